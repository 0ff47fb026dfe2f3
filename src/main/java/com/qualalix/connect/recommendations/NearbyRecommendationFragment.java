/*
 * Shows recommendations around the current place on a map and in a searchable list. Lifecycle
 * callbacks are forwarded to the embedded map view, and each resume asks for the map again. Once
 * the map is ready, onMapReady centres and zooms it on the place, draws the search radius and a
 * green place marker, and calls GetList. GetList sends a nearby query whose response fills the
 * list and adds an orange marker per result, recording title-to-id pairs so that tapping a marker
 * opens its detail screen. The range and category filter live in static fields that the filters
 * screen writes and this screen reads when it resumes.
 */
package com.qualalix.connect.recommendations;

import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyRecommendationFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.adapters.NearbyRecommendationRecyclerViewAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.LocationUtility;
import com.qualalix.qualalix_recommendations.RecommendationModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyRecommendationFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, Toolbar.OnMenuItemClickListener
{
    /**
     * Bundle key under which the categories JSON is passed between this screen and the category
     * and filter screens.
     */
    public static final String kCategoryList = "categoryList";

    /**
     * Statute miles to meters; a 5-mile range becomes 5 * 1609.344 = 8046.72 m, used for both the
     * drawn circle and the query radius.
     */
    private static final float kMilesToMeters = 1609.344f;
    /**
     * Zoom level per range in miles, filled by the static block: 5 mi gives 11, 10 gives 10 and 25
     * gives 9. A range with no entry makes onMapReady fall back to zoom 0.
     */
    private static final Map<Integer, Integer> kMilesToZoomLevels = new HashMap<>();
    /**
     * Filter state shared with the filters screen: a null id and name mean all categories, and
     * sRangeInMiles keys into kMilesToZoomLevels and scales the search radius. Because these
     * fields are static, their values outlive this fragment and carry over between visits.
     */
    public static String sFilterCategoryName = null;
    public static Integer sFilterCategoryId = null;
    public static int sRangeInMiles = 5;

    protected NearbyRecommendationFragmentBinding mBinding;
    /**
     * Maps a marker title to its recommendation id and is filled for each result so onMarkerClick
     * can find the id; when two results share a name, only the last id is kept.
     */
    private Map<String, Integer> mTitlesToIds = new HashMap<>();

    protected Bundle mSavedInstanceState = null;
    protected GoogleMap mGoogleMap = null;
    protected List<Marker> mRecommendationMarkers = new ArrayList<>();
    /**
     * Sequence number of the newest GetList call; responses carrying an older number are dropped.
     */
    private int mLatestRequestId = 0;

    String mAllCategoriesJson = null;

    static
    {
        kMilesToZoomLevels.put(25, 9);
        kMilesToZoomLevels.put(10, 10);
        kMilesToZoomLevels.put(5, 11);
    }

    @Override
    public void onCreate(Bundle inSavedInstanceState)
    {
        super.onCreate(inSavedInstanceState);

        mSavedInstanceState = inSavedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (mBinding != null) { // the previous view's map is released before a new view is built
            mBinding.googleMap.onDestroy();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nearby_recommendation_fragment, container, false);

        mAllCategoriesJson = getArguments().getString(kCategoryList);

        NearbyRecommendationRecyclerViewAdapter nearbyAdapter = new NearbyRecommendationRecyclerViewAdapter();
        // container must be non-null here, since its context builds the layout manager.
        mBinding.nearbyRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        mBinding.nearbyRecyclerView.setAdapter(nearbyAdapter);

        // Each submit or keystroke in the search box re-runs GetList.
        mBinding.searchView.setOnQueryTextListener(kListQueryListener);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.inflateMenu(R.menu.nearby_recommendations_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);

        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        // Re-runs onCreate, which stores savedInstanceState in mSavedInstanceState, so the bundle
        // handed to the map view below is the one passed to this call.
        onCreate(savedInstanceState);

        mBinding.googleMap.onCreate(mSavedInstanceState);

        return mBinding.getRoot();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Location updates run only between onStart and onStop, where they are removed.
        LocationUtility.RequestLocationUpdates();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The map view needs the host's lifecycle events forwarded to it; this override and the
        // ones below pass on resume, pause, destroy, save and low-memory.
        mBinding.googleMap.onResume();

        // Read on each resume, so a category chosen on the filters screen shows in the title on
        // return.
        if(sFilterCategoryName == null)
        { mBinding.toolBar.setTitle(R.string.SearchNearby); }
        else
        { mBinding.toolBar.setTitle(sFilterCategoryName); }

        // Requesting the map on every resume makes onMapReady redraw everything and reload the
        // list, which picks up any new range or category.
        mBinding.googleMap.getMapAsync(this);
    }

    @Override
    public void onPause()
    {
        mBinding.googleMap.onPause();

        super.onPause();
    }

    @Override
    public void onStop()
    {
        LocationUtility.RemoveLocationUpdates();

        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        mBinding.googleMap.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle inBundle)
    {
        super.onSaveInstanceState(inBundle);

        mBinding.googleMap.onSaveInstanceState(inBundle);
    }
    
    @Override
    public void onLowMemory()
    {
        mBinding.googleMap.onLowMemory();

        super.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap inGoogleMap)
    {
        mGoogleMap = inGoogleMap;
        // Clearing first removes the circle and markers drawn by an earlier onMapReady.
        mGoogleMap.clear();

        mGoogleMap.setOnMarkerClickListener(this);

        // Needs PlaceUtility.sCurrentPlace and its geocode to be set; GetList reads the same
        // fields.
        LatLng locationLatLng = new LatLng(PlaceUtility.sCurrentPlace.mGeocode.mLatitude, PlaceUtility.sCurrentPlace.mGeocode.mLongitude);

        // Example: range 10 finds zoom 10, while a range of 7 has no entry, so zoom stays 0.
        int zoomLevel = 0;
        if(kMilesToZoomLevels.containsKey(sRangeInMiles))
        { zoomLevel = kMilesToZoomLevels.get(sRangeInMiles); }
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(locationLatLng, zoomLevel);
        mGoogleMap.moveCamera(center);

        // Translucent black disc with a fully transparent outline, showing the search radius
        // around the place.
        mGoogleMap.addCircle(new CircleOptions()
            .center(locationLatLng)
            .radius(sRangeInMiles * kMilesToMeters)
            .fillColor(0x22000000)
            .strokeColor(0x00000000));

        MarkerOptions markerOptions =
            new MarkerOptions()
                .position(locationLatLng)
                .title(PlaceUtility.sCurrentPlace.mName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        mGoogleMap.addMarker(markerOptions);

        // Passes kLocationListener to LocationUtility; when its onLocationChanged runs, the map's
        // my-location layer is switched on.
        LocationUtility.GetLocation(kLocationListener);

        // Loaded only after mGoogleMap is set, because the response callback adds markers to it.
        GetList();
    }

    @Override
    public boolean onMenuItemClick(MenuItem inMenuItem)
    {
        Bundle args = new Bundle();
        // Both the categories and the filters screens receive the full category JSON this screen
        // was given.
        args.putString(kCategoryList, mAllCategoriesJson);
        
        if(inMenuItem.getItemId() == R.id.categories)
        { NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kNearbyRecommendationsCategoriesFragment, args); }
        else if(inMenuItem.getItemId() == R.id.filters)
        { NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kNearbyRecommendationsFiltersFragment, args); }

        return false;
    }

    @Override
    public boolean onMarkerClick(Marker inMarker)
    {
        // Markers whose title is not a known result, such as the green place marker under its own
        // name, are ignored here. Returning false keeps the map's default behaviour of centring on
        // the marker and showing its info window.
        if(mTitlesToIds.containsKey(inMarker.getTitle()))
        {
            Bundle args = new Bundle();
            args.putInt("recommendationId", mTitlesToIds.get(inMarker.getTitle()));
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, args);
        }

        return false;
    }

    /**
     * The throws clause covers the permission check inside setMyLocationEnabled; every new fix
     * enables the layer again.
     */
    protected LocationListener kLocationListener = new LocationListener()
    {
        @Override
        public void onLocationChanged(Location inLocation) throws SecurityException
        { mGoogleMap.setMyLocationEnabled(true); }

        @Override
        public void onStatusChanged(String inProvider, int inStatus, Bundle inExtras)
        { }

        @Override
        public void onProviderEnabled(String inProvider)
        { }

        @Override
        public void onProviderDisabled(String inProvider)
        { }
    };

    private final SearchView.OnQueryTextListener kListQueryListener = new SearchView.OnQueryTextListener()
    {
        @Override
        public boolean onQueryTextSubmit(String inQuery)
        {
            GetList();
            return false;
        }

        @Override
        public boolean onQueryTextChange(String inNewText)
        {
            GetList();
            return false;
        }
    };

    private void GetList()
    {
        // Old results leave the list immediately, but their markers are removed only when the next
        // response arrives.
        mBinding.nearbyRecyclerView.GetAdapter().ClearItems();

        String search = mBinding.searchView.getQuery().toString();
        // Blank or whitespace-only text is sent as null rather than as an empty search.
        if(GeneralUtilities.IsNullOrWhitespace(search))
        { search = null; }

        // Example: typing c then ca issues ids 1 and 2; if reply 1 arrives after the second call,
        // the check below drops it. Failures are forwarded whatever their id.
        final int requestId = ++mLatestRequestId;
        // Arguments in order: place id, latitude and longitude as floats, radius in meters, search
        // text, two null arguments and the category filter.
        RecommendationsApi.GetNearbyRecommendations(
            PlaceUtility.sCurrentPlace.mId,
            (float)(PlaceUtility.sCurrentPlace.mGeocode.mLatitude),
            (float)(PlaceUtility.sCurrentPlace.mGeocode.mLongitude),
            sRangeInMiles * kMilesToMeters, search,
            null, null, sFilterCategoryId,
            new Callback<List<RecommendationModel>>()
            {
                @Override
                public void onResponse(Call<List<RecommendationModel>> inCall, Response<List<RecommendationModel>> inResponse)
                {
                    if(requestId == mLatestRequestId)
                    { kGetNearbyRecommendationsCallback.onResponse(inCall, inResponse); }
                }

                @Override
                public void onFailure(Call<List<RecommendationModel>> inCall, Throwable inThrowable)
                { kGetNearbyRecommendationsCallback.onFailure(inCall, inThrowable); }
            });
    }

    private final Callback<List<RecommendationModel>> kGetNearbyRecommendationsCallback = new Callback<List<RecommendationModel>>()
    {
        @Override
        public void onResponse(Call<List<RecommendationModel>> inCall, Response<List<RecommendationModel>> inResponse)
        {
            // isAdded guards against a reply that arrives after the fragment has left its
            // activity.
            if(isAdded())
            {
                // Previous result markers are taken off the map and out of the list even when this
                // reply is unsuccessful.
                while(mRecommendationMarkers.size() > 0)
                {
                    mRecommendationMarkers.get(0).remove();
                    mRecommendationMarkers.remove(0);
                }

                if(inResponse.isSuccessful())
                {
                    List<RecommendationModel> recommendations = inResponse.body();

                    mBinding.nearbyRecyclerView.SetItems(recommendations);

                    for(RecommendationModel recommendation : recommendations)
                    {
                        MarkerOptions marker =
                            new MarkerOptions()
                                .position(new LatLng(recommendation.mGeocode.mLatitude, recommendation.mGeocode.mLongitude))
                                .title(recommendation.mName)
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));

                        mTitlesToIds.put(recommendation.mName, recommendation.mId);

                        // Keeping the returned Marker is what lets the next reply remove it.
                        mRecommendationMarkers.add(mGoogleMap.addMarker(marker));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<List<RecommendationModel>> inCall, Throwable inThrowable)
        { InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable); }
    };
}
