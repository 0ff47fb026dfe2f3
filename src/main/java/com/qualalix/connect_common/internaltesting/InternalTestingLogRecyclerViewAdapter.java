/*
 * Recycler adapter for the API log; the base adapter holds the items, and each row gets a newly
 * inflated InternalTestingLogViewHolder binding.
 */
package com.qualalix.connect_common.internaltesting;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.databinding.InternalTestingLogViewHolderBinding;
import com.qualalix.connect_common.utilities.ContextUtility;

public class InternalTestingLogRecyclerViewAdapter extends RecyclerViewAdapter<InternalTestingLogData, InternalTestingLogViewHolder>
{
    @Override
    public InternalTestingLogViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
    {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new InternalTestingLogViewHolder((InternalTestingLogViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(ContextUtility.GetContext()), InternalTestingLogViewHolder.kResId, inParent, false));
    }
}
