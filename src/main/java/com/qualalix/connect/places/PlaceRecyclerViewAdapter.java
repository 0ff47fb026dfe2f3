/*
 * Adapter for the place list that picks one of three row layouts for each position. When the
 * inherited pagination flag is on, the position just past the last data item is a pagination row.
 * Reach group items get reach group rows, and all other items get place rows. onCreateViewHolder
 * inflates the matching binding for the type that getItemViewType returns.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.PlaceViewHolderBinding;
import com.qualalix.connect.databinding.ReachGroupViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_places.LocationSearchViewHolderData;
import com.qualalix.qualalix_places.ReachGroupModel;

public class PlaceRecyclerViewAdapter
    extends RecyclerViewAdapter<LocationSearchViewHolderData, RecyclerViewHolder>
{
    /**
     * These three ids must stay distinct, because getItemViewType and onCreateViewHolder match on
     * them.
     */
    public static final int kPlaceViewHolderType = 0;
    public static final int kReachGroupViewHolderType = 1;
    public static final int kPaginationViewHolderType = 2;

    @Override
    public int getItemViewType(int inPosition) {
        // For example, with five data items and pagination on, position 5 is the pagination row.
        // Positions 0 to 4 are a reach group row when the item is a ReachGroupModel and a place
        // row otherwise.
        return (mUsePagination && inPosition == mDataItems.size()) ? kPaginationViewHolderType : (mDataItems.get(inPosition) instanceof ReachGroupModel ?
                kReachGroupViewHolderType : kPlaceViewHolderType);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(
            ViewGroup inParent,
            int inLayoutType)
    {
        RecyclerViewHolder result = null;
        LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
        switch (inLayoutType) {
            case kPlaceViewHolderType:
                result = new PlaceViewHolder(
                        (PlaceViewHolderBinding) DataBindingUtil.inflate(layoutInflater, PlaceViewHolder.GetLayoutId(), inParent, false));
                break;
            case kReachGroupViewHolderType:
                result = new ReachGroupViewHolder(
                            (ReachGroupViewHolderBinding) DataBindingUtil.inflate(layoutInflater, ReachGroupViewHolder.GetLayoutId(), inParent, false));
                break;
            case kPaginationViewHolderType:
                // The pagination holder comes from the base adapter rather than from a layout
                // here.
                result = RecyclerViewAdapter.CreatePaginationViewHolder(inParent);
                break;
        }

        // Any type other than the three ids returns null.
        return result;
    }
}
