package com.qualalix.connect_common.listeners;

/**
 * Tells the parent which way a list is being scrolled.
 */
public interface RecyclerViewScrollListener
{
    void OnScroll(boolean inGoingUp);
}
