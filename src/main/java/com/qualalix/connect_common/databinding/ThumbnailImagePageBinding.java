/*
 * Binds the thumbnail_image_page layout, in which the FrameLayout root is the only tracked view
 * and no variables are declared. Each static inflate or bind overload leads to the constructor,
 * which maps the root, clears its tag, stores this binding on it and requests a first bind.
 * mDirtyFlags, guarded by the object's lock, is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings, which has nothing else to do.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.R;

/**
 * Root-only binding. It declares no variables.
 */
public class ThumbnailImagePageBinding extends ViewDataBinding {
    /**
     * No include tags and no id lookups, so mapBindings has only the tagged root to collect.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ThumbnailImagePageBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // mapBindings fills a one-element array with the root at index 0; the 0 given to super
        // means no observable fields are watched.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the tag is cleared, the root no longer passes the tag check in bind, so a second
        // bind on the same view throws.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks the whole layout for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind is queued but not yet run; the flags start at all ones, so
            // this is true even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the whole effect of a pass, and it is what lets
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ThumbnailImagePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThumbnailImagePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ThumbnailImagePageBinding)DataBindingUtil.<ThumbnailImagePageBinding>inflate(inflater, R.layout.thumbnail_image_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThumbnailImagePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThumbnailImagePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add the root to a
        // parent.
        return bind(inflater.inflate(R.layout.thumbnail_image_page, null, false), bindingComponent);
    }
    @NonNull
    public static ThumbnailImagePageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThumbnailImagePageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this exact string, or none, throws a RuntimeException that names the
        // tag found.
        if (!"layout/thumbnail_image_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ThumbnailImagePageBinding(bindingComponent, view);
    }
}
