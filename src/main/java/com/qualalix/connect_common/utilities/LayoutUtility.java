package com.qualalix.connect_common.utilities;

import android.view.View;

public class LayoutUtility
{
    /**
     * The view's top in px relative to its root view: the sum of its own top and the tops of its
     * parents below the root.
     */
    public static int GetRelativeTop(View inView)
    {
        if (!(inView.getParent() instanceof View) || inView.getParent() == inView.getRootView())
        {
            return inView.getTop();
        }

        return inView.getTop() + GetRelativeTop((View) inView.getParent());
    }
}
