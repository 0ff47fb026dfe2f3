/*
 * Shows one cart item row (name, subtotal and quantity) and handles taps on it. A tap records a
 * click track and opens the item detail screen, passing the item as JSON. A long press opens an
 * edit-or-delete dialog whose buttons call back into this holder: edit takes the same detail path,
 * and delete calls a cart endpoint chosen by whether the feature id is 0. Any HTTP reply to the
 * delete reopens the cart screen. Every handler reads mCartItemModel, so SetData must have bound
 * an item before the row is tapped.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.MenuCartViewHolderBinding;
import com.qualalix.connect.menus.CartItemEditOrDeleteDialogFragment;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.CartItemModel;
import com.qualalix.qualalix_menus.MenuApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartItemViewHolder extends RecyclerViewHolder<MenuCartViewHolderBinding>
    implements View.OnClickListener, View.OnLongClickListener, CartItemEditOrDeleteDialogFragment.OnDialogButtonClickedListener
{
  /**
   * Set by SetData and read without a null check by onClick, onLongClick, GoToDetail and
   * deleteButtonWasClicked, so it must be bound before any tap.
   */
  public CartItemModel mCartItemModel;
  private CartItemEditOrDeleteDialogFragment mEditOrDelete;
  /**
   * A value of 0 sends deletes to the room-service cart endpoint; any other value is passed as the
   * feature id to the feature cart endpoint.
   */
  private int mFeatureId = 0;
  private String mFeatureName = "";

  /**
   * Constructor.
   *
   * @param inBinding The binding
   */
  public CartItemViewHolder(MenuCartViewHolderBinding inBinding, int inFeatureId,
                            String inFeatureName)
  {
    super(inBinding);
    // One dialog is created per holder and reused for every long press. This holder is its button
    // listener, so the dialog's edit and delete buttons come back to editButtonWasClicked and
    // deleteButtonWasClicked.
    mEditOrDelete = new CartItemEditOrDeleteDialogFragment();

    inBinding.getRoot().setOnClickListener(this);
    inBinding.getRoot().setOnLongClickListener(this);

    mEditOrDelete.setOnDialogButtonClickedListener(this);
    mFeatureId = inFeatureId;
    mFeatureName = inFeatureName;
  }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      if (data instanceof CartItemModel)
      {
        mCartItemModel = (CartItemModel) data;

        // Name and subtotal are only written when they are not blank; otherwise the text view
        // keeps whatever it already held.
        if (!GeneralUtilities.IsNullOrWhitespace(mCartItemModel.mItemName))
        {
          mBinding.cartItemNameTextview.setText(mCartItemModel.mItemName);
        }
        if (!GeneralUtilities.IsNullOrWhitespace(mCartItemModel.mSubTotalString))
        {
          mBinding.cartItemPriceTextview.setText(mCartItemModel.mSubTotalString);
        }
        // The int is turned into a String first because TextView.setText(int) would treat the
        // number as a string resource id.
        mBinding.cartItemListIndexTexview.setText(Integer.toString(mCartItemModel.mQuantity));
      }
    }
  }

  @Override
  public void onClick(View inView)
  {
    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView,
        this.getClass(), ClickTrackingModel.ClickTrackRefIdType.CartItem, mCartItemModel.mRefId);

    // Go to detail view
    GoToDetail();
  }

  /**
   * Show an edit or delete dialog.
   */
  @Override
  public boolean onLongClick(View v)
  {
    final Bundle args = new Bundle();
    // The dialog gets the item name through its arguments, and these are replaced on each long
    // press.
    args.putString("cartItemName", mCartItemModel.mItemName);
    mEditOrDelete.setArguments(args);
    mEditOrDelete.show(Activity.GetActivity().getSupportFragmentManager(), "TAG");
    // Returning true marks the long press as consumed, so Android does not also deliver the click
    // that would open the detail screen.
    return true;
  }

  /**
   * Go to the edit view.
   */
  @Override
  public void editButtonWasClicked()
  {
    GoToDetail();
  }

  /**
   * Navigate to the detail view of this cart item.
   */
  private void GoToDetail()
  {
    // The whole model is serialized to a JSON string so it can travel in the Bundle under
    // "cartItem".
    final String cartItem = GsonUtility.ObjectToString(mCartItemModel);

    final Bundle args = new Bundle();
    args.putString("cartItem", cartItem);
    args.putString("featureName", mFeatureName);
    args.putInt("featureId", mFeatureId);
    // The menu id comes from the cart item itself, not from the constructor.
    args.putInt("menuId", mCartItemModel.mMenuId);

    NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuItemDetailFragment, args);
  }


  /**
   * Delete the cart item when the dialog's delete button is clicked.
   */
  @Override
  public void deleteButtonWasClicked()
  {
    if (mFeatureId == 0)
    {
      MenuApi.DeleteRoomServiceCartItem(PlaceUtility.sCurrentPlace.mId, mCartItemModel.mId,
          kDeleteItemCallback);
    }
    else
    {
      MenuApi.DeleteFeatureCartItem(PlaceUtility.sCurrentPlace.mId, mFeatureId,
          mCartItemModel.mId, kDeleteItemCallback);
    }

  }

  /**
   * Shared by both delete endpoints. Retrofit calls onResponse for every HTTP status, error codes
   * included, so any reply reopens the cart with "animate" set to false; onFailure only covers
   * calls that got no response.
   */
  private final Callback<ResponseBody> kDeleteItemCallback = new Callback<ResponseBody>()
  {
    @Override
    public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse)
    {
      final Bundle args = new Bundle();
      args.putBoolean("animate", false);
      NavigationUtility.GoTo(
          NavigationUtility.ConnectNavigationType.kMenuCartFragment, args);
    }

    @Override
    public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
    {
      InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
    }
  };

}
