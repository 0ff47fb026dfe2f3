/*
 * Creates a data-bound postcard row for each view holder, inflating the layout named by
 * PostcardViewHolder.GetLayoutId. Item storage is in the RecyclerViewAdapter base, which
 * PostcardListFragment fills through SetItems.
 */
package com.qualalix.connect.postcards;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.PostcardViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_postcards.PostcardModel;

public class PostcardRecyclerViewAdapter extends RecyclerViewAdapter<PostcardModel, PostcardViewHolder>
{
    @Override
    public PostcardViewHolder onCreateViewHolder( ViewGroup inParent, int inViewType )
    {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

        // Inflated without attaching to the parent, because RecyclerView attaches row views
        // itself.
        PostcardViewHolderBinding binding = DataBindingUtil.inflate(inflater, PostcardViewHolder.GetLayoutId(), inParent, false);

        return new PostcardViewHolder(binding);
    }
}
