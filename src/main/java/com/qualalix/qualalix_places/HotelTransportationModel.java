/*
 * Transportation settings for a hotel, as read by Gson. Cab, limo, valet and shuttle each repeat
 * the same set of fields: an enable flag, phone, email and SMS contacts, and a request template
 * id. When their keys are missing, flags default to false, template ids to 0 and strings to null.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class HotelTransportationModel implements ViewHolderData
{
    @SerializedName("id")
    public int mId;
    /**
     * Read separately from the four per-service enable flags below. Nothing in this class ties it
     * to them.
     */
    @SerializedName("enable_transportation")
    public boolean mEnableTransportation;
    @SerializedName("enable_cab")
    public boolean mEnableCab;
    @SerializedName("cab_phone")
    public String mCabPhone;
    @SerializedName("cab_email")
    public String mCabEmail;
    @SerializedName("cab_sms")
    public String mCabSms;
    @SerializedName("cab_request_template_id")
    public int mCabRequestTemplateId;
    @SerializedName("enable_limo")
    public boolean mEnableLimo;
    @SerializedName("limo_phone")
    public String mLimoPhone;
    @SerializedName("limo_email")
    public String mLimoEmail;
    @SerializedName("limo_sms")
    public String mLimoSms;
    @SerializedName("limo_request_template_id")
    public int mLimoRequestTemplateId;
    @SerializedName("enable_valet")
    public boolean mEnableValet;
    @SerializedName("valet_phone")
    public String mValetPhone;
    @SerializedName("valet_email")
    public String mValetEmail;
    @SerializedName("valet_sms")
    public String mValetSms;
    @SerializedName("valet_request_template_id")
    public int mValetRequestTemplateId;
    @SerializedName("enable_shuttle")
    public boolean mEnableShuttle;
    @SerializedName("shuttle_phone")
    public String mShuttlePhone;
    @SerializedName("shuttle_email")
    public String mShuttleEmail;
    @SerializedName("shuttle_sms")
    public String mShuttleSms;
    @SerializedName("shuttle_request_template_id")
    public int mShuttleRequestTemplateId;
    @SerializedName("ref_id")
    public String mRefId;
}
