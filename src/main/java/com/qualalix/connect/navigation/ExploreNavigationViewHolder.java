/*
 * Row holder for one mobile-menu item in the CheckInOut style. SetData binds the menu button, its
 * navigation bundle and the how-can-we-help flag given at construction. It then wires the row so
 * that a tap records a MobileMenuItem click and navigates to the destination mapped from the
 * button's type.
 */
package com.qualalix.connect.navigation;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class ExploreNavigationViewHolder extends RecyclerViewHolder<ExploreNavigationViewHolderBinding> {
    /**
     * Fixed at construction and copied into the binding on every SetData call.
     */
    boolean mIsHowCanWeHelp;

    public ExploreNavigationViewHolder(
            ExploreNavigationViewHolderBinding inBinding, boolean inIsHowCanWeHelp) {
        super(inBinding);
        mIsHowCanWeHelp = inIsHowCanWeHelp;
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        for (ViewHolderData data : inData) {
            // Items that are not a NavigationSet are skipped, and with several the last one
            // decides the binding and the listener.
            if (data instanceof com.qualalix.connect_common.navigation.NavigationUtility.NavigationSet) {
                com.qualalix.connect_common.navigation.NavigationUtility.NavigationSet navigationSet = (com.qualalix.connect_common.navigation.NavigationUtility.NavigationSet) data;
                mBinding.setMobileMenu(navigationSet.mMenuButton);
                mBinding.setNavigationBundle(navigationSet.mNavigationBundle);
                mBinding.setIsHowCanWeHelp(mIsHowCanWeHelp);
                // The listener goes on transLayout, and the destination is looked up in
                // kMobileMenuButtonToNavigations by mMobileMenuButton.
                mBinding.transLayout.setOnClickListener(NavigationUtility.MakeNavigationClickListener(
                        NavigationUtility.kMobileMenuButtonToNavigations.get(navigationSet.mMenuButton.mMobileMenuButton), navigationSet.mNavigationBundle,
                        getClass(),
                        navigationSet.mMenuButton.mRefId,
                        ClickTrackingModel.ClickTrackRefIdType.MobileMenuItem
                ));
            }
        }
    }

    /**
     * Lets the adapter inflate the matching layout before a holder exists.
     */
    public static int GetLayoutId() {
       return R.layout.explore_navigation_view_holder;
    }
}
