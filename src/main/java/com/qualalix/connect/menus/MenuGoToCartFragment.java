/*
 * Base fragment that shows a go-to-cart toolbar action only after the server reports an existing
 * cart for the current place. On each resume it reads the feature id and name from the arguments.
 * If a user is signed in, it then requests the room service cart when the feature id is 0, or that
 * feature's cart otherwise. The callback stores the cart id and reveals the action. Subclasses
 * call InflateMenu with their toolbar, which can happen before or after that response, so both
 * paths set the item's visibility.
 */
package com.qualalix.connect.menus;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.qualalix.connect.BaseFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.qualalix_menus.CartModel;
import com.qualalix.qualalix_menus.MenuApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses will display the Menu menu
 */

public abstract class MenuGoToCartFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener
{
	private Toolbar mToolbar;
	/**
	 * A value of 0 selects the room service cart rather than a feature cart, here and in the
	 * subclasses.
	 */
	protected     int      mFeatureId          = 0;
	protected String mFeatureName;
	/**
	 * Non-null once a cart has been found; it decides whether the go-to-cart action is visible.
	 */
	protected     String   mCartId             = null;
	/**
	 * Sent as templateId when the cart screen is opened.
	 */
	private       int      mRequestTemplateId = 0;
	
	private final Callback<CartModel> kGetCartCallback = new Callback<CartModel>()
	{
		@Override
		public void onResponse(Call<CartModel> inCall, Response<CartModel> inResponse)
		{
			if (inResponse.isSuccessful())
			{
				// A 204 is a successful call with no cart, so the action stays hidden and mCartId
				// keeps its previous value.
				if (inResponse.code() != 204) // No Content
				{
					mCartId = inResponse.body().mId;

					// If InflateMenu hasn't run yet, it shows the item itself later, based on
					// mCartId.
					if (mToolbar != null)
					{
						mToolbar.getMenu().findItem(R.id.goToCart).setVisible(true);
					}
				}
			}
		}
		
		@Override
		public void onFailure(Call<CartModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};
	
	@Override
	public void onResume()
	{
		super.onResume();

		final Bundle args = getArguments();

		// With no arguments, mFeatureId keeps its current value (0 by default), and featureName is
		// only read when featureId is present.
		if (args != null && args.containsKey("featureId"))
		{
			mFeatureId = getArguments().getInt("featureId");

			if (args.containsKey("featureName"))
			{
				mFeatureName = getArguments().getString("featureName");
			}
		}
		
		// Without a signed-in user no cart is requested, so the action stays hidden unless mCartId
		// was set earlier.
		if (GlobalData.sCurrentUser != null && GlobalData.sCurrentUser.mUserId != null)
		{
			if (mFeatureId == 0)
			{
				MenuApi.GetRoomServiceCart(PlaceUtility.sCurrentPlace.mId, kGetCartCallback);
			}
			else
			{
				MenuApi.GetFeatureCart(PlaceUtility.sCurrentPlace.mId, mFeatureId, kGetCartCallback);
			}
		}
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		if (item.getItemId() == R.id.goToCart)
		{
			final Bundle args = new Bundle();
			args.putInt("templateId", mRequestTemplateId);
			args.putInt("featureId", mFeatureId);
			args.putString("featureName", mFeatureName);
			NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuCartFragment, args);
		}
		
		// Returning false reports the click as not consumed, even for the cart action.
		return false;
	}
	
	protected void InflateMenu(Toolbar inToolbar)
	{
		inToolbar.inflateMenu(R.menu.go_to_cart_menu);
		inToolbar.setOnMenuItemClickListener(this);

		// Hidden until a cart id exists; the cart callback may reveal it afterwards.
		inToolbar.getMenu().findItem(R.id.goToCart).setVisible(mCartId != null);
		mToolbar = inToolbar;
	}
}
