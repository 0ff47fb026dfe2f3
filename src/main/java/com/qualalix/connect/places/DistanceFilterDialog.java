package com.qualalix.connect.places;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PropertyFilterDialogBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A dialog that lets the user pick a distance to filter the places by
 */

public class DistanceFilterDialog extends DialogFragment {

    /**
     * The hashmap of the distance display strings and their distance values
     */
    private static LinkedHashMap<String, Float> sDistanceHashmap = new LinkedHashMap<>();

    /**
     * The binding for the filter dialog layout
     */
    private PropertyFilterDialogBinding mDialogBinding;

    /**
     * The listener is just a class for sending the selected distance out of this class
     */
    public interface DistanceSelectedListener {
        /**
         * Receives the value from the distance map, not its display string.
         */
        void DistanceSelected(float inDistance);
    }

    /**
     * A simple cancel click listener for the dialog
     */
    private final DialogInterface.OnClickListener kCancelClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the platform button constant, so the tracked label is that constant as
            // text, not a button title.
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, Integer.toString(which), DistanceFilterDialog.this.getClass());
            // Cancel dismisses through the fragment so the DialogFragment is removed along with
            // its dialog.
            DistanceFilterDialog.this.dismiss();
        }
    };

    /**
     * A simple click to update the distance filter to the current desired distance
     */
    private final DialogInterface.OnClickListener kUpdateClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, Integer.toString(which), DistanceFilterDialog.this.getClass());
            // With no listener the update button only closes the dialog.
            if (mListener != null) {
                // Spinner position i maps to value i only because the spinner list is built from
                // the key set in the map's insertion order.
                mListener.DistanceSelected(sDistanceHashmap.values().toArray(new Float[0])[mDialogBinding.distanceFilterSpinner.getSelectedItemPosition()]);
            }
        }
    };

    private DistanceSelectedListener mListener;

    /**
     * Sets the listener that receives the selected distance
     *
     * @param inListener the filter listener to receive the callback
     */
    public void SetListener(DistanceSelectedListener inListener) {
        mListener = inListener;
    }

    /**
     * Add to the hashmap the localized distance strings and their distance values
     */
    private void SetDistances() {
        // Display strings and values come from two parallel arrays that must have the same order.
        String[] distanceStrings;
        String[] distances;
        // Only an exact "en_US" culture gets the US arrays; every other culture uses the default
        // ones.
        if (LocaleUtility.GetCulture().contentEquals("en_US")) {
            distanceStrings = ResourceUtility.GetStringArray(R.array.place_search_distance_strings_usa);
            distances = ResourceUtility.GetStringArray(R.array.place_search_distance_values_usa);
        } else {
            distanceStrings = ResourceUtility.GetStringArray(R.array.place_search_distance_strings);
            distances = ResourceUtility.GetStringArray(R.array.place_search_distance_values);
        }
        // Bounded by the value array, so the string array needs at least as many entries. A
        // non-numeric value makes parseFloat throw.
        sDistanceHashmap.clear();
        for (int i = 0; i < distances.length; i++) {
            // The map is static and shared, so it is cleared first and refilled in array order.
            // Duplicate display strings collapse into one entry.
            sDistanceHashmap.put(distanceStrings[i], Float.parseFloat(distances[i]));
        }
    }

    /*******************************************
     * Name: onCreateDialog
     * Description: Generates view
     * Param: saveInstanceState - the saved instance for the dialog
     * Returns: Dialog - the created dialog
     ******************************************/

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent, because the AlertDialog hosts this view through setView.
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ContextUtility.GetContext()), R.layout.property_filter_dialog, null, false);

        // Filled on every dialog creation, before any code reads the map.
        SetDistances();

        //populate the list
        List<String> distances = new ArrayList<>();
        int i = 0;
        // The key order here fixes the spinner order that the update listener relies on.
        Object[] keySet = sDistanceHashmap.keySet().toArray();
        for (i = 0; i < keySet.length; i++) {
            distances.add((String) keySet[i]);
        }

        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<>(ContextUtility.GetContext(),
                        R.layout.distance_filter_item, R.id.filterDistanceTextView, distances);

        spinnerAdapter.setDropDownViewResource(R.layout.distance_filter_item);

        //figure out where to put the current slider
        int index = -1;
        // Only an exact equals match with the current filter selects that entry.
        for (i = 0; i < sDistanceHashmap.size(); i++) {
            if (sDistanceHashmap.values().toArray()[i].equals(PlaceListFragment.sDistanceSelected)) {
                index = i;
                break;
            }
        }

        // An unmatched filter selects the last entry. An empty map leaves this at -1.
        if (index == -1) {
            index = sDistanceHashmap.size() - 1;
        }

        //set the spinner
        mDialogBinding.distanceFilterSpinner.setAdapter(spinnerAdapter);
        mDialogBinding.distanceFilterSpinner.setSelection(index);
        mDialogBinding.distanceFilterSpinner.getBackground()
                .setColorFilter(ResourceUtility.GetColor(R.color.paleBlue), PorterDuff.Mode.SRC_ATOP);

        AlertDialog.Builder builder = new AlertDialog.Builder(ContextUtility.GetContext());
        builder.setTitle(R.string.propertyFilter);
        builder.setView(mDialogBinding.getRoot());

        builder.setNegativeButton(R.string.cancel, kCancelClickListener);
        builder.setPositiveButton(R.string.update, kUpdateClickListener);

        return builder.create();
    }

}
