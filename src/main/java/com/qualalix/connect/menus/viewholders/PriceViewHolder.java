/*
 * Shows one price option as a radio button. A click records a click track and writes this row's
 * index into the item detail fragment's binding as the selected price. The index is fixed when the
 * holder is built, so each holder stands for one position in the price list.
 */
package com.qualalix.connect.menus.viewholders;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemDetailFragmentBinding;
import com.qualalix.connect.databinding.PriceViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuItemPriceModel;

public class PriceViewHolder extends RecyclerViewHolder<PriceViewHolderBinding>
    implements View.OnClickListener
{
  public static final int kLayoutId = R.layout.price_view_holder;

  int mIndex = 0;
  MenuItemDetailFragmentBinding mFragmentBinding;
  String mRefId;

  public PriceViewHolder(PriceViewHolderBinding inBinding,
                         MenuItemDetailFragmentBinding inFragmentBinding,
                         int inIndex)
  {
    super(inBinding);
    mIndex = inIndex;
    mFragmentBinding = inFragmentBinding;
  }

  /** {@inheritDoc} */
  @Override
  public void onClick(View inView)
  {
    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView,
        this.getClass(), ClickTrackingModel.ClickTrackRefIdType.MenuItemPrice, mRefId);
    // The selection is stored by position; the holder built with index 2 sets selectedPrice to 2.
    mFragmentBinding.setSelectedPrice(mIndex);
  }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      if (data instanceof MenuItemPriceModel)
      {
        MenuItemPriceModel itemPrice = (MenuItemPriceModel) data;
        mBinding.priceRadioButton.setText(itemPrice.description);
        // The checked state depends only on mIndex, not on the fragment's selected price. Each
        // time SetData runs, the index-0 row is checked and every other row is unchecked.
        mBinding.priceRadioButton.setChecked(mIndex == 0);
        // Kept for the click track in onClick, and null until SetData binds a price.
        mRefId = itemPrice.mRefId;
      }
    }
  }
}
