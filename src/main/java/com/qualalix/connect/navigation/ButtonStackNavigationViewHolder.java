/*
 * Row holder for one mobile-menu button in the button-stack style. SetData binds the button and
 * its navigation bundle and takes the vertical-mode flag from the theme. It then wires the button
 * so that a tap records a MobileMenuItem click and navigates to the destination mapped from the
 * button's type.
 */
package com.qualalix.connect.navigation;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ButtonStackViewHolderBinding;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class ButtonStackNavigationViewHolder extends RecyclerViewHolder<ButtonStackViewHolderBinding> {
    /**
     * NavigationRecyclerViewAdapter inflates this layout for button-stack rows on the home page.
     */
    public static int kLayoutId = R.layout.button_stack_view_holder;

    public ButtonStackNavigationViewHolder(ButtonStackViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        // Items that are not a NavigationSet are skipped, and with several the last one decides
        // the binding and the listener.
        for (ViewHolderData data : inData) {
            if (data instanceof com.qualalix.connect_common.navigation.NavigationUtility.NavigationSet) {
                com.qualalix.connect_common.navigation.NavigationUtility.NavigationSet navigationSet = (com.qualalix.connect_common.navigation.NavigationUtility.NavigationSet) data;
                mBinding.setMobileMenu(navigationSet.mMenuButton);
                mBinding.setNavigationBundle(navigationSet.mNavigationBundle);
                mBinding.setIsVerticalMode(ThemeUtility.GetIsVerticalLayoutOnButtonStack());
                // The unqualified NavigationUtility is this package's class, while NavigationSet
                // comes from the common one. The destination is looked up in
                // kMobileMenuButtonToNavigations by mMobileMenuButton.
                mBinding.buttonStackButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(
                        NavigationUtility.kMobileMenuButtonToNavigations.get(navigationSet.mMenuButton.mMobileMenuButton), navigationSet.mNavigationBundle,
                        getClass(),
                        navigationSet.mMenuButton.mRefId,
                        ClickTrackingModel.ClickTrackRefIdType.MobileMenuItem
                ));
            }
        }
    }
}
