/*
 * Holds one service request as Gson parses it: its status, requester, template, group, filled
 * option values and action history. RequestActionModel records each change as a pair of new and
 * old values for relation, status, group and ETA. Status is shared with RequestActionsListModel.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.UserModel;

import java.util.List;

public class RequestModel implements ViewHolderData
{
    @SerializedName ("ref_id")
    public String mRefId;

    @SerializedName ("id")
    public Integer mId;

    /**
     * This is boxed, so a response without the key leaves null instead of 0.
     */
    @SerializedName ("last_known_request_action_id")
    public Integer mLastKnownRequestActionId;

    @SerializedName ("room_number")
    public String mRoomNumber;

    @SerializedName("created_ms")
    public Long mCreatedMs;

    @SerializedName("eta_ms")
    public Long mEtaMs;

    @SerializedName ("latest_action_ms")
    public Long mLatestActionMs;

    /**
     * These are primitive booleans, so any flag missing from the JSON reads as false.
     */
    @SerializedName ("visible")
    public boolean mVisible;

    @SerializedName ("unread")
    public boolean mUnread;

    @SerializedName ("following")
    public boolean mFollowing;

    /**
     * Gson matches this by constant name, and an unmatched status string becomes null.
     */
    @SerializedName ("status")
    public Status mStatus;

    @SerializedName ("requester_user")
    public UserModel mRequesterUser;

    @SerializedName("requested_for")
    public String mRequestedFor;

    @SerializedName ("template")
    public RequestTemplateModel mTemplate;

    @SerializedName ("group")
    public RequestGroupModel mGroup;

    /**
     * Each entry pairs a template option with the value filled in for it.
     */
    @SerializedName ("values")
    public List<RequestTemplateModel.RequestTemplateOptionValueModel> mValues;

    @SerializedName ("actions")
    public List<RequestActionModel> mActions;

    public static class RequestGroupModel implements ViewHolderData
    {
        @SerializedName ("id")
        public Integer mRequestGroupId;

        @SerializedName ("name")
        public String mRequestGroupName;
    }

    /**
     * Describes one action on a request. Change actions carry a new value beside an old_ one, such
     * as status and old_status, and fields that do not apply stay null.
     */
    public static class RequestActionModel implements ViewHolderData
    {
        @SerializedName ("id")
        public Integer mId;

        @SerializedName ("user")
        public UserModel mUser;

        @SerializedName ("created_ms")
        public Long mCreatedMs;

        @SerializedName ("is_staff")
        public boolean mIsStaff;

        @SerializedName ("message")
        public String mMessage;

        @SerializedName ("message_private")
        public boolean mMessagePrivate;

        @SerializedName ("added_follower")
        public UserModel mAddedFollower;

        @SerializedName ("removed_follower")
        public UserModel mRemovedFollower;

        /**
         * This is the id of the linked request when the action sets a relation, and it is null
         * otherwise.
         */
        @SerializedName ("related_request_id")
        public Integer mRelatedRequestId;

        @SerializedName ("relation")
        public Relation  mRelation;

        @SerializedName ("old_relation")
        public Relation mOldRelation;

        @SerializedName ("status")
        public Status  mStatus;

        @SerializedName ("old_status")
        public Status mOldStatus;

        @SerializedName ("group")
        public RequestGroupModel mGroup;

        @SerializedName ("old_group")
        public RequestGroupModel mOldGroup;

        @SerializedName ("eta_ms")
        public Long mEtaMs;
        @SerializedName ("old_eta_ms")
        public Long mOldEtaMs;

        /**
         * Because this enum is private to RequestActionModel, outside code cannot name its type,
         * even though the fields that use it are public.
         */
        private enum Relation
        {
            Reciprocal, ParentOf, ChildOf
        }
    }

    /**
     * Gson maps the JSON strings NEW, ACK, CLOSED and PENDING_APPROVAL onto these constants by
     * exact name.
     */
    public enum Status
    {
        NEW, ACK, CLOSED, PENDING_APPROVAL
    }
}
