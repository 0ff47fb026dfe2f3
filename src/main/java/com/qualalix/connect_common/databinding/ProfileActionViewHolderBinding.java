/*
 * Binds a ProfileAction to a row made of a LinearLayout root, an ImageView and a TextView label.
 * Callers set the action through setVariable or setProfileAction, which store it, set dirty bit
 * 0x1 and ask for a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * both bits under the lock and, if either is set, copies mActionIcon into the image and
 * mActionLabel into the label. The static inflate and bind methods all end in the constructor,
 * which maps the three views and queues the first bind.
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
import com.qualalix.connect_common.useraccount.ProfileAction;

/**
 * Binds a profile action row: the icon from mActionIcon and the label from mActionLabel.
 */
public class ProfileActionViewHolderBinding extends ViewDataBinding {
    /**
     * No includes and no id lookups, so all three views are found by their layout tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Public, so code outside the binding can reach the label; the root and the image stay
     * private.
     */
    @NonNull
    public final android.widget.TextView profileActionLabel;
    // variables
    @Nullable
    private ProfileAction mProfileAction;

    public ProfileActionViewHolderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Three slots: the root at 0, the image at 1 and the label at 2; each tag is cleared once
        // its view is mapped.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.profileActionLabel = (android.widget.TextView) bindings[2];
        this.profileActionLabel.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it replaces the whole flag set, and both
                // it and the action bit 0x1 fall inside the 0x3 mask that executeBindings tests.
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
        // Only BR.profileAction is accepted, and the cast throws ClassCastException if another
        // type is passed under that id; any other id returns false without touching state.
        boolean variableSet = true;
        if (BR.profileAction == variableId) {
            setProfileAction((ProfileAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileAction(@Nullable ProfileAction ProfileAction) {
        // The field is written before the lock is taken, so the lock guards only the flags;
        // notifyPropertyChanged tells this binding's observers, then requestRebind schedules
        // executeBindings.
        this.mProfileAction = ProfileAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileAction);
        super.requestRebind();
    }
    @Nullable
    public ProfileAction getProfileAction() {
        return mProfileAction;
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
        // The action is read once into a local so the icon and the label both come from the same
        // object.
        ProfileAction profileAction = mProfileAction;
        int profileActionMActionIcon = 0;
        java.lang.String profileActionMActionLabel = null;

        // Example: after setProfileAction the flags are 0x1, and 0x1 & 0x3 is nonzero, so icon and
        // label are read; after invalidateAll, 0x2 & 0x3 passes as well; with flags 0 both views
        // are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (profileAction != null) {
                    // read profileAction.mActionIcon
                    profileActionMActionIcon = profileAction.mActionIcon;
                    // read profileAction.mActionLabel
                    profileActionMActionLabel = profileAction.mActionLabel;
                }
        }
        // A null action clears both the icon (resource 0) and the label.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageResource(profileActionMActionIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileActionLabel, profileActionMActionLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileAction
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ProfileActionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProfileActionViewHolderBinding)DataBindingUtil.<ProfileActionViewHolderBinding>inflate(inflater, R.layout.profile_action_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileActionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.profile_action_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ProfileActionViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActionViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/profile_action_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileActionViewHolderBinding(bindingComponent, view);
    }
}
