/*
 * Binds an empty-list layout to two inputs, a downloading flag and a controller, and from them
 * decides whether a progress bar or a no-data panel shows. Each setter stores its value, ORs in
 * its own dirty bit (0x1 or 0x2) and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, and it recomputes both visibilities whenever 0x1, 0x2 or the full-refresh
 * bit 0x4 is set. The theme colors for the image tint and the text are applied only on a full
 * refresh, so new colors appear only after invalidateAll. The static inflate and bind methods
 * check the root's layout tag before constructing the binding.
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
import com.qualalix.connect_common.customviews.EmptyListView;

public class EmptyListViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // noDataText2 has an id but no binding expression, so it is found by id into slot 5 and
        // the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.noDataText2, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView noDataImage;
    @NonNull
    public final android.widget.LinearLayout noDataLayout;
    public final TextView noDataText;
    public final TextView noDataText2;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    private boolean mIsDownloading;
    private EmptyListView.EmptyListViewController mController;
    public EmptyListViewBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Six slots: slots 0 to 4 hold the bound views whose tags are cleared below, and slot 5
        // holds the text view found by id.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataImage = (android.widget.ImageView) bindings[2];
        this.noDataImage.setTag(null);
        this.noDataLayout = (android.widget.LinearLayout) bindings[1];
        this.noDataLayout.setTag(null);
        this.noDataText = (TextView) bindings[3];
        this.noDataText.setTag(null);
        this.noDataText2 = (TextView) bindings[5];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which passes both the 0x7 visibility mask and the 0x4 color
                // mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // These ids must match the ones the setters send to notifyPropertyChanged
        // (BR.isDownloading and BR.controller).
        if (BR.isDownloading == variableId) {
            // The cast unboxes, so a null variable for this id throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsDownloading((boolean) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Setting the same value again still marks bit 0x1 and schedules a pass; old and new values
     * are not compared.
     */
    public void setIsDownloading(boolean IsDownloading) {
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDownloading);
        super.requestRebind();
    }
    public boolean getIsDownloading() {
        return mIsDownloading;
    }
    /**
     * The controller is not observed. A change inside it that alters EmptyViewIsNeeded shows only
     * after a setter or invalidateAll triggers another pass.
     */
    public void setController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getController() {
        return mController;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Both visibilities depend on controller.EmptyViewIsNeeded(). Example: with isDownloading
        // true and the controller returning true, the progress bar is VISIBLE and the no-data
        // layout INVISIBLE. With isDownloading false and true returned, the bar is GONE and the
        // layout VISIBLE. If the controller returns false or is null, both are hidden.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDownloading = mIsDownloading;
        boolean notDownloading = false;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController controller = mController;
        int progressBarVisibility = 0;
        boolean noDataLayoutControllerEmptyViewIsNeeded = false;
        int noDataLayoutVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if(isDownloading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !isDownloading
                notDownloading = !isDownloading;
            if((dirtyFlags & 0x7L) != 0) {
                if(notDownloading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // read controller.EmptyViewIsNeeded()
        if ((dirtyFlags & 0x140L) != 0) {

                // Whenever the 0x7 check passed, bit 0x40 (downloading) or 0x100 (not downloading)
                // was just set locally, so the controller is queried on every such pass. A null
                // controller leaves the value false.
                if (controller != null) {
                    // read controller.EmptyViewIsNeeded()
                    noDataLayoutControllerEmptyViewIsNeeded = controller.EmptyViewIsNeeded();
                }
        }
        // From here on isDownloading and notDownloading are reused to mean the flag combined with
        // the controller's answer, not the raw flag.
        if ((dirtyFlags & 0x7L) != 0) {
                // read isDownloading ? controller.EmptyViewIsNeeded() : false
                isDownloading = ((isDownloading) ? (noDataLayoutControllerEmptyViewIsNeeded) : false);
                // read !isDownloading ? controller.EmptyViewIsNeeded() : false
                notDownloading = ((notDownloading) ? (noDataLayoutControllerEmptyViewIsNeeded) : false);
            if((dirtyFlags & 0x7L) != 0) {
                if(isDownloading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(notDownloading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (isDownloading ? controller.EmptyViewIsNeeded() : false) ? View.VISIBLE : View.GONE
                progressBarVisibility = ((isDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!isDownloading ? controller.EmptyViewIsNeeded() : false) ? View.VISIBLE : View.INVISIBLE
                noDataLayoutVisibility = ((notDownloading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // setImageTintList exists only from API 21, so on older devices the image keeps
                // its own colors while the text color below is still applied.
                this.noDataImage.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect_common.utilities.ThemeUtility.GetSubTextColor()));
            }
            this.noDataText.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetSubTextColor());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.noDataLayout.setVisibility(noDataLayoutVisibility);
            // The progress bar collapses with GONE, whereas the no-data layout falls back to
            // INVISIBLE and keeps its space in the parent.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    @NonNull
    public static EmptyListViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyListViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmptyListViewBinding)DataBindingUtil.<EmptyListViewBinding>inflate(inflater, com.qualalix.connect.R.layout.empty_list_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyListViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyListViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies to the
        // new view.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.empty_list_view, null, false), bindingComponent);
    }
    @NonNull
    public static EmptyListViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyListViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, raises RuntimeException before
        // views are mapped.
        if (!"layout/empty_list_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyListViewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): isDownloading
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
        flag 3 (0x8L): isDownloading ? controller.EmptyViewIsNeeded() : false
        flag 4 (0x10L): isDownloading ? controller.EmptyViewIsNeeded() : false
        flag 5 (0x20L): isDownloading
        flag 6 (0x40L): isDownloading
        flag 7 (0x80L): !isDownloading
        flag 8 (0x100L): !isDownloading
        flag 9 (0x200L): !isDownloading ? controller.EmptyViewIsNeeded() : false
        flag 10 (0x400L): !isDownloading ? controller.EmptyViewIsNeeded() : false
    flag mapping end*/
}
