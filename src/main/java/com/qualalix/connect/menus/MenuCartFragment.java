/*
 * Shows and checks out a cart, either the room service cart or one feature's cart, chosen by the
 * featureId argument with 0 meaning room service. onCreateView binds the toolbar, the options form
 * and the item list, then requests the cart. The response fills the request options through the
 * base class and fills the item list and total through init. Checkout reads the form fields and
 * option values and posts them to the matching endpoint, and mIsSubmitting makes a second tap
 * during a request do nothing. The toolbar's delete item clears the same cart and goes home on
 * success.
 */
package com.qualalix.connect.menus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuCartFragmentBinding;
import com.qualalix.connect.menus.adapters.CartItemAdapter;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.requests.RequestTemplateBaseFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.CartModel;
import com.qualalix.qualalix_menus.MenuApi;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuCartFragment extends RequestTemplateBaseFragment implements Toolbar.OnMenuItemClickListener {
    private CartItemAdapter mAdapter;
    private CartModel mCartModel;
    private MenuCartFragmentBinding mBinding;
    /**
     * 0 selects every room service endpoint, and any other value is passed to the feature cart
     * endpoints.
     */
    protected int mFeatureId = 0;
    protected String mFeatureName = "";
    /**
     * Set when a checkout request starts and cleared when it ends or is not sent, so only one
     * checkout is in flight at a time.
     */
    private boolean mIsSubmitting = false;
    private final Callback<CartModel> kGetCartCallback = new Callback<CartModel>() {
        @Override
        public void onResponse(Call<CartModel> inCall, Response<CartModel> inResponse) {
            // Unsuccessful responses, and those arriving after the fragment is detached, are
            // dropped with no message.
            if (!isAdded() || !inResponse.isSuccessful()) return;
            CartModel cart = inResponse.body();
            if(cart != null) {
                SetOptions(cart.mOptions);
                init(cart);
            } else {
                // A successful response with no body leaves the screen.
                ConnectActivity.GoBack();
            }
        }

        @Override
        public void onFailure(Call<CartModel> inCall, Throwable inThrowable) {
            // A failed load is only reported to the internal testing display, and the screen keeps
            // its empty list.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
    private final Callback<ResponseBody> kSubmitCartCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse) {
            // Cleared on every response, successful or not, so the button works again. An
            // unsuccessful response shows nothing.
            mIsSubmitting = false;
            if(inResponse.isSuccessful()) {
                ToastUtility.Show(R.string.checkoutSuccessful);
                Activity.GoHome();
                // Passes the name, phone and room typed into the form to SaveAnonUserInfo, and
                // does so only after a successful checkout.
                SaveAnonUserInfo(mBinding.options.firstNameEditText.getText().toString(),
                        mBinding.options.lastNameEditText.getText().toString(),
                        mBinding.options.phoneEditText.getText().toString(),
                        mBinding.options.room.getText().toString());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable) {
            // A failed request also clears the flag. The error goes only to the internal testing
            // display.
            mIsSubmitting = false;
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    private final View.OnClickListener kOnCheckoutClicked = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            // Every tap is tracked, including taps that are ignored while a checkout is in flight.
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, MenuCartFragment.this.getClass());
            if (!mIsSubmitting) {
                mIsSubmitting = true;
                if(mFeatureId == 0){
                    // A null result from GetOptionValues stops the checkout before any request is
                    // sent. The flag is reset so the user can try again.
                    List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues = GetOptionValues();
                    if(optionValues != null){
                        MenuApi.CheckoutRoomServiceCart(PlaceUtility.sCurrentPlace.mId,
                                mBinding.options.firstNameEditText.getText().toString(),
                                mBinding.options.lastNameEditText.getText().toString(),
                                mBinding.options.room.getText().toString(),
                                mBinding.options.dateTimeController.GetTime(),
                                optionValues,
                                mBinding.deliverTime.GetTime(),
                                mBinding.options.additionalInstructionsEditText.getText().toString(),
                                mBinding.deliverTo.getText().toString(),
                                mBinding.options.phoneEditText.getText().toString(),
                                kSubmitCartCallback);
                    } else {
                        mIsSubmitting = false;
                    }
                } else {
                    List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues = GetOptionValues();
                    if(optionValues != null){
                        // Takes the same form values in the same order as the room service call,
                        // with mFeatureId added after the place id.
                        MenuApi.CheckoutFeatureCart(PlaceUtility.sCurrentPlace.mId,
                                mFeatureId,
                                mBinding.options.firstNameEditText.getText().toString(),
                                mBinding.options.lastNameEditText.getText().toString(),
                                mBinding.options.room.getText().toString(),
                                mBinding.options.dateTimeController.GetTime(),
                                optionValues,
                                mBinding.deliverTime.GetTime(),
                                mBinding.options.additionalInstructionsEditText.getText().toString(),
                                mBinding.deliverTo.getText().toString(),
                                mBinding.options.phoneEditText.getText().toString(),
                                kSubmitCartCallback);
                    } else {
                        mIsSubmitting = false;
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        // Inflated without a parent. The root is handed back to the framework from this method.
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.menu_cart_fragment, null, false);
        mBinding.toolBar.inflateMenu(R.menu.cart_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        // Hands the options sub-binding to the base class before the cart request is made.
        SetOptionsBinding(mBinding.options);

        Bundle args = getArguments();
        if(args != null){
            // featureName sets the title only when featureId is present, so featureName Spa gives
            // Spa followed by the Cart string. When featureId is 0, the room service title below
            // replaces it.
            if(args.containsKey("featureId")){
                mFeatureId = args.getInt("featureId");
                if(args.containsKey("featureName")) {
                    mFeatureName = args.getString("featureName");
                    mBinding.toolBar.setTitle(mFeatureName + " " + ResourceUtility.GetString(R.string.Cart));
                }
            }
        }

        //mFeatureId can be 0 when using the room service cart only:
        mAdapter = new CartItemAdapter(mFeatureId, mFeatureName);

        mBinding.previewItemsRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
        mBinding.previewItemsRecyclerView.setAdapter(mAdapter);
        mBinding.cartCheckoutButton.setOnClickListener(kOnCheckoutClicked);

        // Both branches share kGetCartCallback, so the response is handled the same way for either
        // cart.
        if(mFeatureId == 0){
            mBinding.toolBar.setTitle(R.string.roomServiceCart);
            MenuApi.GetRoomServiceCart(PlaceUtility.sCurrentPlace.mId, kGetCartCallback);
        } else{
            MenuApi.GetFeatureCart(PlaceUtility.sCurrentPlace.mId, mFeatureId, kGetCartCallback);
        }

        GetLayout();
        return mBinding.getRoot();
    }

    /**
     * Fills the item list and the total from a loaded cart. The total is shown as the server's
     * preformatted string.
     */
    private void init(CartModel inCartModel){
        mAdapter.SetItems(inCartModel.mCartItems);

        mBinding.totalAmountTextView.setText(inCartModel.mTotalPriceString);
    }

    @Override
    protected void AfterTemplateDownload() {

    }

    @Override
    protected void LayoutReady() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the deleteCart item is handled here. It deletes the cart shown: room service when
        // mFeatureId is 0, else that feature's cart.
        if(item.getItemId() == R.id.deleteCart) {
            // A new callback is built on each tap. An unsuccessful response shows nothing, and a
            // failure goes only to the internal testing display.
            Callback<CartModel> deleteCartCallback = new Callback<CartModel>() {
                @Override
                public void onResponse(Call<CartModel> call, Response<CartModel> response) {
                    if(response.isSuccessful()){
                        ToastUtility.Show(R.string.cartCleared);
                        Activity.GoHome();
                    }
                }

                @Override
                public void onFailure(Call<CartModel> call, Throwable t) {
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                }
            };
            if(mFeatureId == 0){
                MenuApi.DeleteRoomServiceCart(PlaceUtility.sCurrentPlace.mId, deleteCartCallback);
            } else{
                MenuApi.DeleteFeatureCart(PlaceUtility.sCurrentPlace.mId, mFeatureId, deleteCartCallback);
            }
        }
        // Returning false reports the item as not handled, even after the delete request has
        // started.
        return false;
    }
}
