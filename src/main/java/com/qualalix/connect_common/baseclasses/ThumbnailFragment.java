/*
 * Fragment made through a factory that stores an image URL on the new instance; onCreateView
 * returns null, so the fragment supplies no view of its own.
 */
package com.qualalix.connect_common.baseclasses;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ThumbnailFragment extends Fragment
{
    private String mImageUrl;

    public static ThumbnailFragment newInstance(String inImageUrl)
    {
        ThumbnailFragment fragment = null;

        if (fragment == null)
        {
            fragment = new ThumbnailFragment();
            fragment.mImageUrl = inImageUrl;
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return null;
    }
}
