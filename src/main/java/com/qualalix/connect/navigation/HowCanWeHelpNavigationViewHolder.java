/*
 * Row holder for one mobile-menu item in the button-stack style away from the home page. SetData
 * binds the menu button, its navigation bundle and the how-can-we-help flag given at construction.
 * It then wires the row so that a tap records a MobileMenuItem click and navigates to the mapped
 * destination.
 */
package com.qualalix.connect.navigation;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.HowCanWeHelpNavigationViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class HowCanWeHelpNavigationViewHolder extends RecyclerViewHolder<HowCanWeHelpNavigationViewHolderBinding> {
    /**
     * Fixed at construction and copied into the binding on every SetData call.
     */
    private boolean mIsHowCanWeHelp;

    public HowCanWeHelpNavigationViewHolder(HowCanWeHelpNavigationViewHolderBinding inBinding, boolean inIsHowCanWeHelp) {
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
                // The listener goes on the layout view, and the destination is looked up in
                // kMobileMenuButtonToNavigations by mMobileMenuButton.
                mBinding.layout.setOnClickListener(NavigationUtility.MakeNavigationClickListener(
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
        return R.layout.how_can_we_help_navigation_view_holder;
    }
}
