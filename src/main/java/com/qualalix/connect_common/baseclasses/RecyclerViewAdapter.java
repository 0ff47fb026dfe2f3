package com.qualalix.connect_common.baseclasses;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.customviews.PaginationViewHolder;
import com.qualalix.connect_common.databinding.PaginationViewHolderBinding;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one data item to each row through RecyclerViewHolder.SetData. Subclasses only create the
 * view holders.
 *
 * With pagination on (AddItems with a total larger than the items held), one more row follows
 * the data. A subclass that uses pagination returns its own view type for that row and creates it
 * with CreatePaginationViewHolder. Binding that row means the user reached the end of the list,
 * and the scrolled-to-end listeners are told so they can load the next page.
 */
public abstract class RecyclerViewAdapter<TData extends ViewHolderData, TViewHolder extends RecyclerViewHolder>
    extends android.support.v7.widget.RecyclerView.Adapter<TViewHolder>
{
    public interface ScrolledToEndListener
    {
        void OnScrolledToEnd();
    }

    protected List<TData> mDataItems = new ArrayList<>();
    protected boolean mUsePagination = false;
    /**
     * The recycler view this adapter was last attached to, or null before that.
     */
    protected android.support.v7.widget.RecyclerView mRecyclerView = null;

    private final List<ScrolledToEndListener> mScrolledToEndListeners = new ArrayList<>();

    public static RecyclerViewHolder CreatePaginationViewHolder(ViewGroup inParent)
    {
        return new PaginationViewHolder(PaginationViewHolderBinding.inflate(LayoutInflater.from(inParent.getContext()), inParent, false));
    }

    @Override
    public void onAttachedToRecyclerView(android.support.v7.widget.RecyclerView inRecyclerView)
    {
        super.onAttachedToRecyclerView(inRecyclerView);
        mRecyclerView = inRecyclerView;
    }

    @Override
    public int getItemCount()
    {
        return GetItemCount() + (mUsePagination ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(TViewHolder inHolder, int inPosition)
    {
        if (inPosition < GetItemCount())
        {
            inHolder.SetData(mDataItems.get(inPosition));
        }
        else if (mUsePagination)
        {
            // The pagination row is bound: the list is scrolled to its end and more items remain
            for (ScrolledToEndListener listener : new ArrayList<>(mScrolledToEndListeners))
            {
                listener.OnScrolledToEnd();
            }
        }
    }

    /**
     * Replaces the items. Null empties the list. The list is copied, so later AddItems calls
     * never change the caller's list.
     */
    public void SetItems(List<TData> inItems)
    {
        mDataItems = inItems != null ? new ArrayList<>(inItems) : new ArrayList<TData>();
        notifyDataSetChanged();
    }

    public void AddItems(List<TData> inItems)
    {
        mDataItems.addAll(inItems);
        notifyDataSetChanged();
    }

    /**
     * Appends one page of items. Pagination stays on while fewer than inTotalItems are held.
     */
    public void AddItems(List<TData> inItems, int inTotalItems)
    {
        mDataItems.addAll(inItems);
        mUsePagination = GetItemCount() < inTotalItems;
        notifyDataSetChanged();
    }

    /**
     * Empties the list and turns pagination off.
     */
    public void ClearItems()
    {
        mDataItems = new ArrayList<>();
        mUsePagination = false;
        notifyDataSetChanged();
    }

    public List<TData> GetItems()
    {
        return mDataItems;
    }

    /**
     * The number of data items, without the pagination row.
     */
    public int GetItemCount()
    {
        return mDataItems.size();
    }

    public boolean IsEmpty()
    {
        return mDataItems.isEmpty();
    }

    public void AddScrolledToEndListener(ScrolledToEndListener inListener)
    {
        mScrolledToEndListeners.add(inListener);
    }
}
