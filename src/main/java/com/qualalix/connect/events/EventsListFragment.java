/*
 * Shows one tab's event groups in a recycler view; the parent fragment pushes groups in through
 * SetGroups and asks EmptyViewIsNeeded whether the list is empty.
 */
package com.qualalix.connect.events;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsListFragmentBinding;
import com.qualalix.connect.events.adapter.EventsGroupListAdapter;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.utilities.GeneralUtilities;

import java.util.List;

public class EventsListFragment extends Fragment implements EmptyListView.EmptyListViewController
{
    private EventsListFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        // The binding outlives the view, so when the pager recreates this page's view the earlier
        // root and layout manager are reused.
        if(mBinding == null )
        {
            mBinding = DataBindingUtil.inflate(inInflater, R.layout.events_list_fragment, inContainer, false);
            mBinding.eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) );
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A fresh EventsGroupListAdapter is set on each resume.
        mBinding.eventsRecyclerView.setAdapter(new EventsGroupListAdapter());
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {

        // An empty view is wanted when the recycler view has no adapter or its adapter is empty,
        // as judged by GeneralUtilities.IsNullOrEmpty.
        return GeneralUtilities.IsNullOrEmpty(mBinding.eventsRecyclerView.GetAdapter());
    }

    /**
     * Needs mBinding, so it can only be called after onCreateView has run for this page.
     */
    public void SetGroups(List<EventGroup> inEventGroups)
    {
        mBinding.eventsRecyclerView.SetItems(inEventGroups);
    }
}
