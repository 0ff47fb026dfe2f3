/*
 * Shows a suggested menu item with an add-to-cart checkbox. Checking the box posts the item to a
 * cart and unchecking it deletes the item. A feature id of 0 picks the room-service cart endpoints
 * and any other value picks the feature cart endpoints for the current place. Both callbacks
 * ignore every HTTP reply and only report calls that failed, so the checkbox stays as the user
 * left it whatever the server returns.
 */
package com.qualalix.connect.menus.viewholders;

import android.widget.CompoundButton;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PairingOrUpsellViewHolderBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_menus.CartItemModel;
import com.qualalix.qualalix_menus.MenuApi;
import com.qualalix.qualalix_menus.MenuItemModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PairingOrUpsellViewHolder extends RecyclerViewHolder<PairingOrUpsellViewHolderBinding>
    implements CompoundButton.OnCheckedChangeListener
{
  private int mFeatureId;
  private int mMenuId;

  public PairingOrUpsellViewHolder(PairingOrUpsellViewHolderBinding inBinding, int inFeatureId,
                                   int inMenuId)
  {
    super(inBinding);
    // Android calls this listener for programmatic setChecked calls as well as taps, so any code
    // that changes the box also sends a cart request.
    inBinding.addToCartCheckbox.setOnCheckedChangeListener(this);
    mFeatureId = inFeatureId;
    mMenuId = inMenuId;
  }

  /**
   * The layout is exposed through a static method, where the other holders here use a kLayoutId
   * constant.
   */
  public static int GetLayoutId() { return R.layout.pairing_or_upsell_view_holder; }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      if (data instanceof MenuItemModel)
      {
        mBinding.setMenuItem((MenuItemModel) data);
      }
    }
  }

  /**
   * When the user clicks on the "add to cart" checkbox, send off a request to add or remove this
   * menu item from the shopping cart.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    MenuItemModel menuItem = mBinding.getMenuItem();
    if (menuItem != null)
    {
      // Set up a model to add or delete
      CartItemModel cartItemModel = new CartItemModel();
      // The menu item's id becomes the cart item id; the delete path sends this same id as the
      // cart item to remove.
      cartItemModel.mId = menuItem.mId;
      // Each add sends a quantity of 1.
      cartItemModel.mQuantity = 1;
      cartItemModel.mSectionId = menuItem.mSectionId;
      // The first listed price is used. Example: prices with ids 12 and 15 send 12, and a null or
      // empty price list sends 0.
      cartItemModel.mPriceId = !GeneralUtilities.IsNullOrEmpty(menuItem.prices) ?
          menuItem.prices.get(0).priceId :
          0;
      cartItemModel.mAdditionalInfo = "";
      // The menu id comes from the constructor, not from the menu item.
      cartItemModel.mMenuId = mMenuId;

      if (isChecked)
      {
        // Add this menu item to the cart
        if (mFeatureId == 0)
        {
          MenuApi.AddItemToRoomServiceCart(PlaceUtility.sCurrentPlace.mId, cartItemModel,
              kAddItemToRoomServiceCartCallback);
        }
        else
        {
          MenuApi.AddItemToFeatureCart(PlaceUtility.sCurrentPlace.mId, mFeatureId, cartItemModel,
              kAddItemToRoomServiceCartCallback);
        }
      }
      else
      {
        // Delete this menu item from the cart
        if (mFeatureId == 0)
        {
          // Delete sends only the place, the optional feature and the id; the rest of
          // cartItemModel is not used on this path.
          MenuApi.DeleteRoomServiceCartItem(PlaceUtility.sCurrentPlace.mId, cartItemModel.mId,
              kRemoveCartItemCallback);
        }
        else
        {
          MenuApi.DeleteFeatureCartItem(PlaceUtility.sCurrentPlace.mId, mFeatureId,
              cartItemModel.mId, kRemoveCartItemCallback);
        }
      }
    }
  }

  /**
   * Result of adding the item to a cart; only failures are reported.
   */
  private final Callback<ResponseBody> kAddItemToRoomServiceCartCallback
      = new Callback<ResponseBody>()
  {
    // Left empty, so HTTP error replies to an add go unreported; the same callback serves both the
    // room-service and the feature add endpoints.
    @Override
    public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse)
    {
    }

    @Override
    public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
    {
      InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
    }
  };

  /**
   * Result of removing the item from a cart; only failures are reported.
   */
  private final Callback<ResponseBody> kRemoveCartItemCallback = new Callback<ResponseBody>()
  {
    // Left empty, so HTTP error replies to a delete go unreported.
    @Override
    public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse)
    {
    }

    @Override
    public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
    {
      InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
    }
  };
}
