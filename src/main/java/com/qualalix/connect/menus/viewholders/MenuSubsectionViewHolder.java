/*
 * Shows a menu section row and, when its inner layout is tapped, records a click track and opens
 * the section screen. Feature id and name come from the constructor. Section id, section name and
 * menu id are read from the model that SetData bound.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuSubsectionViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSubsectionViewHolder extends RecyclerViewHolder<MenuSubsectionViewHolderBinding> implements View.OnClickListener
{
  public static final int kLayoutId = R.layout.menu_subsection_view_holder;
  /**
   * Public key for the menu id argument; the other argument keys in this class are string
   * literals.
   */
  public static final String kMenuId = "menuId";

  private int mFeatureId = 0;
  private String mFeatureName = "";

  /**
   * Constructor.
   *
   * @param inBinding The binding
   */
  public MenuSubsectionViewHolder(MenuSubsectionViewHolderBinding inBinding, int inFeatureId,
                                  String inFeatureName)
  {
    super(inBinding);
    // The listener is on the binding's layout view, not the root, so only taps that land on that
    // view open the section.
    inBinding.layout.setOnClickListener(this);
    mFeatureId = inFeatureId;
    mFeatureName = inFeatureName;
  }

  /** {@inheritDoc} */
  @Override
  public void onClick(View inView)
  {
    final MenuSectionModel menuSection = mBinding.getMenuSectionModel();
    // A tap before SetData has bound a section does nothing, instead of navigating without ids.
    if (menuSection != null)
    {
      ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView,
          this.getClass(), ClickTrackingModel.ClickTrackRefIdType.MenuSection, menuSection.mRefId);

      Bundle args = new Bundle();
      args.putInt("featureId", mFeatureId);
      args.putString("featureName", mFeatureName);
      args.putInt("menuSectionId", menuSection.menuSectionId);
      // The section's name goes under "menuName", the same key MenuViewHolder fills with the
      // menu's name.
      args.putString("menuName", menuSection.name);
      args.putInt(kMenuId, menuSection.menuId);
      NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuSectionFragment, args);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      if (data instanceof MenuSectionModel)
      {
        mBinding.setMenuSectionModel((MenuSectionModel) data);
      }
    }
  }
}
