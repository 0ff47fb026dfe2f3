package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category of request templates. It shares a list with the templates.
 */
public class RequestTemplateCategoryModel implements RequestTemplateOrCategoryViewHolderData
{
    @SerializedName("id")
    public int mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    @SerializedName("image_path")
    public String mImagePath;

    @SerializedName("templates")
    public List<RequestTemplateModel> mTemplates;
}
