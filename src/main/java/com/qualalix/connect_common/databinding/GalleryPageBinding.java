/*
 * Binds a gallery page layout, an image and a caption view, to a single click listener that is
 * forwarded to the image. setClickListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then installs the listener
 * on imageView when that bit or the full-refresh bit 0x2 is set. The caption view is only exposed
 * by id for callers to fill, and nothing here writes to it.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

public class GalleryPageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView has an id but no binding expression, so it is found by id into slot 2 and its
        // tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.textView, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final TextView textView;
    // variables
    private View.OnClickListener mClickListener;
    public GalleryPageBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Three slots: the root at slot 0, the image at slot 1 and the text view found by id at
        // slot 2.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[2];
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, which passes the 0x3 mask, so the stored listener is
                // reinstalled on the next pass.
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
        if (BR.clickListener == variableId) {
            // An object that is not an OnClickListener throws ClassCastException from this cast;
            // null is accepted.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Setting null later clears the image's listener on the next pass, since executeBindings hands
     * the stored value to setOnClickListener unchanged.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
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
        android.view.View.OnClickListener clickListener = mClickListener;

        // This binding sets the listener on the image alone; the caption and the root get none
        // from here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read imageView.setOnClickListener(clickListener)
                this.imageView.setOnClickListener(clickListener);
        }
    }
    @NonNull
    public static GalleryPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GalleryPageBinding)DataBindingUtil.<GalleryPageBinding>inflate(inflater, com.qualalix.connect.R.layout.gallery_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GalleryPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies to the
        // new view.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.gallery_page, null, false), bindingComponent);
    }
    @NonNull
    public static GalleryPageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryPageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, raises RuntimeException before
        // views are mapped.
        if (!"layout/gallery_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryPageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
