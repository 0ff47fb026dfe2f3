/*
 * Shows one menu, or one section of it, as a single flat list. onCreateView reads the ids, feature
 * id and feature name from the arguments, and sets up the toolbar and the adapter. It then asks
 * for either all sections of the menu or the single section given. Both successful replies go
 * through PopulateList, which flattens each section into rows for the adapter. If the menu has no
 * sections, a second request fetches the menu and, on success, calls GoBack and then opens an
 * image pager with the menu's image URLs.
 */
package com.qualalix.connect.menus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuSectionListFragmentBinding;
import com.qualalix.connect.menus.adapters.MenuSectionRecyclerViewAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_menus.MenuApi;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_menus.MenuSectionListViewHolderData;
import com.qualalix.qualalix_menus.MenuSectionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuSectionListFragment extends MenuGoToCartFragment
{
	/**
	 * Set in onCreateView; the request callbacks reach it through PopulateList, so they rely on
	 * the view having been inflated first.
	 */
	private MenuSectionListFragmentBinding mBinding;
	
	/**
	 * Key for the toolbar title, which may name a whole menu or a single section.
	 */
	public final static String kMenuOrSectionName = "menuName";
	public final static String kMenuId = "menuId";
	public final static String kMenuSectionId = "menuSectionId";
	
	/**
	 * Used when no section id is given. A successful reply is flattened into rows. A 404 reply
	 * starts the image fallback, and any other error reply is ignored.
	 */
	private Callback<List<MenuSectionModel>> kGetMenuSectionsCallback = new Callback<List<MenuSectionModel>>()
	{
		@Override
		public void onResponse(Call<List<MenuSectionModel>> inCall, Response<List<MenuSectionModel>> inResponse)
		{
			if (inResponse.isSuccessful())
			{
				PopulateList(inResponse.body());
			}
			else
			{
				// No sections for this menu: fall back to showing the menu's images
				if (inResponse.code() == 404)
				{
					// The callback cannot see the locals of onCreateView, so the id is read again.
					// Bundle.getInt gives 0 for a missing key, so a missing id never triggers the
					// fallback request.
					int menuId = getArguments().getInt(kMenuId);

					if (menuId > 0)
					{
						MenuApi.GetMenu(menuId, kGetMenuImagesCallback);
					}
				}
			}
		}

		@Override
		public void onFailure(Call<List<MenuSectionModel>> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
			ToastUtility.ShowUnableToFindError(R.string.menu);
		}
	};
	
	/**
	 * Used when a section id is given. The one section is wrapped in a one-element list so
	 * PopulateList handles both request kinds the same way.
	 */
	private Callback<MenuSectionModel> kGetMenuSectionCallback = new Callback<MenuSectionModel>()
	{		
		@Override
		public void onResponse(Call<MenuSectionModel> inCall, Response<MenuSectionModel> inResponse)
		{
			if (inResponse.isSuccessful())
			{
				PopulateList(Arrays.asList(inResponse.body()));
			}
			else
			{
				ToastUtility.ShowUnableToFindError(R.string.menu);
			}
		}
		
		@Override
		public void onFailure(Call<MenuSectionModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
			ToastUtility.ShowUnableToFindError(R.string.menu);
		}
	};

	/**
	 * An error reply or an empty body leaves the screen as it is. Unlike the other callbacks, a
	 * failure here only reports the error and shows no toast.
	 */
	private Callback<MenuModel> kGetMenuImagesCallback = new Callback<MenuModel>()
	{
		@Override
		public void onResponse(Call<MenuModel> inCall, Response<MenuModel> inResponse)
		{
			if (!inResponse.isSuccessful() || inResponse.body() == null)
			{
				return;
			}
			Bundle args = new Bundle();
			args.putBoolean("animate", false);
			args.putStringArrayList("dataImages", inResponse.body().imageUrls);
			Activity.GoBack();
			com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kImageViewPagerFragment, args);
		}

		@Override
		public void onFailure(Call<MenuModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_section_list_fragment, container, false);

		// Zero means the id was not given. A section id of 0 selects the whole-menu request below.
		int menuId = 0;
		int menuSectionId = 0;
		
		Bundle args = getArguments();
		if (args.containsKey(kMenuId))
		{
			menuId = args.getInt(kMenuId);
		}
		if (args.containsKey(kMenuSectionId))
		{
			menuSectionId = args.getInt(kMenuSectionId);
		}
		// These go into the fields inherited from MenuGoToCartFragment. They must be read before
		// the adapter is built, because it takes their values at construction.
		if (args.containsKey("featureId"))
		{
			mFeatureId = args.getInt("featureId");
		}
		if (args.containsKey("featureName"))
		{
			mFeatureName = args.getString("featureName");
		}

		mBinding.toolBar.setTitle(args.getString(kMenuOrSectionName));
		InflateMenu(mBinding.toolBar);
		mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
		
		mBinding.menuSectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.menuSectionRecyclerView.setAdapter(new MenuSectionRecyclerViewAdapter(mFeatureId, mFeatureName, menuId));

		mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
		mBinding.toolBar.setNavigationOnClickListener(com.qualalix.connect.navigation.NavigationUtility.MakeGoBackClickListener(getClass()));
		
		// Example: with arguments {menuId=5}, GetMenuSections(5) runs. With {menuId=5,
		// menuSectionId=12}, GetMenuSection(12) runs instead, and the menu id only reaches the
		// adapter.
		if (menuSectionId == 0)
		{
			MenuApi.GetMenuSections(menuId, kGetMenuSectionsCallback);
		}
		else
		{
			MenuApi.GetMenuSection(menuSectionId, kGetMenuSectionCallback);
		}
		
		return mBinding.getRoot();
	}
	
	/**
	 * Adds each section followed by its subsections and then its items. Example: section A with
	 * subsection A1 and items a1 and a2, then section B with no children, gives [A, A1, a1, a2,
	 * B]. Only one level is flattened: a subsection's own children are not added here.
	 */
	private void PopulateList(List<MenuSectionModel> inSections)
	{
		List<MenuSectionListViewHolderData> menuSectionList = new ArrayList<>();

		for (int i = 0; i < inSections.size(); i++)
		{
			MenuSectionModel newMenuSection = inSections.get(i);
			// The flag is set on the model itself. The adapter uses it to give these rows the
			// header layout, while subsections keep whatever flag they already had.
			newMenuSection.mIsTopLevel = true;
			menuSectionList.add(newMenuSection);

			menuSectionList.addAll(newMenuSection.mSections);
			menuSectionList.addAll(newMenuSection.mMenuListItems);
		}
		
		mBinding.menuSectionRecyclerView.SetItems(menuSectionList);
	}
}
