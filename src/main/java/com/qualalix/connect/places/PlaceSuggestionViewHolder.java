/*
 * Row view for one place suggestion, bound to a PlaceModel through data binding. By default a tap
 * records a click track for the place and selects it through PlaceUtility.SetPlace, which loads
 * the place and then goes home. A caller can pass its own click listener to replace that
 * behaviour, as the suggestions adapter does for its current-location row.
 */
package com.qualalix.connect.places;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceSuggestionViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceSuggestionViewHolder
extends RecyclerViewHolder<PlaceSuggestionViewHolderBinding>
{
    /**
     * Reads the model at click time rather than at bind time, so it acts on whatever place SetData
     * bound last; a row with no model ignores the tap.
     */
    private final View.OnClickListener kDefaultClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View inView)
        {
            PlaceModel place = mBinding.getPlaceModel();

            if(place != null)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                                   inView,
                                                   PlaceSuggestionViewHolder.this.getClass(),
                                                   ClickTrackingModel.ClickTrackRefIdType.Location,
                                                   place.mRefId);

                PlaceUtility.SetPlace(place.mId);
            }
        }
    };

    public PlaceSuggestionViewHolder(PlaceSuggestionViewHolderBinding inBinding,
                                     View.OnClickListener inOnClickListener)
    {
        super(inBinding);

        // The default is set first and replaced only when a listener is given, so passing null
        // keeps the place-selection click.
        mBinding.layout.setOnClickListener(kDefaultClickListener);

        if(inOnClickListener != null)
        {
            mBinding.layout.setOnClickListener(inOnClickListener);
        }
    }

    public PlaceSuggestionViewHolder(PlaceSuggestionViewHolderBinding inBinding)
    {
        this(inBinding, null);
    }

    @Override
    public void SetData(final ViewHolderData... inData)
    {
        // Only PlaceModel arguments are applied; if several are passed the last one wins, and
        // other data types are ignored.
        for(final ViewHolderData data : inData)
        {
            if(data instanceof PlaceModel)
            {
                mBinding.setPlaceModel((PlaceModel)data);
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.place_suggestion_view_holder;
    }
}
