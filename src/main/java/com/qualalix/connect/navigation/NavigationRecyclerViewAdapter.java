/*
 * Adapter for a place's mobile menu. It picks the row type from the theme style and builds its
 * rows only once the user's check-in status is settled. SetItems stores the menu, then either asks
 * the server for the status when a user is signed in or goes straight on without it. Both the
 * reply and a failure end in GenerateDataItems, which turns the menu and the status into row data
 * for the recycler view.
 */
package com.qualalix.connect.navigation;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.ButtonStackViewHolderBinding;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect.databinding.HowCanWeHelpNavigationViewHolderBinding;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.qualalix_places.MobileMenuModel;
import com.qualalix.qualalix_places.ThemeModel;
import com.qualalix.qualalix_requests.RequestsApi;
import com.qualalix.qualalix_requests.UserStatusModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigationRecyclerViewAdapter extends RecyclerViewAdapter<MobileMenuModel.NavigationViewHolderData, RecyclerViewHolder> {
    /**
     * The menu last passed to SetItems, read when the status reply arrives.
     */
    protected MobileMenuModel mCurrentList = null;
    protected ThemeModel.StyleTypes mStyleType;
    protected boolean mIsHowCanWeHelp;
    protected boolean mIsHomePage;

    /**
     * Every holder this adapter has created, in creation order; this class adds to it but never
     * removes from it.
     */
    protected List<RecyclerViewHolder> mViewHolders = new ArrayList<>();

    public NavigationRecyclerViewAdapter(ThemeModel.StyleTypes inStyleType, boolean inIsHowCanWeHelp, boolean inIsHomePage) {
        mStyleType = inStyleType;
        mIsHowCanWeHelp = inIsHowCanWeHelp;
        mIsHomePage = inIsHomePage;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        RecyclerViewHolder newViewHolder = null;
        // CheckInOut gives Explore rows. ButtonStack gives button-stack rows on the home page and
        // HowCanWeHelp rows elsewhere. The how-can-we-help flag goes only to the two holder kinds
        // that take it.
        switch (mStyleType) {
            case CheckInOut:
                newViewHolder = new ExploreNavigationViewHolder(
                        (ExploreNavigationViewHolderBinding) DataBindingUtil.inflate(
                                inflater,
                                ExploreNavigationViewHolder.GetLayoutId(),
                                inParent,
                                false),
                        mIsHowCanWeHelp);
                break;
            case ButtonStack:
                if(mIsHomePage) {
                    newViewHolder = new ButtonStackNavigationViewHolder((ButtonStackViewHolderBinding) DataBindingUtil.inflate(inflater, ButtonStackNavigationViewHolder.kLayoutId, inParent, false));
                }
                else{
                    newViewHolder = new HowCanWeHelpNavigationViewHolder(
                            (HowCanWeHelpNavigationViewHolderBinding) DataBindingUtil.inflate(
                                    inflater,
                                    HowCanWeHelpNavigationViewHolder.GetLayoutId(),
                                    inParent,
                                    false),
                            mIsHowCanWeHelp);
                }
                break;
        }

        mViewHolders.add(newViewHolder);
        return newViewHolder;
    }

    public void SetItems(MobileMenuModel inMobileMenu) {
        // Stored before the request starts, so the callback builds rows from this menu.
        mCurrentList = inMobileMenu;
        if (GlobalData.sCurrentUser != null) {
            // Assumes PlaceUtility.sCurrentPlace is set; the rows appear only once kGetUserStatus
            // answers.
            RequestsApi.User_Requests.UserRequest_GetPlaceCheckInStatus(PlaceUtility.sCurrentPlace.mId, kGetUserStatus);
        }
        else{
            GenerateDataItems(null);
        }
    }

    /**
     * An instance field rather than a static one, so each reply feeds the adapter that made the
     * request.
     */
    private final Callback<UserStatusModel> kGetUserStatus = new Callback<UserStatusModel>() {
        @Override
        public void onResponse(Call<UserStatusModel> inCall, Response<UserStatusModel> inResponse) {
            // Retrofit gives a null body for an unsuccessful response, so the rows are then built
            // as if no status were known.
            GenerateDataItems(inResponse.body());
        }

        @Override
        public void onFailure(Call<UserStatusModel> inCall, Throwable inThrowable) {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            // The menu is still shown after a failed request, only without a status.
            GenerateDataItems(null);
        }
    };

    /**
     * Casts the inherited mRecyclerView to the common RecyclerView type to call its SetItems with
     * the converted menu.
     */
    private void GenerateDataItems(UserStatusModel inUserStatus) {
        ((RecyclerView)mRecyclerView).SetItems(
                NavigationUtility.NavigationsToViewHolderData(mCurrentList, inUserStatus, mIsHowCanWeHelp));
    }
}
