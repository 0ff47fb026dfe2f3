/*
 * Feeds suggested places to a recycler view and adds one fixed row at the top for using the
 * current location. Position 0 gets a made-up PlaceModel with a bold label, and any later position
 * n shows mDataItems[n - 1]. View types are enum ordinals, which onCreateViewHolder maps back to
 * choose the icon and, for the first row only, the caller's click listener.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceSuggestionViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceSuggestionsRecyclerViewAdapter
extends RecyclerViewAdapter<PlaceModel, PlaceSuggestionViewHolder>
{
    /**
     * Handed only to the current-location row's view holder; if it is null, that row keeps the
     * holder's default place-selection click.
     */
    private final View.OnClickListener mUseCurrentLocationOnClickListener;

    public PlaceSuggestionsRecyclerViewAdapter(final View.OnClickListener inUseCurrentLocationCallback)
    {
        super();

        mUseCurrentLocationOnClickListener = inUseCurrentLocationCallback;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the count is never below 1; for example, 3 stored places
        // give 4 rows.
        int size = mDataItems == null ? 0 : mDataItems.size();

        ++size; // add 1 for current location

        return size;
    }

    /**
     * Returns an ordinal so that onCreateViewHolder can get the enum back with values();
     * reordering the enum constants changes the numbers on both sides together.
     */
    @Override
    public int getItemViewType(final int position)
    {
        // first item is to use current location
        switch(position)
        {
            case 0:
                return PlaceSuggestionViewHolderType.kUseCurrentLocationViewHolderType.ordinal();

            default:
                return PlaceSuggestionViewHolderType.kHistoryViewHolderType.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(final PlaceSuggestionViewHolder inHolder,
                                 final int                       inPosition)
    {
        PlaceModel data = new PlaceModel();

        // Position 0 shows a fresh model that carries only the bold current-location text.
        // Otherwise position p maps to item p - 1, so position 2 shows the second stored place,
        // and a position past the end of the list keeps the empty model created above. When
        // mDataItems is null the count is 1, so only position 0 is ever bound.
        if(inPosition == 0)
        {
            data              = new PlaceModel();
            data.mSpannedName = GeneralUtilities.MakeBoldText(ResourceUtility.GetString(R.string.UseCurrentLocation),
                                                              null);
        }
        else if(inPosition - 1 < mDataItems.size())
        {
            data = mDataItems.get(inPosition - 1);
        }

        inHolder.SetData(data);
    }

    @Override
    public PlaceSuggestionViewHolder onCreateViewHolder(final ViewGroup inParent,
                                                        final int inViewType)
    {
        final LayoutInflater inflater    = LayoutInflater.from(inParent.getContext());
        PlaceSuggestionViewHolder retval = null;
        final PlaceSuggestionViewHolderBinding binding = DataBindingUtil.inflate(inflater,
                                                                                 PlaceSuggestionViewHolder.GetLayoutId(),
                                                                                 inParent,
                                                                                 false);

        // The view type is the ordinal from getItemViewType; every type shares one layout and only
        // the icon differs.
        switch(PlaceSuggestionViewHolderType.values()[inViewType])
        {
            case kUseCurrentLocationViewHolderType:
                binding.searchIcon.setImageResource(R.drawable.ic_my_location);
                retval = new PlaceSuggestionViewHolder(binding, mUseCurrentLocationOnClickListener);
                break;

            case kHistoryViewHolderType:
                binding.searchIcon.setImageResource(R.drawable.ic_history);
                break;

            case kNewSearchViewHolderType:
                binding.searchIcon.setImageResource(R.drawable.ic_search);
                break;
        }

        // Rows other than current location use the one-argument constructor, whose default click
        // selects the bound place.
        if(retval == null)
        {
            retval = new PlaceSuggestionViewHolder(binding);
        }

        return retval;
    }

    public enum PlaceSuggestionViewHolderType
    {
        kUseCurrentLocationViewHolderType,
        kHistoryViewHolderType,
        kNewSearchViewHolderType
    }

    // remove 1 for current location
    public int GetSearchItemCount()
    {
        // Equals the number of stored suggestions, or 0 when the list is null.
        return getItemCount() - 1;
    }
}
