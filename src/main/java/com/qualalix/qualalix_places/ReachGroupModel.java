package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of places. It is both the place search response and a row of the place list.
 */
public class ReachGroupModel implements LocationSearchViewHolderData
{
    @SerializedName("id")
    public int mId;

    @SerializedName("label")
    public String mLabel;

    @SerializedName("ref_id")
    public String mRefId;

    /**
     * The place the group stands for when it holds a single hotel; 0 otherwise.
     */
    @SerializedName("single_hotel_id")
    public int mSingleHotelId;

    @SerializedName("has_children")
    public boolean mHasChildren;

    @SerializedName("has_multiple_hotels")
    public boolean mHasMultipleHotels;

    /**
     * The total number of hotels the search found, across all pages.
     */
    @SerializedName("hotel_count")
    public int mHotelCount;

    @SerializedName("hotels")
    public List<PlaceModel> mHotels;

    @SerializedName("reach_groups")
    public List<ReachGroupModel> mReachGroups;
}
