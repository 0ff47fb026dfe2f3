/*
 * Holds a request template as Gson parses it: its settings, category, place and the options a
 * requester fills in. The nested types describe options, the values given for them, stock
 * responses, URIs and the place. RequestModel and the list models reuse
 * RequestTemplateOptionValueModel, so changing its keys affects all of them.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

/**
 * Implementing RequestTemplateOrCategoryViewHolderData lets a template be passed wherever that
 * narrower type is required.
 */
public class RequestTemplateModel implements RequestTemplateOrCategoryViewHolderData
{
    @SerializedName ("id")
    public int mId;

    @SerializedName ("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    @SerializedName("validation")
    public boolean mValidation;

    @SerializedName("group_id")
    public int mGroupId;

    /**
     * The ETA is in whole seconds as an int, unlike the millisecond Long ETAs on requests.
     */
    @SerializedName("eta_s")
    public int mEtaS;

    @SerializedName("image_url")
    public String mImageUrl;

    @SerializedName("staff")
    public boolean mStaff;

    @SerializedName("is_active")
    public boolean mIsActive;

    @SerializedName("category")
    public RequestTemplateCategoryModel mCategory;

    @SerializedName("options")
    public List<RequestTemplateOptionModel> mOptions;

    @SerializedName("place")
    public RequestPlaceModel mPlace;

    /**
     * Holds one named URI attached to a template, with its type kept as a plain string.
     */
    public static class RequestTemplateUriModel implements ViewHolderData
    {
        @SerializedName ("id")
        public int mId;
        @SerializedName ("name")
        public String mName;
        @SerializedName ("type")
        public String mType;
        @SerializedName ("uri")
        public String mUri;
    }

    /**
     * Holds a canned reply for a template, with its message and an ETA in seconds.
     */
    public static class RequestTemplateStockResponseModel
    {
        @SerializedName("id")
        public int id;

        @SerializedName("template_id")
        public int templateId;

        @SerializedName("message")
        public String message;

        @SerializedName("eta_s")
        public int etaS;
    }

    public static class RequestPlaceModel implements ViewHolderData
    {
        @SerializedName("id")
        public int mId;

        @SerializedName("name")
        public String mName;
    }

    /**
     * Holds the answer given for one option. The number and millisecond fields are boxed, so an
     * unsent value stays null rather than becoming 0.
     */
    public static class RequestTemplateOptionValueModel implements ViewHolderData
    {
        @SerializedName("option")
        public RequestTemplateOptionModel mOption;

        @SerializedName("value_text")
        public String mValueText;

        @SerializedName("value_number")
        public Integer mValueNumber;

        @SerializedName("value_ms")
        public Long mValueMs;

    }

    /**
     * Describes one input a template asks for. mType picks text, number or date-time, and the
     * default and min/max fields bound number input.
     */
    public static class RequestTemplateOptionModel implements ViewHolderData
    {
        @SerializedName ("id")
        public int mId;

        /**
         * This JSON key is camelCase, unlike the snake_case keys around it.
         */
        @SerializedName ("templateId")
        public int mTemplateId;

        @SerializedName("name")
        public String mName;

        @SerializedName("required")
        public boolean mRequired;

        @SerializedName("type")
        public OptionTypes mType;

        @SerializedName("watermark")
        public String mWatermark;

        /**
         * These numeric fields are primitive ints, so any that is absent reads as 0.
         */
        @SerializedName("default_number")
        public int mDefaultNumber;

        @SerializedName("default_text")
        public String mDefaultText;

        @SerializedName("min_number")
        public int mMinNumber;

        @SerializedName("max_number")
        public int mMaxNumber;

        /**
         * Gson matches the option type by constant name, and an unknown type becomes null.
         */
        public enum OptionTypes
        {
            Text, Number, DateTime
        }
    }

}
