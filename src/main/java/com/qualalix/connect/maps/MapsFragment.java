/*
 * Shows the current place's maps grouped under one title row per map type. onCreateView sets up
 * the toolbar and an empty MapsAdapter, then requests the maps for PlaceUtility.sCurrentPlace. The
 * callback passes the result to BuildList, which sorts the maps by type, puts a MapsHeader before
 * the first map of each type and hands the combined list to the adapter. The request is made only
 * after mBinding is set, so BuildList can always reach the recycler view.
 */
package com.qualalix.connect.maps;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MapsFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_maps.MapApi;
import com.qualalix.qualalix_maps.MapModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapsFragment extends Fragment {
    /**
     * Keys map types to their readable strings. Use LinkedHashMap to maintain order.
     */
    private static Map<MapModel.MapType, Integer> sMapTypesToStrings = new LinkedHashMap<>();

    static {
        sMapTypesToStrings.put(MapModel.MapType.Bus, R.string.Bus);
        sMapTypesToStrings.put(MapModel.MapType.Bike, R.string.Bike);
        sMapTypesToStrings.put(MapModel.MapType.Local, R.string.Local);
        sMapTypesToStrings.put(MapModel.MapType.Walking, R.string.Walking);
        sMapTypesToStrings.put(MapModel.MapType.Running, R.string.Running);
        sMapTypesToStrings.put(MapModel.MapType.Hiking, R.string.Hiking);
        sMapTypesToStrings.put(MapModel.MapType.Subway, R.string.Subway);
        sMapTypesToStrings.put(MapModel.MapType.Place, R.string.Place);
        sMapTypesToStrings.put(MapModel.MapType.Train, R.string.Train);
    }

    private MapsFragmentBinding mBinding;

    public final Callback<List<MapModel>> kGetMapListCallback = new Callback<List<MapModel>>() {
        @Override
        public void onResponse(Call<List<MapModel>> inCall, Response<List<MapModel>> inResponse) {
            // Retrofit gives a null body for unsuccessful responses. Those are dropped without any
            // message, and only network failures reach onFailure. A response that arrives after
            // the fragment is detached is dropped too, as BuildList reads resources.
            List<MapModel> mapModels = inResponse.body();
            if (mapModels != null && isAdded()) {
                BuildList(mapModels);
            }
        }

        @Override
        public void onFailure(Call<List<MapModel>> inCall, Throwable inThrowable) {
            // Network or conversion failures are reported both to the internal testing error
            // display and as a toast with the error's message.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            ToastUtility.Show(inThrowable.getLocalizedMessage());
        }
    };

    public void BuildList(List<MapModel> inMapModels) {
        // Sorts in place by the declaration order of the MapType enum, and the order of
        // sMapTypesToStrings plays no part. The sort is stable, so maps of one type keep the order
        // the server sent.
        Collections.sort(inMapModels, new Comparator<MapModel>() {
            @Override
            public int compare(MapModel inMapModel, MapModel inOtherMapModel) {
                return inMapModel.mMapType.ordinal() < inOtherMapModel.mMapType.ordinal()
                        ? -1 : inMapModel.mMapType.ordinal() > inOtherMapModel.mMapType.ordinal()
                        ? 1 : 0;
            }
        });

        // Because the list is now sorted, each type forms one run and gets exactly one header. For
        // maps typed [Train, Bus, Bus], with Bus declared before Train, the result is [Bus header,
        // Bus, Bus, Train header, Train].
        List<MapModel.MapType> headersMade = new ArrayList<>();
        List<ViewHolderData> adapterList = new ArrayList<>();

        for (MapModel mapModel : inMapModels) {
            if (!headersMade.contains(mapModel.mMapType)) {
                MapsHeader header = new MapsHeader();
                // Each MapType that arrives needs an entry in sMapTypesToStrings. A missing one
                // yields null, which cannot be unboxed into the resource id that getString takes.
                header.mHeaderTitle = getString(sMapTypesToStrings.get(mapModel.mMapType));
                adapterList.add(header);
                headersMade.add(mapModel.mMapType);
            }

            adapterList.add(mapModel);
        }

        // Replaces the adapter's items with the headers and maps. MapsAdapter tells them apart by
        // type to pick each row's layout.
        mBinding.mapsRecyclerView.GetAdapter().SetItems(adapterList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.maps_fragment, container, false);
        mBinding.toolBar.setTitle(getString(R.string.Maps));
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        mBinding.mapsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.mapsRecyclerView.setAdapter(new MapsAdapter());

        // The response is handled by kGetMapListCallback, and the list stays empty until it
        // arrives.
        MapApi.Place_Maps.Map_GetMaps(PlaceUtility.sCurrentPlace.mId, kGetMapListCallback);

        return mBinding.getRoot();
    }
}
