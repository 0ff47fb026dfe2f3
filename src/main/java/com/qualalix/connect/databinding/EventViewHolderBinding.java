/*
 * Binds an EventModel to a LinearLayout row of four TextViews. Name, location and description
 * texts come from the model, and the description view is hidden when
 * GeneralUtilities.IsNullOrWhitespace returns true for it. Text and background colors come from
 * ThemeUtility, but only on a full invalidation. setEventModel stores the model, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings, run later by the base
 * class, takes and clears these bits and writes the views. The time view gets a text color here
 * but no text.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_events.EventModel;

public class EventViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView eventDescription;
    public final android.widget.TextView eventLocation;
    public final android.widget.TextView eventName;
    public final android.widget.TextView eventTime;
    public final android.widget.LinearLayout eventViewHolderLayout;
    // variables
    private EventModel mEventModel;

    public EventViewHolderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots indexed by binding tag: 0 is the LinearLayout, 1 the name, 2 the
        // description, 3 the location and 4 the time.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.eventDescription = (android.widget.TextView) bindings[2];
        this.eventDescription.setTag(null);
        this.eventLocation = (android.widget.TextView) bindings[3];
        this.eventLocation.setTag(null);
        this.eventName = (android.widget.TextView) bindings[1];
        this.eventName.setTag(null);
        this.eventTime = (android.widget.TextView) bindings[4];
        this.eventTime.setTag(null);
        this.eventViewHolderLayout = (android.widget.LinearLayout) bindings[0];
        this.eventViewHolderLayout.setTag(null);
        setRootTag(root);
        // Only bit 0x2 is left, so the first pass both applies the theme and writes the model
        // text; with no model set, the three texts are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2 alone, and 0x2 is the only bit that
                // drives the theme-color block, so new ThemeUtility colors reach these views only
                // through this call.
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
            // BR.eventModel is the only variable id accepted; anything else returns false.
            if (com.qualalix.connect.BR.eventModel == variableId) {
                // An argument that is not an EventModel throws ClassCastException; null passes
                // through and blanks the texts on the next pass.
                setEventModel((EventModel) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setEventModel(@Nullable EventModel eventModel) {
        this.mEventModel = eventModel;
        synchronized(this) {
            // ORing bit 0x1 keeps a pending full invalidation; 0x1 alone refreshes texts and
            // description visibility but leaves colors as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.eventModel);
        super.requestRebind();
    }
    @Nullable
    public EventModel getEventModel() {
        return mEventModel;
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
            // The snapshot and reset happen under the lock, so changes made during this pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventModelDescription = null;
        java.lang.String eventModelLocationName = null;
        int eventDescriptionAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean eventDescriptionIsNullOrWhitespace = false;
        java.lang.String eventModelName = null;
        com.qualalix.qualalix_events.EventModel eventModel = mEventModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, all three strings stay null and still flow through the steps
                // below.
                if (eventModel != null) {
                    // read eventModel.mName
                    eventModelName = eventModel.mName;
                    // read eventModel.mLocationName
                    eventModelLocationName = eventModel.mLocationName;
                    // read eventModel.mDescription
                    eventModelDescription = eventModel.mDescription;
                }


                    // read GeneralUtilities.IsNullOrWhitespace(eventModel.mDescription)
                    eventDescriptionIsNullOrWhitespace = com.qualalix.connect_common.utilities.GeneralUtilities.IsNullOrWhitespace(eventModelDescription);
                // Bits 0x4 (description shown) and 0x8 (description blank) are set only in the
                // local copy and do not carry into mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (eventDescriptionIsNullOrWhitespace) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read GeneralUtilities.IsNullOrWhitespace(eventModel.mDescription) ? View.GONE : View.VISIBLE
                    eventDescriptionAndroidViewVISIBLEAndroidViewGONE = ((eventDescriptionIsNullOrWhitespace) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description text is written even when its view is hidden, so the stored text
            // always matches the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescription, eventModelDescription);
            this.eventDescription.setVisibility(eventDescriptionAndroidViewVISIBLEAndroidViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventLocation, eventModelLocationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventModelName);
        }
        // Bit 0x2 alone gates this block. Example: after setEventModel alone the flags are 0x1, so
        // texts update but colors do not.
        if ((dirtyFlags & 0x2L) != 0) {
            // Description and name take the header color, location and time take the sub-text
            // color, and the layout background wraps the background color in a ColorDrawable via
            // convertColorToDrawable.
            this.eventDescription.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.eventLocation.setTextColor(ThemeUtility.GetSubTextColor());
            this.eventName.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.eventTime.setTextColor(ThemeUtility.GetSubTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventViewHolderLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
    }

    public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for R.layout.event_view_holder, and the cast
        // assumes that binding is this class.
        return (EventViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.event_view_holder, root, attachToRoot, bindingComponent);
    }

    public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, then passed to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.event_view_holder, null, false), bindingComponent);
    }

    public static EventViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EventViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or RuntimeException is thrown instead of a
        // miscast.
        if (!"layout/event_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventViewHolderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
