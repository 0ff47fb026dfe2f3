/*
 * Shows one InternalTestingLogData entry as two text rows, its code and its path, with a show
 * button beside them. setLogData stores the entry, raises flag 0x1L and requests a rebind.
 * executeBindings then copies the entry's mCode and mPath into the text views. invalidateAll uses
 * flag 0x2L instead, and since both bits fall under the 0x3L mask, either path refreshes both
 * texts. The button is only exposed as a field, and click handling is left to the caller.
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
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.internaltesting.InternalTestingLogData;

/**
 * Binds one logged API call: its status code and its path.
 */
public class InternalTestingLogViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by id, in slot 3; slots 0 to 2 hold the root and the two
        // text views, which mapBindings finds through their layout tags instead.
        sViewsWithIds.put(R.id.showButton, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView pathTextView;
    @NonNull
    public final android.widget.ImageButton showButton;
    // variables
    @Nullable
    private InternalTestingLogData mLogData;

    public InternalTestingLogViewHolderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Length 4 matches slots 0 to 3; the constructor reads every one of them.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[0];
        // The root and both text views have their binding tags cleared once they are mapped, while
        // the button, found by id, keeps its tag.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pathTextView = (android.widget.TextView) bindings[2];
        this.pathTextView.setTag(null);
        this.showButton = (android.widget.ImageButton) bindings[3];
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag reserved for invalidating everything; it sits apart from 0x1L
                // so that a new entry and a full refresh can be told apart in the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.logData is accepted; any other id leaves the binding untouched and returns
        // false, and the cast throws if a non-InternalTestingLogData object comes with that id.
        if (BR.logData == variableId) {
            setLogData((InternalTestingLogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogData(@Nullable InternalTestingLogData LogData) {
        // The field is stored before the flag is raised, so a rebind triggered by the flag always
        // sees the new entry.
        this.mLogData = LogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that logData changed, then schedules the rebind that updates
        // the text views.
        notifyPropertyChanged(BR.logData);
        super.requestRebind();
    }
    @Nullable
    public InternalTestingLogData getLogData() {
        return mLogData;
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
        // The entry is read once into a local so that both text views take their values from the
        // same object within this pass.
        InternalTestingLogData logData = mLogData;
        java.lang.String logDataMCode = null;
        java.lang.String logDataMPath = null;

        // The mask 0x3L covers both flags. For example, after setLogData the flags are 0x1L and
        // 0x1L & 0x3L is 1, so the texts refresh; after invalidateAll they are 0x2L, which also
        // passes; the all-ones start value passes too.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry both strings stay null, and null is what the two text views
                // are given.
                if (logData != null) {
                    // read logData.mCode
                    logDataMCode = logData.mCode;
                    // read logData.mPath
                    logDataMPath = logData.mPath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The code text goes to the unnamed view in slot 1 and the path to pathTextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, logDataMCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pathTextView, logDataMPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logData
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static InternalTestingLogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's global default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InternalTestingLogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InternalTestingLogViewHolderBinding)DataBindingUtil.<InternalTestingLogViewHolderBinding>inflate(inflater, R.layout.internal_testing_log_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InternalTestingLogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InternalTestingLogViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unparented and unattached, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.internal_testing_log_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static InternalTestingLogViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InternalTestingLogViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A RuntimeException is thrown, with the tag found, when the view lacks this layout's tag
        // or has already been bound.
        if (!"layout/internal_testing_log_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InternalTestingLogViewHolderBinding(bindingComponent, view);
    }
}
