/*
 * Gson-mapped postcard. CreatePostcard uses mId as the path id and also sends the whole object,
 * mId included, as the request body.
 */
package com.qualalix.qualalix_postcards;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class PostcardModel implements ViewHolderData
{
	@SerializedName("id")
	public int			mId;
	@SerializedName("ref_id")
	public String		mRefId;
	@SerializedName("path")
	public String 		mImagePath;
	@SerializedName("message")
	public String		mMessage;
	@SerializedName("culture")
	public String		mCulture;
}
