/*
 * Binds an EventSponsorshipModel to a view-holder layout made of a RelativeLayout and an
 * AspectRatioImageView, loading the model's image path into the image view through
 * ImageUtility.LoadImage. The constructor finds the views once in the inflated tree. The model is
 * stored by setEventSponsorship or setVariable, which mark a dirty bit and request a rebind, and
 * the base class later calls executeBindings to take and clear the bits and push the path to the
 * view. Bit 0x1 means the model changed and bit 0x2 means a full invalidation. A null model and a
 * null image both lead to LoadImage with a null path.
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
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_events.EventSponsorshipModel;

public class EventSponsorshipViewholderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null because there are no included layouts and no views located only by id;
     * each bound view is reached through the binding tags that mapBindings reads.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.qualalix.connect_common.customviews.AspectRatioImageView eventSponsorshipImageView;
    public final android.widget.RelativeLayout layout;
    // variables
    private EventSponsorshipModel mEventSponsorship;

    public EventSponsorshipViewholderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and returns an array of 2 slots indexed by each view's binding
        // tag: slot 0 is the RelativeLayout and slot 1 the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.eventSponsorshipImageView = (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[1];
        // The binding tag is cleared once the view is mapped, and setRootTag then attaches this
        // binding to root.
        this.eventSponsorshipImageView.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first pass loads the image even if no model is ever
        // set; with no model the image view gets a null path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, leaving only the full-invalidation bit 0x2,
                // which executeBindings handles like a model change because both fall under mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        // The base class schedules a later call to executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views do not yet reflect the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.eventSponsorship is the only variable id accepted. Any other id returns false and
            // leaves the binding unchanged.
            if (com.qualalix.connect.BR.eventSponsorship == variableId) {
                // An argument that is not an EventSponsorshipModel throws ClassCastException here;
                // null passes the cast and clears the model.
                setEventSponsorship((EventSponsorshipModel) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setEventSponsorship(@Nullable EventSponsorshipModel eventSponsorship) {
        this.mEventSponsorship = eventSponsorship;
        synchronized(this) {
            // ORing keeps a pending full invalidation (0x2) instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of BR.eventSponsorship now, while the views are only
        // refreshed later in executeBindings.
        notifyPropertyChanged(com.qualalix.connect.BR.eventSponsorship);
        super.requestRebind();
    }
    @Nullable
    public EventSponsorshipModel getEventSponsorship() {
        return mEventSponsorship;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field-change callback never causes a rebind.
        switch(localFieldId) {
                default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventSponsorshipImageIsNull = false;
        java.lang.String eventSponsorshipImagePath = null;
        com.qualalix.qualalix_events.EventImageModel eventSponsorshipImage = null;
        java.lang.String eventSponsorshipImagePathOrNull = null;
        com.qualalix.qualalix_events.EventSponsorshipModel eventSponsorship = mEventSponsorship;

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventSponsorship != null) {
                    // read eventSponsorship.mImage
                    eventSponsorshipImage = eventSponsorship.mImage;
                }


                    // read eventSponsorship.mImage == null
                    eventSponsorshipImageIsNull = (eventSponsorshipImage) == (null);
                // Bits 0x4 (image present) and 0x8 (image null) are added only to the local copy
                // to choose which reads run below; they never reach mDirtyFlags. Example: flags
                // 0x1 with a non-null image become 0x5, so the path is read next.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (eventSponsorshipImageIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // This path is reached only when the image was non-null above.
                if (eventSponsorshipImage != null) {
                    // read eventSponsorship.mImage.mPath
                    eventSponsorshipImagePath = eventSponsorshipImage.mPath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read eventSponsorship.mImage == null ? null : eventSponsorship.mImage.mPath
                    eventSponsorshipImagePathOrNull = ((eventSponsorshipImageIsNull) ? (null) : (eventSponsorshipImagePath));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on every model change and every full invalidation, so the image is loaded
            // again even when the path is unchanged.
            ImageUtility.LoadImage(this.eventSponsorshipImageView, eventSponsorshipImagePathOrNull);
        }
    }

    public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent from DataBindingUtil is supplied when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for R.layout.event_sponsorship_viewholder,
        // and the cast assumes that binding is this class.
        return (EventSponsorshipViewholderBinding) DataBindingUtil.inflate(inflater, R.layout.event_sponsorship_viewholder, root, attachToRoot, bindingComponent);
    }

    public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, so the XML root layout params
        // are not applied, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.event_sponsorship_viewholder, null, false), bindingComponent);
    }

    public static EventSponsorshipViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EventSponsorshipViewholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view inflated from another layout throws
        // RuntimeException instead of being miscast.
        if (!"layout/event_sponsorship_viewholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventSponsorshipViewholderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
