/*
 * Adapter for the website list of the More screen that creates one MoreWebsiteViewHolder per row
 * from the more_website_view_holder layout. It leaves everything else to the base
 * RecyclerViewAdapter.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreWebsiteViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_places.MoreModel;

public class WebsiteRecyclerViewAdapter extends RecyclerViewAdapter<MoreModel, MoreWebsiteViewHolder>{
    @Override
    public MoreWebsiteViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        // attachToParent is false because the RecyclerView attaches row views itself.
        return new MoreWebsiteViewHolder((MoreWebsiteViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.more_website_view_holder, inParent, false));
    }
}
