/*
 * Gson-mapped result of GetPostcards: a reference id and the postcard list, each left null when
 * its JSON field is absent.
 */
package com.qualalix.qualalix_postcards;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class PostcardHolderModel implements ViewHolderData
{
	@SerializedName("ref_id")
	public String				mRefId;
	@SerializedName("postcards")
	public List< PostcardModel > mPostcards;
}
