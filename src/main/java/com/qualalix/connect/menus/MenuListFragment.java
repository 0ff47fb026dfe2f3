/*
 * Screen listing the current place's menus under a toolbar with back navigation and the go-to-cart
 * action. onCreateView reads the optional feature id and name and hands them to the list adapter.
 * It then sets up the list and toolbar, fetches the menus, and fills the list when the response
 * succeeds. The cart action's visibility comes from the base class, whose cart request runs on
 * resume, after this view is created.
 */
package com.qualalix.connect.menus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuListFragmentBinding;
import com.qualalix.connect.menus.adapters.MenuRecyclerViewAdapter;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.qualalix_menus.MenuApi;
import com.qualalix.qualalix_menus.MenuModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuListFragment extends MenuGoToCartFragment
{
	private MenuListFragmentBinding mBinding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							  Bundle savedInstanceState)
	{
		Bundle args = getArguments();

		mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_list_fragment, container, false);

		// Without arguments the feature id stays 0 and the name stays null.
		if (args != null)
		{
			if (args.containsKey("featureId"))
			{
				mFeatureId = args.getInt("featureId");
			}
			if (args.containsKey("featureName"))
			{
				mFeatureName = args.getString("featureName");
			}
		}
		mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

		// Sets the adapter for the menu list
		mBinding.menuListRecyclerView.setAdapter(new MenuRecyclerViewAdapter(mFeatureId, mFeatureName));
		// init inflates the cart action, which starts hidden unless a cart id is already stored.
		init();

		MenuApi.GetMenus(PlaceUtility.sCurrentPlace.mId, new Callback<List<MenuModel>>() {

			@Override
			public void onResponse(Call<List<MenuModel>> call, Response<List<MenuModel>> inResponse)
			{
				if (inResponse.isSuccessful())
				{
					// An error status leaves the list as it was, with no message.
					mBinding.menuListRecyclerView.SetItems(inResponse.body());
				}
			}

			@Override
			public void onFailure(Call<List<MenuModel>> inCall, Throwable inThrowable)
			{
				InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
			}
		});

		return mBinding.getRoot();
	}

	private void init()
	{

		mBinding.menuListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
		mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
		// The title is always the room service string, even when a feature name was passed.
		mBinding.toolBar.setTitle(R.string.roomService);
		InflateMenu(mBinding.toolBar);
	}
}
