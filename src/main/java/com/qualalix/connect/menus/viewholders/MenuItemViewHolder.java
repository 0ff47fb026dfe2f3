/*
 * Shows one menu list item through data binding. On a tap it records a click track and opens the
 * item detail screen. Feature id, feature name and menu id come from the constructor, while the
 * item id and tracking ref come from the model SetData bound, so a MenuListItemModel must be bound
 * before the row is tapped.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuListItemModel;

public class MenuItemViewHolder extends RecyclerViewHolder<MenuItemViewHolderBinding>
    implements View.OnClickListener
{
  /**
   * Layout resource that goes with this holder's binding.
   */
  public static final int kLayoutId = R.layout.menu_item_view_holder;

  private String mFeatureName = "";
  private int mFeatureId = 0;
  private int mMenuId = 0;

  public MenuItemViewHolder(MenuItemViewHolderBinding inBinding, int inFeatureId,
                            String inFeatureName, int inMenuId)
  {
    super(inBinding);
    inBinding.getRoot().setOnClickListener(this);
    mFeatureName = inFeatureName;
    mFeatureId = inFeatureId;
    mMenuId = inMenuId;
  }

  /** {@inheritDoc} */
  @Override
  public void onClick(View inView)
  {
    // Get the item model for the item that was clicked.
    final MenuListItemModel menuListItem = mBinding.getMenuItem();
    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView,
        this.getClass(), ClickTrackingModel.ClickTrackRefIdType.MenuItem, menuListItem.mRefId);

    Bundle args = new Bundle();
    // Only the item's id is sent, under "menuItem", whereas CartItemViewHolder sends the whole
    // serialized model under "cartItem".
    args.putInt("menuItem", menuListItem.mMenuListItemId);
    args.putInt("menuId", mMenuId);
    args.putInt("featureId", mFeatureId);
    args.putString("featureName", mFeatureName);
    NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuItemDetailFragment, args);
  }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      // Other data types are skipped; when several MenuListItemModel entries are passed, each
      // overwrites the binding and the last one shows.
      if (data instanceof MenuListItemModel)
      {
        mBinding.setMenuItem((MenuListItemModel) data);
      }
    }
  }
}
