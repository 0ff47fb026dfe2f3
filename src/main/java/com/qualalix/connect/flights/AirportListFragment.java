/*
 * Lets the user find airports near the device, with an optional typed search. Each lookup first
 * gets a location through LocationUtility, then calls the airport list API with the query and that
 * location; the callback puts a new adapter on the list. A floating action menu lists the current
 * place's airports, and choosing one opens the flights list for that airport. Location updates are
 * requested in onStart and removed in onStop. The empty view is driven by whether the list's
 * adapter has content.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AirportListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.LocationUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_flights.FlightsApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirportListFragment extends Fragment implements EmptyListView.EmptyListViewController, CustomFloatingActionMenu.OnMenuItemClickedListener
{
	private AirportListFragmentBinding mBinding;
	/**
	 * Airport id taken from the arguments; stays null when none were given.
	 */
	private String mAirportId;

	public static final String kAirportId = "airportId";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inInflater, @Nullable ViewGroup inContainer, @Nullable Bundle inSavedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inInflater, R.layout.airport_list_fragment, inContainer, false);

		Bundle args = getArguments();
		if (args != null)
		{
			// getString returns null when the key is absent.
			mAirportId = args.getString(kAirportId);
		}

		mBinding.airportFab.SetMenuItemClickedListener(this);
		mBinding.airportList.addOnScrollListener(kRecyclerViewScrollListener);

		mBinding.setEmptyViewController(this);
		// Shows progress until the airport callback, or a disabled location provider, clears it.
		mBinding.emptyListView.SetIsDownloading(true);

		// The first lookup passes a null query; searches submitted later pass their text.
		LocationUtility.GetLocation(MakeLocationListener(null));

		mBinding.searchView.setOnQueryTextListener(kSearchListener);
		mBinding.airportList.addOnScrollListener(kRecyclerViewScrollListener);

		mBinding.toolBar.setTitle(R.string.FindAnAirport);
		mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

		// With inUseCurrentLocation true, every property airport becomes a menu item, so
		// mAirportId does not filter this menu.
		List<CustomFloatingActionMenuItem.FABMenuItemData> airportMenuItems = GetHotelAirportMenuItems(true, mAirportId);

		// A null list, when the place has no property airports, means no menu, so the button is
		// hidden.
		if (GeneralUtilities.IsNullOrEmpty(airportMenuItems))
		{
			mBinding.airportFab.setVisibility(View.GONE);
		}
		else
		{
			mBinding.airportFab.SetMenuItems(airportMenuItems);
			mBinding.airportFab.SetMenuItemClickedListener(this);
		}

		mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
		mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

		return mBinding.getRoot();
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// Paired with the removal in onStop, so updates run only while the fragment is started.
		LocationUtility.RequestLocationUpdates();
	}

	@Override
	public void onStop()
	{
		LocationUtility.RemoveLocationUpdates();

		super.onStop();
	}

	private final SearchView.OnQueryTextListener kSearchListener = new SearchView.OnQueryTextListener()
	{
		@Override
		public boolean onQueryTextSubmit(String inQuery)
		{
			// Each submit shows progress again and starts a new location request before searching.
			mBinding.emptyListView.SetIsDownloading(true);
			LocationUtility.GetLocation(MakeLocationListener(inQuery));

			return true;
		}

		@Override
		public boolean onQueryTextChange(String inQuery)
		{
			// Returning false leaves typing to the SearchView's default handling; searches run
			// only on submit.
			return false;
		}
	};

	@Override
	public boolean EmptyViewIsNeeded()
	{
		return GeneralUtilities.IsNullOrEmpty(mBinding.airportList.GetAdapter());
	}

	/**
	 * Builds a listener that carries one query; the request fires only from onLocationChanged, so
	 * without a location fix no search is sent.
	 */
	private LocationListener MakeLocationListener(final String inQuery)
	{
		return new LocationListener()
		{
			@Override
			public void onLocationChanged(Location inLocation)
			{
				FlightsApi.GetAirportList(inQuery, inLocation, kCallback);
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras)
			{
			}

			@Override
			public void onProviderEnabled(String provider)
			{
			}

			@Override
			public void onProviderDisabled(String provider)
			{
				// Clears the progress state so the empty view does not keep showing it when the
				// location provider is turned off.
				mBinding.emptyListView.SetIsDownloading(false);
			}
		};
	}

	private final RecyclerView.OnScrollListener kRecyclerViewScrollListener = new RecyclerView.OnScrollListener()
	{
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy)
		{
			// Passes true only for downward scrolls of more than one pixel: dy 5 gives true, while
			// dy 1, 0 or -4 give false.
			mBinding.airportFab.ReactToScroll(dy > 1);
		}
	};

	// Overrides for CustomFloatingActionMenu.OnMenuItemClickedListener:
	@Override
	public void MenuItemClicked(int inMenuItemIndex)
	{
		// Maps the clicked menu position to an index in the current place's airport list.
		int airportIndex = inMenuItemIndex;

		if(!GeneralUtilities.IsNullOrEmpty(PlaceUtility.sCurrentPlace.mPropertyAirports))
		{
			// With more than one airport, positions shift down by one. With three airports,
			// position 2 selects airport 1, and position 0 becomes -1, which the check below turns
			// into no action. With a single airport, position 0 selects it.
			if(PlaceUtility.sCurrentPlace.mPropertyAirports.size() > 1)
			{
				airportIndex--;
			}

			if(airportIndex >= 0)
			{
				AirportModel airportModel = PlaceUtility.sCurrentPlace.mPropertyAirports.get(airportIndex);

				Bundle args = new Bundle();
				// Sends the same keys that AirportViewHolder sends to the flights list.
				args.putString("airportId", airportModel.mId);
				args.putString("airportName", airportModel.mName);

				NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFlightsListFragment, args);
			}
		}
	}

	/**
	 * Builds menu entries in the order of the current place's property airports, each with the
	 * airport's name and a flights icon. Returns null when that list is null and an empty list
	 * when it is empty. When inUseCurrentLocation is false, the airport whose id equals
	 * inAirportId is left out: airports A, B and C with inAirportId B give entries for A and C.
	 */
	public static List<CustomFloatingActionMenuItem.FABMenuItemData> GetHotelAirportMenuItems(boolean inUseCurrentLocation, String inAirportId)
	{
		List<CustomFloatingActionMenuItem.FABMenuItemData> items = null;

		if(PlaceUtility.sCurrentPlace.mPropertyAirports != null)
		{
			items = new ArrayList<>();
			for(int i = 0; i < PlaceUtility.sCurrentPlace.mPropertyAirports.size(); i++)
			{
				if(inUseCurrentLocation || !PlaceUtility.sCurrentPlace.mPropertyAirports.get(i).mId.equals(inAirportId))
				{
					items.add(new CustomFloatingActionMenuItem.FABMenuItemData(
							PlaceUtility.sCurrentPlace.mPropertyAirports.get(i).mName, R.drawable.ic_white_flights));
				}
			}
		}

		return items;
	}

	private final Callback<List<AirportModel>> kCallback = new Callback<List<AirportModel>>()
	{
		@Override
		public void onResponse(Call<List<AirportModel>> inCall, Response<List<AirportModel>> inResponse)
		{
			// Skips the work if the fragment was detached before the response arrived.
			if (isAdded())
			{
				mBinding.emptyListView.SetIsDownloading(false);
				if (inResponse.isSuccessful())
				{
					// A new adapter replaces the previous one on every successful search.
					AirportRecyclerAdapter adapter = new AirportRecyclerAdapter();
					List<AirportModel> airportModels = inResponse.body();

					adapter.SetItems(airportModels);

					mBinding.airportList.setAdapter(adapter);
				}
				else
				{
					ToastUtility.ShowUnableToFindError(R.string.airport);
				}

				// Runs after both success and error, so the bound views refresh once the
				// downloading flag is cleared.
				mBinding.invalidateAll();
			}
		}

		@Override
		public void onFailure(Call<List<AirportModel>> inCall, Throwable inThrowable)
		{
			if (isAdded())
			{
				mBinding.emptyListView.SetIsDownloading(false);
				InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
				ToastUtility.ShowUnableToFindError(R.string.airport);
				mBinding.invalidateAll();
			}
		}
	};
}
