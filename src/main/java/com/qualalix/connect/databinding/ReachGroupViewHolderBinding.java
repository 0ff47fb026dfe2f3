/*
 * Binds a reach group row: its label text view shows the label of the ReachGroupModel set on it.
 * setReachGroup or setVariable stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the object lock and sets the
 * label text when either bit is set. Instances come from the inflate and bind methods, which
 * require the layout's root tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.qualalix_places.ReachGroupModel;

public class ReachGroupViewHolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout layout;
    private final android.widget.TextView labelText;
    // variables
    private ReachGroupModel mReachGroup;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2, so
     * the first pass always writes the label.
     */
    private long mDirtyFlags = -1L;

    public ReachGroupViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses 2 slots: 0 is the root LinearLayout and 1 the label. No id-only views exist, so
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[0];
        // The label's tag is cleared, but the root is given a fixed string tag instead.
        this.layout.setTag("CDBB8183-E522-4910-8786-0BBA73721E6B");
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // BR.reachGroup is the only variable id accepted. Any other id returns false.
            if (com.qualalix.connect.BR.reachGroup == variableId) {
                setReachGroup((ReachGroupModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setReachGroup(ReachGroupModel ReachGroup) {
        // Example: with the flags at 0x2 after construction, setting a group makes them 0x3, and
        // the next executeBindings writes that group's label.
        this.mReachGroup = ReachGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.reachGroup);
        super.requestRebind();
    }
    public ReachGroupModel getReachGroup() {
        return mReachGroup;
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
        // variables
        final ReachGroupModel reachGroup = mReachGroup;
        // Stays null when no model is set, so the label is then given null text.
        java.lang.String reachGroupMLabel = null;

        // The same 0x3 mask guards both the read and the write. A full invalidation therefore
        // rereads the label even when the model has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (reachGroup != null) {
                // read reachGroup.mLabel
                reachGroupMLabel = reachGroup.mLabel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, reachGroupMLabel);
        }
    }
    public static ReachGroupViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReachGroupViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReachGroupViewHolderBinding>inflate(inflater,
            com.qualalix.connect.R.layout.reach_group_view_holder, root, attachToRoot, bindingComponent);
    }
    public static ReachGroupViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReachGroupViewHolderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root must still carry this
        // layout's tag at that point.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.reach_group_view_holder, null, false), bindingComponent);
    }
    public static ReachGroupViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReachGroupViewHolderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose plain tag is not this layout's marker, including an untagged
        // view.
        if (!"layout/reach_group_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReachGroupViewHolderBinding(bindingComponent, view);
    }
}
