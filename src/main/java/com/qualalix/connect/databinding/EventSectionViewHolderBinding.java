/*
 * Binds one event section row to an EventSectionModel, writing its name and description into two
 * text views and applying theme colors and icon tints. The static inflate and bind methods check
 * the layout tag and build the binding, which maps twelve views and schedules a first pass.
 * setEventSectionModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears those bits under the lock, then rebinds the text under mask 0x3 and the theme under 0x2.
 * The gallery views, website section and both recycler views are found by id and only exposed to
 * callers, and eventTime gets a color here but never any text.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.gallery.Gallery;
import com.qualalix.qualalix_events.EventSectionModel;

public class EventSectionViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are found by view id; these views keep their tags and get no values from
        // executeBindings.
        sViewsWithIds.put(R.id.websiteSection, 6);
        sViewsWithIds.put(R.id.sectionGalleryLayout, 7);
        sViewsWithIds.put(R.id.sectionGallery, 8);
        sViewsWithIds.put(R.id.sectionGalleryTransparencyImage, 9);
        sViewsWithIds.put(R.id.attachmentRecyclerView, 10);
        sViewsWithIds.put(R.id.sponsorshipRecyclerView, 11);
    }
    // views
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView attachmentRecyclerView;
    @NonNull
    public final TextView eventSectionDescription;
    @NonNull
    public final TextView eventSectionName;
    @NonNull
    public final TextView eventTime;
    @NonNull
    private final LinearLayout sectionLayout;
    @NonNull
    public final Gallery sectionGallery;
    @NonNull
    public final RelativeLayout sectionGalleryLayout;
    @NonNull
    public final ImageView sectionGalleryTransparencyImage;
    @NonNull
    public final RecyclerView sponsorshipRecyclerView;
    @NonNull
    public final ImageView webImage;
    @NonNull
    public final RelativeLayout websiteSection;
    // variables
    @Nullable
    private com.qualalix.qualalix_events.EventSectionModel mEventSectionModel;

    public EventSectionViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is sectionLayout, the root, and slots 1 to 5 are the tagged views that receive
        // text, colors or tints.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.arrowImage = (ImageView) bindings[4];
        this.arrowImage.setTag(null);
        this.attachmentRecyclerView = (RecyclerView) bindings[10];
        this.eventSectionDescription = (TextView) bindings[2];
        this.eventSectionDescription.setTag(null);
        this.eventSectionName = (TextView) bindings[1];
        this.eventSectionName.setTag(null);
        this.eventTime = (TextView) bindings[5];
        this.eventTime.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[0];
        this.sectionLayout.setTag(null);
        this.sectionGallery = (Gallery) bindings[8];
        this.sectionGalleryLayout = (RelativeLayout) bindings[7];
        this.sectionGalleryTransparencyImage = (ImageView) bindings[9];
        this.sponsorshipRecyclerView = (RecyclerView) bindings[11];
        this.webImage = (ImageView) bindings[3];
        this.webImage.setTag(null);
        this.websiteSection = (RelativeLayout) bindings[6];
        // setRootTag stores this binding on root so the library can return the same binding for
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the text block tests mask 0x3 and 0x2 & 0x3 = 0x2, so
                // the name, the description and all theme colors are rebound together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The id must match the id passed to notifyPropertyChanged in setEventSectionModel. Other
            // ids return false.
            case com.qualalix.connect.BR.eventSectionModel :
                // A value that is not an EventSectionModel throws ClassCastException; null is
                // accepted and stored.
                setEventSectionModel((EventSectionModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEventSectionModel(@Nullable EventSectionModel eventSectionModel) {
        this.mEventSectionModel = eventSectionModel;
        synchronized(this) {
            // Bit 0x1 alone triggers only the text block, since 0x1 & 0x2 = 0, so the theme colors
            // are not reapplied for a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.eventSectionModel);
        // The rebind is scheduled after observers hear of the change, so executeBindings runs
        // later rather than inside this call.
        super.requestRebind();
    }
    @Nullable
    public EventSectionModel getEventSectionModel() {
        return mEventSectionModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to the super constructor, a change to mName or
        // mDescription inside the model shows only after setEventSectionModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a bit set by a concurrent setter survive for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_events.EventSectionModel eventSectionModel = mEventSectionModel;
        java.lang.String eventSectionModelName = null;
        java.lang.String eventSectionModelDescription = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both name and description null, and null is what both text
                // views receive.
                if (eventSectionModel != null) {
                    // read eventSectionModel.mName
                    eventSectionModelName = eventSectionModel.mName;
                    // read eventSectionModel.mDescription
                    eventSectionModelDescription = eventSectionModel.mDescription;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // image tint is only available from API 21
            if(getBuildSdkInt() >= 21) {
                        this.arrowImage.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                        }

                if(getBuildSdkInt() >= 21) {
                        this.webImage.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                        }
            // The description takes the sub text color, while the name and the time take the
            // header text color.
            this.eventSectionDescription.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.eventSectionName.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.eventTime.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            // The background color is wrapped into a drawable by Converters before it is set on
            // the root layout.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sectionLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit, after the colors above, so a full refresh sets the colors first
            // and then the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventSectionDescription, eventSectionModelDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventSectionName, eventSectionModelName);
        }
    }

    @NonNull
    public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventSectionViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.event_section_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields a detached view without parent layout
        // parameters, which bind then checks.
        return bind(inflater.inflate(R.layout.event_section_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static EventSectionViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventSectionViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, or none, throws
        // RuntimeException instead of returning a binding.
        if (!"layout/event_section_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventSectionViewHolderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventSectionModel
        flag 1 (0x2L): null
        flag mapping end*/
}
