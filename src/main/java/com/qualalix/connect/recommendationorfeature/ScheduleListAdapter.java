/*
 * Lists weekly schedule entries and shows the day name only on the first entry of each run of
 * consecutive entries with the same day. getItemViewType returns 1 when an item's day equals the
 * day of the item before it, and 0 otherwise. onCreateViewHolder turns that type into the flag
 * that hides the day label.
 */
package com.qualalix.connect.recommendationorfeature;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ScheduleViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_recommendations.ScheduleModel;

public class ScheduleListAdapter extends RecyclerViewAdapter<ScheduleModel, ScheduleViewHolder>
{
    @Override
    public int getItemViewType( int position )
    {
        // Position 0 has no item before it, so it always gets type 0 and shows its day. For
        // example, the days MONDAY, MONDAY, TUESDAY give the types 0, 1, 0.
        if(position > 0)
        {
            String day = GetItems().get(position).mDayOfWeek.toString();
            String otherDay = GetItems().get(position - 1).mDayOfWeek.toString();

            if (day.compareTo(otherDay) == 0)
            {
                return 1;
            }
        }

        return 0;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        boolean shouldHideDayView = false;

        // The hide flag is fixed when the holder is created. RecyclerView reuses a holder only for
        // items of the same view type, so rows with a hidden label and rows with a shown label
        // never mix.
        if (viewType == 1)
        {
            shouldHideDayView = true;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ScheduleViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.schedule_view_holder, parent, false);

        return new ScheduleViewHolder(binding, shouldHideDayView);
    }
}
