package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

/**
 * Simple fragment for showing what will be the home screen for a place.
 */

public class PlaceHomeMetroGridFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup inViewGroup, Bundle inBundle) {
        // Layout only. It does not extend the base fragment, so it never downloads place data or
        // beacons.
        return DataBindingUtil.inflate(inLayoutInflater, R.layout.place_home_metro_grid_fragment, inViewGroup, false).getRoot();
    }
}
