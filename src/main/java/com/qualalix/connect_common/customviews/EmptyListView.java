/*
 * Shows a placeholder for a list with no data: an image, one or two text lines and a downloading
 * flag, all held in a data-bound inflated layout. The constructor fills them from layout
 * attributes, and the setters and static binding adapters replace them from resources later. Its
 * height is not taken from the parent but from the screen height minus the view's top. A global
 * layout listener, registered while the view is attached, keeps requesting layouts so that height
 * follows the view as it moves.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.view.NestedScrollingChild;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.EmptyListViewBinding;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.LayoutUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class EmptyListView extends RelativeLayout implements NestedScrollingChild {

    /**
     * The layout is inflated with attachToRoot set to true, so it is attached to this view, and
     * every setter below writes through this binding.
     */
    private EmptyListViewBinding mBinding;
    /**
     * Kept here as well as in the binding so GetIsDownloading can report it; SetIsDownloading
     * updates both.
     */
    private boolean mIsDownloading = false;

    /**
     * Implementations reach the binding through SetController or the app:controller attribute.
     */
    public interface EmptyListViewController {
        boolean EmptyViewIsNeeded();
    }

    public EmptyListView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        TypedArray attributeArray = inContext.obtainStyledAttributes(inAttrs, R.styleable.EmptyListView);

        String secondLine = attributeArray.getString(R.styleable.EmptyListView_noDataText2);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(inContext), R.layout.empty_list_view, this, true);
        mBinding.noDataImage.setImageDrawable(attributeArray.getDrawable(R.styleable.EmptyListView_noDataDrawable));
        mBinding.noDataText.setText(attributeArray.getString(R.styleable.EmptyListView_noDataText));
        // The second line stays as the layout leaves it unless the attribute has non-blank text;
        // only then is it filled and made visible.
        if (!GeneralUtilities.IsNullOrWhitespace(secondLine)) {
            mBinding.noDataText2.setText(secondLine);
            mBinding.noDataText2.setVisibility(View.VISIBLE);
        }

        mBinding.setIsDownloading(mIsDownloading);

        attributeArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // While the view is in a window, each global layout requests a new layout so onMeasure can
        // recompute the height from the view's current top.
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(kGlobalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so the same listener instance that was added on attach is
        // unregistered from the root's observer.
        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(kGlobalLayoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int inWidthMeasureSpec, int inHeightMeasureSpec) {
        int mode = MeasureSpec.getMode(inHeightMeasureSpec);
        // Example: with a screen 1920 pixels high and GetRelativeTop returning 400, the height
        // spec becomes 1520 with the incoming mode, and the incoming height size is ignored.
        int top = LayoutUtility.GetRelativeTop(this);
        DisplayMetrics displayMetrics = ResourceUtility.GetDisplayMetrics();
        int newHeight = displayMetrics.heightPixels - top;
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, mode);

        super.onMeasure(inWidthMeasureSpec, newHeightMeasureSpec);
    }

    public void SetController(EmptyListViewController inEmptyListViewController)
    {
        mBinding.setController(inEmptyListViewController);
    }

    public void SetNoDataDrawable(@DrawableRes int inDrawableResId)
    {
        mBinding.noDataImage.setImageDrawable(ResourceUtility.GetDrawable(inDrawableResId));
    }

    public void SetNoDataText(@StringRes int inTextResId)
    {
        mBinding.noDataText.setText(ResourceUtility.GetString(inTextResId));
    }

    /**
     * Only sets the text; unlike the constructor, it does not change the line's visibility.
     */
    public void SetNoDataText2(@StringRes int inTextResId)
    {
        mBinding.noDataText2.setText(ResourceUtility.GetString(inTextResId));
    }

    public boolean GetIsDownloading()
    {
        return mIsDownloading;
    }

    public void SetIsDownloading(boolean inIsDownloading)
    {
        mIsDownloading = inIsDownloading;
        mBinding.setIsDownloading(mIsDownloading);
    }

    /**
     * Created with the view, so attach and detach add and remove one and the same object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener kGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            EmptyListView.this.requestLayout();
        }
    };

    /**
     * These static adapters let layouts set the values through data binding; each forwards to the
     * matching instance method.
     */
    @BindingAdapter("app:controller")
    public static void SetController(EmptyListView inEmptyListView, EmptyListViewController inController)
    {
        inEmptyListView.SetController(inController);
    }

    @BindingAdapter("app:noDataDrawable")
    public static void SetNoDataDrawable(EmptyListView inEmptyListView, @DrawableRes int inDrawableResId)
    {
        inEmptyListView.SetNoDataDrawable(inDrawableResId);
    }

    @BindingAdapter("app:noDataText")
    public static void SetNoDataText(EmptyListView inEmptyListView, @StringRes int inTextResId)
    {
        inEmptyListView.SetNoDataText(inTextResId);
    }

    @BindingAdapter("app:noDataText2")
    public static void SetNoDataText2(EmptyListView inEmptyListView, @StringRes int inTextResId)
    {
        inEmptyListView.SetNoDataText2(inTextResId);
    }
}
