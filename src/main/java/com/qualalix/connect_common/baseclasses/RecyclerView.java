package com.qualalix.connect_common.baseclasses;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

/**
 * A recycler view whose adapter is a RecyclerViewAdapter.
 */
public class RecyclerView extends android.support.v7.widget.RecyclerView
{
    public RecyclerView(Context inContext)
    {
        super(inContext);
    }

    public RecyclerView(Context inContext, @Nullable AttributeSet inAttrs)
    {
        super(inContext, inAttrs);
    }

    public RecyclerView(Context inContext, @Nullable AttributeSet inAttrs, int inDefStyle)
    {
        super(inContext, inAttrs, inDefStyle);
    }

    /**
     * The cast holds only for a RecyclerViewAdapter; null before an adapter is set.
     */
    public RecyclerViewAdapter GetAdapter()
    {
        return (RecyclerViewAdapter) getAdapter();
    }

    /**
     * Hands the items to the adapter, which must be set first.
     */
    @SuppressWarnings("unchecked")
    public void SetItems(List<? extends ViewHolderData> inItems)
    {
        GetAdapter().SetItems(inItems);
    }
}
