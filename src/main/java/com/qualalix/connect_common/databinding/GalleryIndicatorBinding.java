/*
 * Drives six indicator dots in a row from one integer, the total number of gallery pages.
 * setTotalPages stores the count, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * asks Gallery.GetIndicatorDotVisibility about each dot index from 0 to 5 with that count and
 * applies the six results. The rule for which dots show lives in Gallery, not here. A full refresh
 * (bit 0x2, set by invalidateAll) recomputes all six dots exactly as a count change does.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.customviews.gallery.Gallery;

public class GalleryIndicatorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView indicator0;
    public final android.widget.ImageView indicator1;
    public final android.widget.ImageView indicator2;
    public final android.widget.ImageView indicator3;
    public final android.widget.ImageView indicator4;
    public final android.widget.ImageView indicator5;
    // variables
    private int mTotalPages;
    public GalleryIndicatorBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Seven slots: the root sits at slot 0 and the dots at slots 1 to 6, so indicatorN is read
        // from slot N+1.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds);
        this.indicator0 = (android.widget.ImageView) bindings[1];
        this.indicator0.setTag(null);
        this.indicator1 = (android.widget.ImageView) bindings[2];
        this.indicator1.setTag(null);
        this.indicator2 = (android.widget.ImageView) bindings[3];
        this.indicator2.setTag(null);
        this.indicator3 = (android.widget.ImageView) bindings[4];
        this.indicator3.setTag(null);
        this.indicator4 = (android.widget.ImageView) bindings[5];
        this.indicator4.setTag(null);
        this.indicator5 = (android.widget.ImageView) bindings[6];
        this.indicator5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains; it passes the 0x3 mask in executeBindings the same way a
                // count change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.totalPages == variableId) {
            // The cast unboxes, so null throws NullPointerException and a non-Integer throws
            // ClassCastException.
            setTotalPages((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Any int is accepted, zero and negatives included; the count goes unchanged to Gallery, which
     * decides what each dot does with it.
     */
    public void setTotalPages(int TotalPages) {
        this.mTotalPages = TotalPages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalPages);
        super.requestRebind();
    }
    public int getTotalPages() {
        return mTotalPages;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The count is read once into a local, so all six calls in one pass see the same value
        // even if the setter runs meanwhile.
        int totalPages = mTotalPages;
        int indicator4Visibility = 0;
        int indicator2Visibility = 0;
        int indicator0Visibility = 0;
        int indicator1Visibility = 0;
        int indicator3Visibility = 0;
        int indicator5Visibility = 0;

        // Each dot's index is fixed: indicator0 asks about position 0 and indicator5 about
        // position 5. Every pass recomputes all six dots, even when only one of them would change.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Gallery.GetIndicatorDotVisibility(0,totalPages)
                indicator0Visibility = Gallery.GetIndicatorDotVisibility(0,totalPages);
                // read Gallery.GetIndicatorDotVisibility(1,totalPages)
                indicator1Visibility = Gallery.GetIndicatorDotVisibility(1,totalPages);
                // read Gallery.GetIndicatorDotVisibility(4,totalPages)
                indicator4Visibility = Gallery.GetIndicatorDotVisibility(4,totalPages);
                // read Gallery.GetIndicatorDotVisibility(5,totalPages)
                indicator5Visibility = Gallery.GetIndicatorDotVisibility(5,totalPages);
                // read Gallery.GetIndicatorDotVisibility(2,totalPages)
                indicator2Visibility = Gallery.GetIndicatorDotVisibility(2,totalPages);
                // read Gallery.GetIndicatorDotVisibility(3,totalPages)
                indicator3Visibility = Gallery.GetIndicatorDotVisibility(3,totalPages);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.indicator0.setVisibility(indicator0Visibility);
            // Each result goes straight to setVisibility, so GetIndicatorDotVisibility is expected
            // to return View.VISIBLE, INVISIBLE or GONE.
            this.indicator1.setVisibility(indicator1Visibility);
            this.indicator2.setVisibility(indicator2Visibility);
            this.indicator3.setVisibility(indicator3Visibility);
            this.indicator4.setVisibility(indicator4Visibility);
            this.indicator5.setVisibility(indicator5Visibility);
        }
    }
    @NonNull
    public static GalleryIndicatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryIndicatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GalleryIndicatorBinding)DataBindingUtil.<GalleryIndicatorBinding>inflate(inflater, com.qualalix.connect.R.layout.gallery_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GalleryIndicatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryIndicatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies to the
        // new view.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.gallery_indicator, null, false), bindingComponent);
    }
    @NonNull
    public static GalleryIndicatorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryIndicatorBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, raises RuntimeException.
        if (!"layout/gallery_indicator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryIndicatorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): totalPages
        flag 1 (0x2L): null
    flag mapping end*/
}
