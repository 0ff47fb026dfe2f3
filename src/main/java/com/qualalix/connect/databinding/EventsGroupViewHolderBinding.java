/*
 * Binds an EventGroup to a group row: a RelativeLayout with a name TextView, an arrow ImageView
 * and a nested RecyclerView. The name comes from GetGroupName and is written on a group change or
 * a full invalidation, while the arrow tint, the name background and the text color come from
 * ThemeUtility only on a full invalidation. setEventGroup marks bit 0x1 and invalidateAll marks
 * bit 0x2, and each requests a rebind that later runs executeBindings. The nested RecyclerView is
 * only exposed here and gets no bound values.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect.utilities.ThemeUtility;

public class EventsGroupViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression, so it is located by R.id.eventsRecyclerView
        // and placed in slot 3.
        sViewsWithIds.put(R.id.eventsRecyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.TextView eventGroupName;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView eventsRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout layout;
    // variables
    private EventGroup mEventGroup;

    public EventsGroupViewHolderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 RelativeLayout, 1 group name, 2 arrow and 3 recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.arrowImage = (android.widget.ImageView) bindings[2];
        this.arrowImage.setTag(null);
        this.eventGroupName = (android.widget.TextView) bindings[1];
        this.eventGroupName.setTag(null);
        this.eventsRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3];
        this.layout = (android.widget.RelativeLayout) bindings[0];
        // Instead of having its binding tag cleared like the other views, the RelativeLayout gets
        // a fixed string tag, which is what getTag returns for it afterwards.
        this.layout.setTag("B5335A3E-8FA7-4FD4-BC26-A82366286D22");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is left, so the first pass applies the theme colors and writes the
                // name, which is null if no group is set.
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
            if (com.qualalix.connect.BR.EventGroup == variableId) {
                // An argument that is not an EventGroup throws ClassCastException; null passes
                // through and clears the name text.
                setEventGroup((EventGroup) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setEventGroup(@Nullable EventGroup eventGroup) {
        this.mEventGroup = eventGroup;
        synchronized(this) {
            // ORing bit 0x1 keeps a pending full invalidation; 0x1 alone refreshes only the name
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.EventGroup);
        super.requestRebind();
    }
    @Nullable
    public EventGroup getEventGroup() {
        return mEventGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
                default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a setter running during this pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String eventGroupGetGroupName = null;
        com.qualalix.connect.events.EventGroup eventGroup = mEventGroup;

        // With a null group the name stays null, and the text view is still set to that null
        // below.
        if ((dirtyFlags & 0x3L) != 0 && eventGroup != null) {
                    // read eventGroup.GetGroupName()
                    eventGroupGetGroupName = eventGroup.GetGroupName();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                    // Below API 21 this step is skipped and the arrow keeps the tint it already
                    // has.
                    this.arrowImage.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetSubTextColor()));
            }
            // Converters turns ThemeUtility colors into a ColorStateList for the tint and a
            // ColorDrawable for the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventGroupName, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.eventGroupName.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setEventGroup alone the flags are 0x1, so the name updates while the
            // arrow tint and colors stay as they were.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventGroupName, eventGroupGetGroupName);
        }
    }

    public static EventsGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventsGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for R.layout.events_group_view_holder, and
        // the cast assumes that binding is this class.
        return (EventsGroupViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.events_group_view_holder, root, attachToRoot, bindingComponent);
    }

    public static EventsGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventsGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, then passed to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.events_group_view_holder, null, false), bindingComponent);
    }

    public static EventsGroupViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EventsGroupViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or RuntimeException is thrown instead of a
        // miscast.
        if (!"layout/events_group_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventsGroupViewHolderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
