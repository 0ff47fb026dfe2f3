/*
 * Shows a list of image URLs as swipeable, zoomable pages, with a dismiss button that navigates
 * back. The URLs come from the arguments under kDataImages, and each becomes an ImageFragment
 * added to the binding's pager through the activity's support fragment manager.
 */
package com.qualalix.connect_common.customviews;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.ImageViewPagerFragmentBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ContextUtility;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPagerFragment extends Fragment {

    public static final String kDataImages = "dataImages";

    private ImageViewPagerFragmentBinding mBinding;

    public ImageViewPagerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        Bundle args = getArguments();
        List<String> dataImages = new ArrayList<>();
        // With no arguments, or no list stored under the key, the list stays empty and no pages
        // are added.
        if (args != null) {
            ArrayList<String> argImages = args.getStringArrayList(kDataImages);
            if (argImages != null) {
                dataImages = argImages;
            }
        }

        mBinding = DataBindingUtil.inflate(inInflater, R.layout.image_view_pager_fragment, inContainer, false);

        mBinding.dismissButton.setOnClickListener(NavigationUtility.MakeGoBackClickListener(ImageViewPagerFragment.class));

        for (int i = 0; i < dataImages.size(); i++) {

            // i is 0-based and the list size is the total, so the first of three pages is labelled
            // 1/3. SetZoomAble runs after newInstance, so the flag is also written into the
            // fragment's arguments.
            ImageFragment image = ImageFragment.newInstance(i, dataImages.size(), dataImages.get(i).toString());
            image.SetZoomAble(true);
            mBinding.imageViewPager.AddPageAndTitle(image, null, ContextUtility.GetActivity().getSupportFragmentManager());
        }



        return mBinding.getRoot();
    }



}
