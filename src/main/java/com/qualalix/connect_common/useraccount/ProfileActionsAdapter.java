/*
 * Creates a ProfileActionViewHolder for each row of a list of ProfileAction items, leaving the
 * rest to the base adapter. Each row's bound layout is inflated without attaching it to the
 * parent, since RecyclerView adds the view itself.
 */
package com.qualalix.connect_common.useraccount;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBinding;

/**
 * Basic adapter whose primary purpose is to cast to View holder class in use
 */

public class ProfileActionsAdapter extends RecyclerViewAdapter<ProfileAction, ProfileActionViewHolder>
{
    @Override
    public ProfileActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new ProfileActionViewHolder((ProfileActionViewHolderBinding) DataBindingUtil.inflate(inflater,
                R.layout.profile_action_view_holder,
                parent,
                false));
    }
}
