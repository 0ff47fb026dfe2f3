package com.qualalix.connect_common.customviews;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.ImageFragmentBinding;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.squareup.picasso.Callback;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One pager page. It loads mUrl into the image and shows a "page/total" label.
 */
public class ImageFragment extends Fragment {

    private int mIndex = 0;
    private int mTotal = 0;
    private String mUrl;
    private ImageFragmentBinding mBinding;
    private PhotoViewAttacher mAttacher;
    private boolean mZoomAble;

    public ImageFragment() {
    }

    /**
     * Takes effect only if called before onCreateView, which is the only place the attacher is
     * created.
     */
    public void SetZoomAble(boolean mZoomAble) {
        this.mZoomAble = mZoomAble;
        if (getArguments() != null) {
            getArguments().putBoolean("zoomAble", mZoomAble);
        }
    }

    /**
     * index is 0-based. For example, index 0 with a total of 3 shows "1/3". The values are held in
     * fields and also in the arguments Bundle.
     */
    public static ImageFragment newInstance(int index, int total, String inUrl) {
        ImageFragment f = new ImageFragment();

        // Page numbers shown to the user are 1-based
        f.mIndex = index + 1;
        f.mTotal = total;
        f.mUrl = inUrl;
        Bundle args = new Bundle();
        args.putInt("index", f.mIndex);
        args.putInt("total", total);
        args.putString("url", inUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mIndex = args.getInt("index", mIndex);
            mTotal = args.getInt("total", mTotal);
            mUrl = args.getString("url", mUrl);
            mZoomAble = args.getBoolean("zoomAble", mZoomAble);
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_fragment, container, false);
        mBinding.mapPageTextview.setText(mIndex +"/"+ mTotal);
        // Zoom support is attached to the image view before the image is loaded into it, and is
        // updated for the image once it is shown.
        if(mZoomAble) {
            mAttacher = new PhotoViewAttacher(mBinding.mapImage);
            mAttacher.update();
        }
        ImageUtility.LoadImage(mBinding.mapImage, mUrl, ImageUtility.ImageMode.UNIFORM, ImageUtility.CropAnchorMode.CENTER, ImageUtility.CropAnchorMode.CENTER, new Callback() {
            @Override
            public void onSuccess() {
                if (mAttacher != null) {
                    mAttacher.update();
                }
            }

            @Override
            public void onError() {
            }
        });

        return mBinding.getRoot();
    }


}
