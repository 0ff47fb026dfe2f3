/*
 * Shows one recommendation or feature item. Subclasses load the item in GetData, which
 * onCreateView calls, and pass it to PopulateData. PopulateData fills the bound layout and reveals
 * only the sections that received values. It also stores the phone, web and reservation targets
 * that the click listeners read later. The map uses a coordinate pair or, failing that, an address
 * geocoded on a background thread; SetMapAndMarker is tried at the end of PopulateData (unless a
 * placemark key was given) and again in onMapReady, and it places a marker only once both the
 * GoogleMap and a location exist. The MapView's lifecycle is forwarded by hand from the fragment's
 * own callbacks, FormatOpenCloseTime turns the weekly schedule into an open-now or opens-at label,
 * and GridViewAdapter shows up to eight thumbnails that open a pager of every image.
 */
package com.qualalix.connect.recommendationorfeature;

import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationsOrFeaturesFragmentBinding;
import com.qualalix.connect.features.ChildFeatureAdapter;
import com.qualalix.connect.menus.MenuGoToCartFragment;
import com.qualalix.connect.menus.adapters.MenuRecyclerViewAdapter;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.ImageFragment;
import com.qualalix.connect_common.databinding.GridImageViewHolderBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.wayfinding.WayfindingUtility;
import com.qualalix.core_sdk.commonmodels.GeocodeModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_recommendations.ScheduleModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class is for displaying an recommendation or "feature item(menu)".
 */

public abstract class RecommendationOrFeatureFragment extends MenuGoToCartFragment implements OnMapReadyCallback {
    /**
     * Starts as an empty list, so the grid and pager checks find nothing until PopulateData swaps
     * in a non-empty list; GridViewAdapter reads it for both its count and its images.
     */
    public List<String> mImageUrls = new ArrayList<>();

    /**
     * Replaced on every onCreateView. Every lifecycle forward and listener goes through it, so
     * those callbacks expect onCreateView to have run first.
     */
    protected RecommendationsOrFeaturesFragmentBinding mBinding;
    /**
     * Most thumbnails the grid shows; with more images than this, the last cell carries a "+N"
     * count of the rest.
     */
    final int kThumbNailLimit = 8;

    /**
     * Kept from onCreate so the MapView, which only exists once onCreateView runs, can restore its
     * own state from it.
     */
    private Bundle mSavedInstanceState;

    /**
     * Sent with every click track; set at the start of PopulateData, so clicks before that report
     * null.
     */
    private String mRefId;

    /**
     * Read only when mGeocode is null; SetMapAndMarker then geocodes it in the background.
     */
    private String mAddress  = null; //There are two entry points for this, gecode or address string
    /**
     * Set directly by PopulateData or by the geocoding result, and checked first in
     * SetMapAndMarker.
     */
    private GeocodeModel mGeocode  = null;
    /**
     * When set, PopulateData adds the wayfinding map fragment and skips its closing call to
     * SetMapAndMarker, leaving the marker to onMapReady.
     */
    private String mPlacemarkKey  = null;

    /**
     * Chosen by PhoneModel.GetPrimaryOrFirstPhone and read only when the phone row or call button
     * is clicked.
     */
    private String mPhone;

    /**
     * Taken from the Resource, Facebook and Twitter entries of the uri list; each listener reads
     * its field at click time and sends it as the "url" argument of the web view.
     */
    private String mWebsite;
    private String mFacebook;
    private String mTwitter;

    /**
     * Set only from non-blank input. The reservation-description step checks them to decide which
     * text view gets the description.
     */
    private String mReservationEmail;
    private String mReservationPhone;

    /**
     * Paired with mRefId in click tracking and in the navigation listeners built by PopulateData.
     */
    private ClickTrackingModel.ClickTrackRefIdType mRefIdType = null;
    private boolean mReservationsAllowed = false;
    /**
     * Null until onMapReady delivers the map, and reset to null when a new view is built, so
     * SetMapAndMarker does nothing in between.
     */
    private GoogleMap mGoogleMap = null;
    /**
     * Toggles the schedule list between GONE and VISIBLE and flips the arrow to match; any other
     * visibility is left alone. The scroll afterwards runs in every case, so an opened list is
     * brought into view.
     */
    private final View.OnClickListener kScheduleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationOrFeatureFragment.this.getClass(),
                mRefIdType, mRefId);
            switch(mBinding.scheduleRecyclerView.getVisibility()) {
                case View.GONE:
                    mBinding.scheduleRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.scheduleOpenButton.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);
                    break;
                case View.VISIBLE:
                    mBinding.scheduleRecyclerView.setVisibility(View.GONE);
                    mBinding.scheduleOpenButton.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
                    break;
                default:
                    break;
            }
            scrollToRecyclerView();
        }
    };

    /**
     * Passes the name currently shown in the name text view as "AmenityName", read at click time,
     * so it reflects whatever PopulateData set there.
     */
    private final View.OnClickListener kReservationTemplateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            Bundle args = new Bundle();
            args.putString("AmenityName",
                    mBinding.nameTextView.getText().toString());
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCreateReservationFragment, args);
        }
    };

    /**
     * Dials the reservation number through the shared call intent; unlike the main phone listener,
     * it records no click track.
     */
    private final View.OnClickListener kReservationPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            Bundle args = new Bundle();
            args.putString("callContent", mReservationPhone);
            NavigationUtility.GoTo(CommonNavigationType.kCallIntent, args);
        }
    };

    /**
     * Opens the shared email intent with the reservation address, read at click time.
     */
    private final View.OnClickListener kReservationEmailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            Bundle args = new Bundle();
            args.putString("emailContent", mReservationEmail);
            NavigationUtility.GoTo(CommonNavigationType.kEmailIntent, args);
        }
    };

    /**
     * Serves both the phone row and the call button, sending mPhone as "callContent" after
     * tracking the click.
     */
    private View.OnClickListener kOnClickPhoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationOrFeatureFragment.this.getClass(),
                mRefIdType, mRefId);
            Bundle callArgs = new Bundle();
            callArgs.putString("callContent", mPhone);
            NavigationUtility.GoTo(CommonNavigationType.kCallIntent, callArgs);
        }
    };

    /**
     * Hides the full-size image pager that a grid thumbnail click reveals.
     */
    private final View.OnClickListener kOnDismissClicked = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationOrFeatureFragment.this.getClass(),
                mRefIdType, mRefId);
            mBinding.thumbnailViewPagerLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Wired to both the website row and the on-the-web button, so either opens mWebsite in the
     * in-app web view.
     */
    private View.OnClickListener kOnVisitWebsiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationOrFeatureFragment.this.getClass(),
                mRefIdType, mRefId);
            Bundle webSiteBundle = new Bundle();
            webSiteBundle.putString("url", mWebsite);
            NavigationUtility.GoTo(CommonNavigationType.kWebViewFragment, webSiteBundle);
        }
    };

    /**
     * Opens the Facebook address in the same web view, read at click time.
     */
    private View.OnClickListener kFacebookClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationOrFeatureFragment.this.getClass(),
                mRefIdType, mRefId);
            Bundle facebookBundle = new Bundle();
            facebookBundle.putString("url", mFacebook);
            NavigationUtility.GoTo(CommonNavigationType.kWebViewFragment,facebookBundle);
        }
    };

    /**
     * Opens the reservation form with mWebsite as its "url" argument.
     */
    private View.OnClickListener kCreateReservationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationOrFeatureFragment.this.getClass(),
                mRefIdType, mRefId);
            Bundle createReservationBundle = new Bundle();
            createReservationBundle.putString("url", mWebsite);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCreateReservationFragment,
                    createReservationBundle);
        }
    };

    /**
     * Opens the Twitter address in the same web view, read at click time.
     */
    private View.OnClickListener kTwitterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationOrFeatureFragment.this.getClass(),
                mRefIdType, mRefId);
            Bundle twitterBundle = new Bundle();
            twitterBundle.putString("url", mTwitter);
            NavigationUtility.GoTo(CommonNavigationType.kWebViewFragment, twitterBundle);
        }
    };

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);
        // The bundle is only stored here, because the MapView does not exist until onCreateView
        // inflates it.
        mSavedInstanceState = inSavedInstanceState;
    }

    /**
     * Builds a fresh binding on every call. It sets up navigation, lists and listeners, hands the
     * map its onCreate, and fetches data last, so the data lands on views that are already wired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inSavedInstanceState) {
        if (mBinding != null) { // the previous view's map is released before a new view is built
            mBinding.googleMap.onDestroy();
            // Cleared so SetMapAndMarker cannot draw on the old map until onMapReady supplies the
            // new one.
            mGoogleMap = null;
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommendations_or_features_fragment,
                container, false);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        // Four columns, so the eight-thumbnail limit fills exactly two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(container.getContext(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.imageGridRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // Only the header takes the toggle; the list itself has no click handler.
        mBinding.scheduleHeaderLayout.setOnClickListener(kScheduleClickListener);
        mBinding.websiteLayout.setOnClickListener(kOnVisitWebsiteClickListener);
        mBinding.onTheWebButton.setOnClickListener(kOnVisitWebsiteClickListener);
        mBinding.thumbnailDismissButton.setOnClickListener(kOnDismissClicked);
        mBinding.facebookLayout.setOnClickListener(kFacebookClickListener);
        mBinding.twitterLayout.setOnClickListener(kTwitterClickListener);
        // The MapView must get onCreate before its other lifecycle calls. GetData follows, once
        // every view and listener is in place.
        mBinding.googleMap.onCreate(mSavedInstanceState);
        GetData();
        return mBinding.getRoot();
    }

    /**
     * Subclasses load their item here and pass it to PopulateData. It runs on each onCreateView,
     * so it can run again for the same fragment.
     */
    abstract public void GetData();

    @Override
    public void onResume() {
        super.onResume();
        // The map is resumed before getMapAsync is called. Asking on every resume means onMapReady
        // may run more than once for the same view.
        mBinding.googleMap.onResume();
        mBinding.googleMap.getMapAsync(this);
    }

    @Override
    public void onPause() {
        // Paused before the fragment, the reverse of the resume order.
        mBinding.googleMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Reads mBinding, so it assumes onCreateView has run at least once.
        mBinding.googleMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle inBundle) {
        super.onSaveInstanceState(inBundle);
        mBinding.googleMap.onSaveInstanceState(inBundle);
    }

    @Override
    public void onLowMemory() {
        mBinding.googleMap.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap inGoogleMap) {
        // The map is stored before SetMapAndMarker runs, since that method returns early without
        // it.
        mGoogleMap = inGoogleMap;
        SetMapAndMarker();
    }
    /////////////////////////////////////////////END MAPS///////////////////////////////////////

    protected void SetMapAndMarker() {
        // Without a map nothing happens; the call from onMapReady catches up once the map exists.
        if(mGoogleMap != null) {
            LatLng locationLatLng = null;
            // Coordinates win over the address. The address path only starts a lookup and leaves
            // locationLatLng null, so its marker is placed on a second pass.
            if (mGeocode != null) {
                locationLatLng = new LatLng(mGeocode.mLatitude, mGeocode.mLongitude);
            }
            else if(mAddress != null){  //We have an address, geocode into a latlng
                // getFromLocationName blocks, so it runs on a thread of its own. Up to 5 matches
                // are requested, and only the first is used. The answer comes back on the main
                // thread through the root view, so a view that is gone never gets it. A match is
                // kept as mGeocode, and this runs again to place it.
                final Geocoder coder = new Geocoder(getContext());
                // Copies taken here so the thread works on this call's values even if the fields
                // change meanwhile.
                final String tAddress = mAddress;
                final View tRoot = mBinding.getRoot();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<Address> tFound = null;
                        try {
                            tFound = coder.getFromLocationName(tAddress,5);
                        } catch (IOException e) {
                            // A failed lookup is reported and leaves tFound null, which the
                            // main-thread step treats like no match.
                            InternalTestingErrorUtility.ReportException(e);
                        }
                        final List<Address> address = tFound;
                        tRoot.post(new Runnable() {
                            @Override
                            public void run() {
                                // No match, or a failed lookup, hides the whole map section.
                                if (address == null || address.size() == 0) {

                                    mBinding.mapLayout.setVisibility(View.GONE);
                                    mBinding.googleMap.setVisibility(View.GONE);
                                    return;
                                }
                                Address location = address.get(0);
                                mGeocode = new GeocodeModel();
                                mGeocode.mLatitude = location.getLatitude();
                                mGeocode.mLongitude = location.getLongitude();
                                // This second pass takes the mGeocode branch and places the
                                // marker.
                                SetMapAndMarker();
                            }
                        });
                    }
                }).start();
            }

            if(locationLatLng != null) {
                // Centres at zoom 15. The marker title is the name already shown, so PopulateData
                // sets the name before it calls here.
                CameraUpdate center = CameraUpdateFactory.newLatLngZoom(locationLatLng, 15);
                mGoogleMap.moveCamera(center);
                MarkerOptions markerOptions = new MarkerOptions().position(locationLatLng)
                        .title(mBinding.nameTextView.getText().toString())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
                mGoogleMap.addMarker(markerOptions);
                mBinding.mapLayout.setVisibility(View.VISIBLE);
                mBinding.googleMap.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Every block skips null, empty or blank input, so a section stays as the layout defines it
     * unless its data arrives. Several blocks can reveal the same parent layout. blueButtonCount
     * counts the directions, wayfinding, call and website buttons, and their row is shown only
     * when two or more are available.
     */
    protected void PopulateData(int inRecommendationOrFeatureId, List<String> inImageUrls, String inName,
                                String inCategory, String inDescription, String inAddress, String inMeridianKey, List<PhoneModel> inPhones,
                                List<ScheduleModel> inSchedules, String inScheduleDesc, List<MenuModel> inMenus, List<UriModel> inUris,
                                String inReservationPhone, String inReservationEmail, String inReservationDesc, GeocodeModel inGeocode,
                                final String inRefId, ClickTrackingModel.ClickTrackRefIdType inRefIdType, List<FeatureModel> inChildAmenities,
                                boolean inReservationsAllowed) {
        int blueButtonCount = 0;
        mRefId = inRefId;
        mRefIdType = inRefIdType;
        mReservationsAllowed = inReservationsAllowed;
        // Only a non-empty list replaces mImageUrls, and its first image becomes the header
        // picture.
        if(!GeneralUtilities.IsNullOrEmpty(inImageUrls)) {
            mImageUrls = inImageUrls;

            ImageUtility.LoadImage(mBinding.imageView,mImageUrls.get(0), ImageUtility.ImageMode.ZOOM);
        }

        // Either the name or the category alone is enough to show their shared layout.
        if(!GeneralUtilities.IsNullOrWhitespace(inName)) {
            mBinding.nameTextView.setText(inName);
            mBinding.nameAndCategoryLayout.setVisibility(View.VISIBLE);
        }

        if(!GeneralUtilities.IsNullOrWhitespace(inCategory)) {
            mBinding.categoryTextView.setText(inCategory);
            mBinding.nameAndCategoryLayout.setVisibility(View.VISIBLE);
        }

        if(!GeneralUtilities.IsNullOrWhitespace(inDescription)) {
            mBinding.descriptionTextView.setVisibility(View.VISIBLE);
            mBinding.descriptionTextView.setText(inDescription);
            mBinding.descriptionAndAddressLayout.setVisibility(View.VISIBLE);
        }

        // One listener serves both the directions button and the address row. The address is also
        // kept for geocoding in case no coordinates arrive.
        if (!GeneralUtilities.IsNullOrWhitespace(inAddress)) { //Entry point 2
            mAddress = inAddress;
            mBinding.addressTextView.setText(inAddress);
            mBinding.addressLayout.setVisibility(View.VISIBLE);
            mBinding.navigateButton.setVisibility(View.VISIBLE);
            blueButtonCount++;
            Bundle directionsBundle = new Bundle();
            directionsBundle.putString("directionsContent", mAddress);
            View.OnClickListener navigationClickListener = NavigationUtility.MakeNavigationClickListener(CommonNavigationType.kDirectionsIntent,
                    directionsBundle, getClass(), mRefId, mRefIdType);
            mBinding.navigateButton.setOnClickListener(navigationClickListener);
            mBinding.addressLayout.setOnClickListener(navigationClickListener);
            mBinding.descriptionAndAddressLayout.setVisibility(View.VISIBLE);
        }

        // The map section is shown at once, before any marker exists; the marker waits for
        // onMapReady or the call at the end of this method.
        if(inGeocode != null) { //Entry point 1

            mBinding.mapLayout.setVisibility(View.VISIBLE);
            mBinding.googleMap.setVisibility(View.VISIBLE);
            mGeocode = inGeocode;
        }

        // Adds the wayfinding map into the meridianMap container and rebinds the navigate button.
        // With an address too, this replaces the directions listener set above, though both still
        // count toward blueButtonCount.
        if (inMeridianKey != null) {
            mPlacemarkKey = inMeridianKey;
            mBinding.mapLayout.setVisibility(View.VISIBLE);
            mBinding.meridianMap.setVisibility(View.VISIBLE);
            mBinding.navigateButton.setVisibility(View.VISIBLE);
            mBinding.navigateButton.setOnClickListener(WayfindingUtility.GetNavigateClickListener(mPlacemarkKey, mRefIdType, mRefId));
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.meridianMap,
                    WayfindingUtility.CreateMap(null, mPlacemarkKey, false, false));
            fragmentTransaction.commit();
            blueButtonCount++;
        }

        // A non-empty list can still yield a blank number, in which case nothing is shown.
        if(!GeneralUtilities.IsNullOrEmpty(inPhones)) {
            mPhone = PhoneModel.GetPrimaryOrFirstPhone(inPhones);
            if(!GeneralUtilities.IsNullOrWhitespace(mPhone)) {
                mBinding.phoneLayout.setOnClickListener(kOnClickPhoneListener);
                mBinding.phoneTextView.setText(mPhone);
                mBinding.phoneLayout.setVisibility(View.VISIBLE);
                mBinding.callButton.setOnClickListener(kOnClickPhoneListener);
                mBinding.callButton.setVisibility(View.VISIBLE);
                blueButtonCount++;
                mBinding.contactLayout.setVisibility(View.VISIBLE);
            }
        }

        // The down arrow is set only when more than one menu exists.
        if(!GeneralUtilities.IsNullOrEmpty(inMenus)) {
            mBinding.menusRecyclerView.setAdapter(new MenuRecyclerViewAdapter(inRecommendationOrFeatureId, inName));
            mBinding.menusRecyclerView.SetItems(inMenus);
            mBinding.menuLayout.setVisibility(View.VISIBLE);
            if(inMenus.size() > 1) {
                mBinding.menuExpandIcon.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
            }
        }

        if(!GeneralUtilities.IsNullOrEmpty(inSchedules)) {
            // The caller's list is sorted in place by the enum order of mDayOfWeek. The adapter
            // and FormatOpenCloseTime both receive it already sorted.
            Collections.sort(inSchedules, new Comparator<ScheduleModel>() {
                @Override
                public int compare(ScheduleModel scheduleModel, ScheduleModel otherSchedule) {
                    return scheduleModel.mDayOfWeek.compareTo(otherSchedule.mDayOfWeek);
                }
            }); // sort schedules by day of week
            ScheduleListAdapter adapter = new ScheduleListAdapter();
            adapter.SetItems(inSchedules);
            mBinding.scheduleLayout.setVisibility(View.VISIBLE);
            mBinding.scheduleRecyclerView.setAdapter(adapter);
            mBinding.scheduleRecyclerView.SetItems(inSchedules);
            FormatOpenCloseTime(inSchedules);
            mBinding.contactLayout.setVisibility(View.VISIBLE);
            mBinding.scheduleOpenButton.setVisibility(View.VISIBLE);

        }

        // With no schedules, the description takes the open/closed line; otherwise it goes in its
        // own text view.
        if (!GeneralUtilities.IsNullOrWhitespace(inScheduleDesc)) {
            if(GeneralUtilities.IsNullOrEmpty(inSchedules)) {
                mBinding.scheduleLayout.setVisibility(View.VISIBLE);
                mBinding.scheduleOpenClosed.setText(inScheduleDesc);
            } else {
                mBinding.scheduleDescriptionTextView.setVisibility(View.VISIBLE);
                mBinding.scheduleDescriptionTextView.setText(inScheduleDesc);
            }
        }


        if(!GeneralUtilities.IsNullOrEmpty(inUris)) {
            // choose resource uri
            UriModel uri;
            // Each type is looked up separately, and a missing one leaves its row hidden and its
            // field unset. Only the website adds to blueButtonCount.
            uri = UriModel.GetUri(inUris, UriModel.UriTypes.Resource);
            if(uri != null) {
                mWebsite = uri.mUri;
                mBinding.websiteLayout.setVisibility(View.VISIBLE);
                mBinding.contactLayout.setVisibility(View.VISIBLE);
                blueButtonCount++;
                mBinding.onTheWebButton.setVisibility(View.VISIBLE);
            }

            //choose Facebook uri
            uri = UriModel.GetUri(inUris, UriModel.UriTypes.Facebook);
            if(uri != null) {
                mFacebook = uri.mUri;
                mBinding.facebookLayout.setVisibility(View.VISIBLE);
                mBinding.contactLayout.setVisibility(View.VISIBLE);
            }

            //Choose Twitter uri
            uri = UriModel.GetUri(inUris, UriModel.UriTypes.Twitter);
            if(uri != null) {
                mTwitter = uri.mUri;
                mBinding.twitterLayout.setVisibility(View.VISIBLE);
                mBinding.contactLayout.setVisibility(View.VISIBLE);
            }
        }

        if (!GeneralUtilities.IsNullOrWhitespace(inReservationPhone)) {
            mReservationPhone = inReservationPhone;
            mBinding.reservationsPhoneTextView.setVisibility(View.VISIBLE);
            mBinding.reservationsPhoneTextView.setText(inReservationPhone);
            mBinding.reservationsPhoneTextView.setOnClickListener(kReservationPhoneClickListener);
            mBinding.reservationsLayout.setVisibility(View.VISIBLE);
            mBinding.reservationsPhoneEmailLayout.setVisibility(View.VISIBLE);
        }

        if (!GeneralUtilities.IsNullOrWhitespace(inReservationEmail)) {
            mReservationEmail = inReservationEmail;
            mBinding.reservationsEmailTextView.setVisibility(View.VISIBLE);
            mBinding.reservationsEmailTextView.setText(inReservationEmail);
            mBinding.reservationsEmailTextView.setOnClickListener(kReservationEmailClickListener);
            mBinding.reservationsLayout.setVisibility(View.VISIBLE);
            mBinding.reservationsPhoneEmailLayout.setVisibility(View.VISIBLE);

        }

        // Allowing reservations shows the template link even when no phone or email was given.
        if (inReservationsAllowed) {
            mBinding.reservationsLayout.setVisibility(View.VISIBLE);
            mBinding.reservationsTextView.setVisibility(View.VISIBLE);
            mBinding.reservationsTextView.setOnClickListener(kReservationTemplateClickListener);
            mBinding.reservationsPhoneEmailLayout.setVisibility(View.VISIBLE);
        }

        // Checks the stored fields, which were set only from non-blank input above.
        if (!GeneralUtilities.IsNullOrWhitespace(inReservationDesc)) {
            if (GeneralUtilities.IsNullOrWhitespace(mReservationEmail)
                    && GeneralUtilities.IsNullOrWhitespace(mReservationPhone)
                    && !inReservationsAllowed) {

                // no Email or Phone or template reservations, display desc in the reserveplaceHolder
                mBinding.reservationsPhoneTextView.setText(inReservationDesc);
                mBinding.reservationsPhoneTextView.setVisibility(View.VISIBLE);

                mBinding.reservationsLayout.setVisibility(View.VISIBLE);
                mBinding.reservationsPhoneEmailLayout.setVisibility(View.VISIBLE);
            }
            else {

                // If there is a desc and some contact info then dislplay it
                mBinding.reservationsLayout.setVisibility(View.VISIBLE);
                mBinding.reservationDescriptionTextView.setVisibility(View.VISIBLE);
                mBinding.reservationDescriptionTextView.setText(inReservationDesc);
            }
        }
        // Grid and pager are both built from mImageUrls. The grid shows at most kThumbNailLimit
        // images, while the pager gets every image, each page given its index and the total.
        if(!GeneralUtilities.IsNullOrEmpty(mImageUrls)) {
            mBinding.imageGridRecyclerView.setAdapter(new GridViewAdapter());
            mBinding.photosGalleryLayout.setVisibility(View.VISIBLE);
            for(int i = 0; i < mImageUrls.size(); i++) {
              ImageFragment  thumbnail = ImageFragment.newInstance(i, mImageUrls.size(), mImageUrls.get(i));
                thumbnail.SetZoomAble(false);
                mBinding.thumbnailViewPager.AddPageAndTitle(thumbnail, R.layout.image_fragment, Activity.GetActivity().getSupportFragmentManager());
            }
        }

        // Child items get their own list, with a layout manager set here because onCreateView does
        // not set one.
        if (!GeneralUtilities.IsNullOrEmpty(inChildAmenities)) {
            mBinding.childFeatureRecyclerView.setVisibility(View.VISIBLE);
            mBinding.childFeatureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.childFeatureRecyclerView.setAdapter(new ChildFeatureAdapter());
            mBinding.childFeatureRecyclerView.SetItems(inChildAmenities);
        }

        // An address plus a phone gives 2 and shows the row; a phone alone gives 1 and keeps it
        // hidden.
        if(blueButtonCount > 1) {
            mBinding.blueButtonsLayout.setVisibility(View.VISIBLE);
        }
        // With a placemark key, the marker is left to onMapReady; otherwise it is tried now, which
        // does nothing until the map is ready.
        if(mPlacemarkKey == null) {
            SetMapAndMarker();
        }
    }

    /**
     * Shows the first images of mImageUrls as a grid. Tapping any cell reveals the pager of all
     * images built in PopulateData.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.GridViewHolder>{
        /**
         * Holds only the most recently inflated cell; SetData fetches each cell's own binding from
         * its view instead.
         */
        private GridImageViewHolderBinding mGridBinding;

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            mGridBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.grid_image_view_holder, parent, false);
            return new GridViewHolder(mGridBinding.getRoot());
        }

        public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public GridViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * Loads the image and makes the cell open the pager. Only the last cell of a full grid
             * gets the remaining count.
             */
            public void SetData(String data, int index) {
                GridImageViewHolderBinding gridBinding = DataBindingUtil.getBinding(itemView);
                ImageUtility.LoadImage(gridBinding.gridImageView, data,
                        ImageUtility.ImageMode.ZOOM);
                // Add onclick to open thumbnail viewpager
                gridBinding.gridImageView.setClickable(true);
                gridBinding.gridImageView.setOnClickListener(this);
                // set up +more so many left text view

                if(index >= kThumbNailLimit - 1 && mImageUrls.size() > kThumbNailLimit) { // last picture should tell how many more there are
                    // With 11 images, cells 0 to 7 are shown, and index 7 gets "+3", that is 11
                    // minus 8.
                    String numberString = "+" + Integer.toString(mImageUrls.size() - kThumbNailLimit);
                    gridBinding.howManyLeftTextView.setText(numberString);
                }
            }
            @Override
            public void onClick(View inView) {
                // getClass here is the holder's class, and no ref id is sent with this track.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass());
                mBinding.thumbnailViewPagerLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onBindViewHolder(GridViewHolder holder, int position) {
            // position stays below getItemCount, so it never passes the list or the limit.
            holder.SetData(mImageUrls.get(position), position);
        }

        @Override
        public int getItemCount() {
            // A null list gives 0, 5 images give 5, and 11 give 8.
            int returnValue;
            if(mImageUrls == null) {
                returnValue = 0;
            } else if (mImageUrls.size() > kThumbNailLimit) {
                returnValue = kThumbNailLimit;
            } else {
                returnValue = mImageUrls.size();
            }
            return returnValue;
        }
    }

    protected void scrollToRecyclerView() {
        // Waits 50 ms so the newly shown list is laid out, then scrolls by the scroll view's own
        // height; smoothScrollBy stops at the end of the content.
        mBinding.parentScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.parentScrollView.smoothScrollBy(0, mBinding.parentScrollView.getHeight());

            }
        }, 50);
    }


    /**
     * One opening span within a single day: its open and close as milliseconds after midnight,
     * plus their display strings.
     */
    private class ScheduleOpenNowHelper{
        public String mOpensDisplay, mClosesDisplay;
        public long mOpenMs, mCloseMs;
    }

    /**
     * Splits the schedules into per-day spans and moves the after-midnight part of any overnight
     * span onto the next day. It then compares the current time of day with today's spans to set
     * the open/closed label's text, extra line and color, falling back to tomorrow's spans when
     * nothing today applies. The label starts as closed-today in the closed color, and only a span
     * that is open now switches it to the open color.
     */
    protected void FormatOpenCloseTime(List<ScheduleModel> inSchedules) {
        // time of day in milliseconds, local time
        Calendar calendarRightNow = Calendar.getInstance();
        // The offset is taken for the current instant, so daylight saving is included.
        int zoneOffsetMs = TimeZone.getDefault().getOffset(calendarRightNow.getTimeInMillis());
        // justTime is the current time as milliseconds after local midnight: the zone offset is
        // added to the epoch value, then whole days are dropped. For example, 1,000,000,000
        // ms plus an offset of -18,000,000 gives 982,000,000, and dropping 11 × 86,400,000 leaves
        // 31,600,000, about 8:46:40. It is compared directly against the schedule mOpenMs and
        // mCloseMs values, which are also milliseconds after midnight.
        long justTime = (calendarRightNow.getTimeInMillis() + zoneOffsetMs) // apply the time zone offset
                % (1000L*60*60*24);  // drop whole days
        // massage schedule models into a day to day set up and into milliseconds
        Map<ScheduleModel.Days, List<ScheduleOpenNowHelper>> modifiedSchedule =
                new HashMap<>();

        // every day gets an entry, even without schedules
        for(int i = 0; i < ScheduleModel.Days.values().length ; i++) {
            ScheduleModel.Days day = ScheduleModel.Days.values()[i];
            modifiedSchedule.put(day, new ArrayList<ScheduleOpenNowHelper>());

            for(int j = 0; j < inSchedules.size(); j++) {
                ScheduleModel currentSchedule = inSchedules.get(j);


                // A close below its open means the span ran past midnight. Only the part from 0 up
                // to that close is added to this day, and the previous day keeps its own entry.
                if(currentSchedule.mDayOfWeek == ScheduleModel.PreviousDay(day) &&
                        currentSchedule.mCloseMs < currentSchedule.mOpenMs) {
                    //walk the list of schedules, if one of them crosses over into this day
                    //I.E. is open from 4pm until closes at 3am, add hours 12am - 3am to today
                    ScheduleOpenNowHelper newSchedule = new ScheduleOpenNowHelper();

                    newSchedule.mOpenMs = 0L;
                    newSchedule.mCloseMs = currentSchedule.mCloseMs;
                    newSchedule.mOpensDisplay = DateUtility.GetTimeString(DateUtility.
                            GetMidnightPlusMilliseconds(newSchedule.mOpenMs).getTimeInMillis(),
                            TimeZone.getTimeZone("UTC"));
                    newSchedule.mClosesDisplay = DateUtility.GetTimeString(DateUtility.
                            GetMidnightPlusMilliseconds(newSchedule.mCloseMs).getTimeInMillis(),
                            TimeZone.getTimeZone("UTC"));
                    modifiedSchedule.get(day).add(newSchedule);
                } else if(currentSchedule.mDayOfWeek == day) {
                    ScheduleOpenNowHelper newSchedule = new ScheduleOpenNowHelper();
                    // copy open and close times
                    newSchedule.mOpenMs = currentSchedule.mOpenMs;
                    newSchedule.mCloseMs = currentSchedule.mCloseMs;
                    // clamp close time to the end of the day
                    if(newSchedule.mCloseMs > 1000L*60*60*24) {
                        newSchedule.mCloseMs = 1000L*60*60*24;
                    }
                    newSchedule.mOpensDisplay = DateUtility.GetTimeString(DateUtility.
                            GetMidnightPlusMilliseconds(newSchedule.mOpenMs).getTimeInMillis(),
                            TimeZone.getTimeZone("UTC"));
                    newSchedule.mClosesDisplay = DateUtility.GetTimeString(DateUtility.
                            GetMidnightPlusMilliseconds(newSchedule.mCloseMs).getTimeInMillis(),
                            TimeZone.getTimeZone("UTC"));
                    modifiedSchedule.get(day).add(newSchedule);
                }

            }

        }
        // ScheduleModel.Days is declared from Sunday, in Calendar's DAY_OF_WEEK order, so
        // DAY_OF_WEEK minus Calendar.SUNDAY lands on the matching constant.
        ScheduleModel.Days dayOfWeek = ScheduleModel.Days.values()
                [calendarRightNow.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
        int closedRed = -4249556;
        int openGreen = -14106836;
        int openClosedColor = closedRed;
        // setUp return values
        String openClosedText = ResourceUtility.GetString(R.string.closed_today);
        String openClosesAt = "";
        //check if dayOfWeek has no schedules and if tomorrow does
        if(modifiedSchedule.get(dayOfWeek).isEmpty() &&
                !modifiedSchedule.get(ScheduleModel.NextDay(dayOfWeek)).isEmpty()) {
            //If this day has no schedules and tomorrow does, determine if we should display tomorrows by using day for now
            List<ScheduleOpenNowHelper> tomorrowsSchedule = modifiedSchedule.get(ScheduleModel.NextDay(dayOfWeek));
            // Starts at a full day, so the first qualifying start is always smaller; the smallest
            // qualifying start wins.
            long opensAt = 1000L*60*60*24;
            for(ScheduleOpenNowHelper s : tomorrowsSchedule){

                // Takes tomorrow's spans whose start is earlier than the current time of day. At
                // 22:00 (79,200,000), a 9:00 start (32,400,000) qualifies, giving closed and opens
                // at 9:00.
                if(s.mOpenMs < justTime &&
                        s.mOpenMs < opensAt) {
                    opensAt = s.mOpenMs;
                    openClosedText =  ResourceUtility.GetString(R.string.ClosedPeriod);
                    openClosesAt = ResourceUtility.GetString(R.string.OpensAt) + s.mOpensDisplay;
                }
            }

        } else if (modifiedSchedule.containsKey(dayOfWeek)) {
            //find out when to open or close; open all day if today's closing runs into tomorrow's opening
            List<ScheduleOpenNowHelper> daysSchedules = modifiedSchedule.get(dayOfWeek);
            boolean opensToday = false;
            long opensAt = 1000L*60*60*24;
            checkOpens:
            for(ScheduleOpenNowHelper s : daysSchedules) {
                // Open means strictly between start and close. At 31,600,000 (about 8:46), a span
                // of 28,800,000 to 61,200,000 (8:00 to 17:00) shows open, closing at 17:00.
                if(s.mOpenMs < justTime &&
                        s.mCloseMs > justTime ) {
                    openClosedText = ResourceUtility.GetString(R.string.OpenPeriod);
                    openClosesAt = ResourceUtility.GetString(R.string.ClosesAt) + s.mClosesDisplay;
                    openClosedColor = openGreen;
                    List<ScheduleOpenNowHelper> tomorrowsSchedule = modifiedSchedule.get(ScheduleModel.NextDay(dayOfWeek));
                    for(ScheduleOpenNowHelper b : tomorrowsSchedule){
                        // Matches when today's span ends where a span of tomorrow's starts,
                        // shifted by a full day. A close of 86,400,000 against a tomorrow start of
                        // 0 that is still open later gives open all day, with no closing time.
                        if(s.mCloseMs == b.mOpenMs + 1000L*60*60*24 && b.mCloseMs > justTime) {
                            openClosedText = ResourceUtility.GetString(R.string.OpenAllDay);
                            openClosesAt = "";
                            break checkOpens;
                        }
                    }
                    // Either this break or the labeled one ends the search at the first span that
                    // is open now.
                    break;

                } else if (s.mOpenMs < opensAt && s.mOpenMs > justTime){
                    opensAt = s.mOpenMs;
                    opensToday = true;
                    openClosedText =  ResourceUtility.GetString(R.string.ClosedPeriod);
                    openClosesAt = ResourceUtility.GetString(R.string.OpensAt) + s.mOpensDisplay;
                }
                // Runs inside the loop after each span. Until a later start today is found, the
                // label is taken from tomorrow's spans by the same rule as the first branch.
                if(!opensToday) {

                    List<ScheduleOpenNowHelper> tomorrowsSchedule = modifiedSchedule.get(ScheduleModel.NextDay(dayOfWeek));
                    opensAt = 1000L*60*60*24;
                    for(ScheduleOpenNowHelper o : tomorrowsSchedule){

                        if(o.mOpenMs < justTime &&
                                o.mOpenMs < opensAt) {
                            opensAt = o.mOpenMs;
                            openClosedText =  ResourceUtility.GetString(R.string.ClosedPeriod);
                            openClosesAt = ResourceUtility.GetString(R.string.OpensAt) + o.mOpensDisplay;
                        }
                    }

                }
            }



        }
        // Applied once at the end, so the label shows the last values chosen above.
        mBinding.scheduleOpenClosed.setTextColor(openClosedColor);
        mBinding.scheduleOpenClosed.setText(openClosedText);
        mBinding.scheduleOpensAtClosesAt.setText(openClosesAt);



    }



}
