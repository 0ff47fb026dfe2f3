/*
 * Shows a menu section header by binding a MenuSectionModel; it has no click handling.
 */
package com.qualalix.connect.menus.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuSectionViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSectionViewHolder extends RecyclerViewHolder<MenuSectionViewHolderBinding>
{
  public static final int kLayoutId = R.layout.menu_section_view_holder;

  public MenuSectionViewHolder(MenuSectionViewHolderBinding inBinding)
  {
    super(inBinding);
  }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      if (data instanceof MenuSectionModel)
      {
        // Each matching argument replaces the binding, so with two section models the second is
        // the one displayed.
        mBinding.setMenuSection((MenuSectionModel) data);
      }
    }
  }
}
