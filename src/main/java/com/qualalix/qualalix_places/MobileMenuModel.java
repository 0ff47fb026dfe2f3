/*
 * Gson model for a list of mobile menu links, each with a name, ordinal, link type and target
 * fields. Each link item is both a Comparator and a Comparable over its ordinal, so a list of
 * links can be sorted into ordinal order. The three LinkType constants line up by name with the
 * amenity id, request type id and button type fields.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.Comparator;
import java.util.List;

public class MobileMenuModel
{
    public static class MobileMenuItemModel implements NavigationViewHolderData, Comparator< MobileMenuItemModel >, Comparable< MobileMenuItemModel >
    {
        /**
         * Compares by mOrdinal only, using explicit comparisons instead of subtraction so that
         * extreme values cannot overflow. Ordinals 3 and 5 give -1, 5 and 3 give 1, and equal
         * ordinals give 0 whatever the other fields hold.
         */
        @Override
        public int compare(MobileMenuItemModel inLeftItem, MobileMenuItemModel inRightItem)
        {
            if (inLeftItem.mOrdinal > inRightItem.mOrdinal)
            {
                return 1;
            }

            if (inLeftItem.mOrdinal < inRightItem.mOrdinal)
            {
                return -1;
            }

            return 0;
        }

        /**
         * Delegates to compare with this as the left item, so natural ordering matches the
         * Comparator, and Collections.sort puts lower ordinals first.
         */
        public int compareTo(MobileMenuItemModel inOther)
        {
            return compare(this, inOther);
        }

        @SerializedName("id")
        public int mId;
        @SerializedName("name")
        public String mName;
        @SerializedName("ordinal")
        public int mOrdinal;
        @SerializedName("link_type")
        public LinkType mLinkType;
        /**
         * Boxed Integer, like mAmenityId below, so it stays null when the link has no such id,
         * unlike the int fields, which default to 0.
         */
        @SerializedName("request_type_id")
        public Integer mRequestTypeId;
        @SerializedName("amenity_id")
        public Integer mAmenityId;
        @SerializedName("url")
        public String mUrl;
        @SerializedName("is_how_can_ihelp")
        public boolean mIsHowCanIHelp;
        @SerializedName("ref_id")
        public String mRefId;
        @SerializedName("button_type")
        public MobileMenuButtonType mMobileMenuButton;
        @SerializedName("visibility")
        public VisibilityTypes mVisibility;
    }

    public enum MobileMenuButtonType
    {
        Weather,
        Flights,
        LocalRecommendations,
        HotelInfo,
        Events,
        RoomService,
        LocalMaps,
        Requests,
        GetMyVehicle,
        Transportation,
        Call,
        CheckIn,
        CheckOut,
        Directions,
        Postcards,
        More,
        Profile,
        MyStays,
        Folio,
        MyReservations,
        DigitalKeys,
        Reservations,
        MyCard,
        Benefits,
        Explore,
        Wayfinding,
        StayDetails,
        Url,
        Cab,
        Limo,
        Shuttle,
        Buggy
    }

    public enum VisibilityTypes
    {
        Always,
        WhenLoggedIn
    }

    public interface NavigationViewHolderData extends ViewHolderData
    {
    }

    public enum LinkType
    {
        Amenity,
        RequestId,
        ButtonType
    }

    @SerializedName("links")
    public List< MobileMenuItemModel > mMobileMenu;
}
