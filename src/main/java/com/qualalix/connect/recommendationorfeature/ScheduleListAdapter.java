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
    int index = 0;
    @Override
    public ScheduleViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        boolean shouldHideDayView = false;

        String day = GetItems().get(index).mDayOfWeek.toString();

        if(index > 0)
        {
            String otherDay = GetItems().get(index - 1).mDayOfWeek.toString();

            if (day.compareTo(otherDay) == 0)
            {
                shouldHideDayView = true;
            }
        }

        index++;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ScheduleViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.schedule_view_holder, parent, false);

        return new ScheduleViewHolder(binding, shouldHideDayView);
    }
}
