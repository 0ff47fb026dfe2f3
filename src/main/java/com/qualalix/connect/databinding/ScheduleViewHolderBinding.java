/*
 * Wraps the inflated opening-hours row layout, exposing the day and time text views and holding
 * one ScheduleModel variable. Setting the model, directly or through setVariable with its BR id,
 * stores it, raises dirty bit 0x1, notifies property listeners and requests a rebind. The bind
 * pass only takes and clears the flags, so the model never reaches the views from here.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One opening-hours row: the day and the open-close times. The model is held, but the view holder
 * writes both texts itself (a short day name and formatted times) right after setting it, so
 * nothing here writes them and overwrites its text on the next frame.
 */
public class ScheduleViewHolderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null: no other binding layout is included.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once per class load and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.scheduleDayTextView, 1);
        sViewsWithIds.put(com.qualalix.connect.R.id.scheduleTimeTextView, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView scheduleDayTextView;
    @NonNull
    public final android.widget.TextView scheduleTimeTextView;
    // variables
    @Nullable
    private com.qualalix.qualalix_recommendations.ScheduleModel mScheduleModel;

    public ScheduleViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is the root, which is not kept; slots 1 and 2 are the day and time
        // text views, each matched by an id registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.scheduleDayTextView = (android.widget.TextView) bindings[1];
        this.scheduleTimeTextView = (android.widget.TextView) bindings[2];
        // Records this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything"; the lower bits each belong to one variable.
                mDirtyFlags = 0x2L;
        }
        // The bind pass runs on a later frame, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, invalidateAll or setScheduleModel until executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only when the id is not BR.ScheduleModel.
        boolean variableSet = true;
        if (com.qualalix.connect.BR.ScheduleModel == variableId) {
            // A value of another type fails the cast with a ClassCastException; null passes and
            // clears the model.
            setScheduleModel((com.qualalix.qualalix_recommendations.ScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScheduleModel(@Nullable com.qualalix.qualalix_recommendations.ScheduleModel ScheduleModel) {
        // Replaces any earlier model; null is accepted.
        this.mScheduleModel = ScheduleModel;
        synchronized(this) {
            // ORing keeps a pending full rebind: flags of 0x2 become 0x3, and a cleared 0 becomes
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(com.qualalix.connect.BR.ScheduleModel);
        // Schedules the bind pass; this call returns before it runs.
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_recommendations.ScheduleModel getScheduleModel() {
        // The last model set, or null before any.
        return mScheduleModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset hasPendingBindings is false until the next set or invalidateAll;
            // neither text view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ScheduleViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout into root, attaching only when attachToRoot is
        // true.
        return (ScheduleViewHolderBinding)android.databinding.DataBindingUtil.<ScheduleViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.schedule_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScheduleViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are not applied; bind then
        // checks the tag.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.schedule_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ScheduleViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/schedule_view_holder_0".equals(view.getTag())) {
            // The message shows the tag found, or "null" when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleViewHolderBinding(bindingComponent, view);
    }
}
