/*
 * Binds the event detail screen to an EventModel and an EventGroupModel, each kept in its own
 * field with its own dirty bit: 0x1 for the event, 0x2 for the group and 0x4, set by
 * invalidateAll, for the theme. The static inflate and bind methods verify the root tag and build
 * the binding, whose constructor maps 13 views and schedules a first pass. executeBindings copies
 * and clears the bits under the lock. It then derives the location, time, description and
 * description visibility under mask 0x5, the public or private label under mask 0x6, and the theme
 * colors and icon tints under 0x4. sectionRecyclerView is only exposed to callers and is never
 * written here.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_events.EventGroupModel;
import com.qualalix.qualalix_events.EventModel;

public class EventDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // sectionRecyclerView, slot 12, is the only view found by id, so it keeps its tag and
        // receives no bound values.
        sViewsWithIds.put(R.id.sectionRecyclerView, 12);
    }
    // views
    @NonNull
    public final TextView eventDescription;
    @NonNull
    public final TextView eventLocation;
    @NonNull
    public final TextView eventTime;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout accessLayout;
    @NonNull
    private final ImageView accessIcon;
    @NonNull
    private final LinearLayout timeLayout;
    @NonNull
    private final ImageView timeIcon;
    @NonNull
    private final LinearLayout locationLayout;
    @NonNull
    private final ImageView locationIcon;
    @NonNull
    public final TextView publicOrPrivateGroupTextView;
    @NonNull
    public final RecyclerView sectionRecyclerView;
    @NonNull
    public final Toolbar toolBar;
    // variables
    @Nullable
    private com.qualalix.qualalix_events.EventGroupModel mEventGroupModel;
    @Nullable
    private com.qualalix.qualalix_events.EventModel mEventModel;

    public EventDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: slot 0 is containerLayout, the root, slots 1 to 11 are views marked with
        // binding tags, and slot 12 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.eventDescription = (TextView) bindings[11];
        this.eventDescription.setTag(null);
        this.eventLocation = (TextView) bindings[10];
        this.eventLocation.setTag(null);
        this.eventTime = (TextView) bindings[7];
        this.eventTime.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.accessLayout = (LinearLayout) bindings[2];
        this.accessLayout.setTag(null);
        this.accessIcon = (ImageView) bindings[3];
        this.accessIcon.setTag(null);
        this.timeLayout = (LinearLayout) bindings[5];
        this.timeLayout.setTag(null);
        this.timeIcon = (ImageView) bindings[6];
        this.timeIcon.setTag(null);
        this.locationLayout = (LinearLayout) bindings[8];
        this.locationLayout.setTag(null);
        this.locationIcon = (ImageView) bindings[9];
        this.locationIcon.setTag(null);
        this.publicOrPrivateGroupTextView = (TextView) bindings[4];
        this.publicOrPrivateGroupTextView.setTag(null);
        this.sectionRecyclerView = (RecyclerView) bindings[12];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // The binding is stored on root so the library can find it from the view, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but masks 0x5 and 0x6 both include it, so one call rebinds
                // the event fields, the group label and every theme color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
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
            // BR.eventGroupModel is the group model and BR.eventModel is the event model. These
            // must match the ids the setters pass to notifyPropertyChanged.
            case com.qualalix.connect.BR.eventGroupModel :
                // A value that is not an EventGroupModel throws ClassCastException here; null is
                // accepted and stored.
                setEventGroupModel((EventGroupModel) variable);
                break;
            case com.qualalix.connect.BR.eventModel :
                setEventModel((EventModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEventModel(@Nullable EventModel eventModel) {
        this.mEventModel = eventModel;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x5, so a new event model rewrites description,
            // location and time but leaves the group label and the theme alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.eventModel);
        super.requestRebind();
    }
    @Nullable
    public EventModel getEventModel() {
        return mEventModel;
    }

    public void setEventGroupModel(@Nullable EventGroupModel eventGroupModel) {
        this.mEventGroupModel = eventGroupModel;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x6, so the next pass recomputes just the public or
            // private label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.eventGroupModel);
        super.requestRebind();
    }
    @Nullable
    public EventGroupModel getEventGroupModel() {
        return mEventGroupModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so a change inside either model object shows
        // on screen only after its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a setter that runs during this pass leave its bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or 0 and is filled only inside the mask block whose matching
        // setText or setVisibility reads it later.
        int eventDescriptionVisibility = 0;
        java.lang.String eventLocationName = null;
        java.lang.String eventTimeFormatTime = null;
        java.lang.String eventGroupModelEventAccessCode = null;
        com.qualalix.qualalix_events.EventModel eventModel = mEventModel;
        java.lang.String eventModelDescription = null;
        com.qualalix.qualalix_events.EventGroupModel eventGroupModel = mEventGroupModel;
        java.lang.String publicOrPrivateText = null;
        if ((dirtyFlags & 0x5L) != 0) {

                // A null event model leaves location and description null, so both text views
                // receive null.
                if (eventModel != null) {
                    // read eventModel.mLocationName
                    eventLocationName = eventModel.mLocationName;
                    // read eventModel.mDescription
                    eventModelDescription = eventModel.mDescription;
                }


                // read EventDetailFragment.FormatTime(eventModel)
                eventTimeFormatTime = com.qualalix.connect.events.EventDetailFragment.FormatTime(eventModel);

                // FormatTime above runs even when eventModel is null and then receives null. A
                // null model also makes the description null, so this test is true and the
                // description view is hidden.
                boolean eventModelDescriptionIsNullOrWhitespace = GeneralUtilities.IsNullOrWhitespace(eventModelDescription);
            if((dirtyFlags & 0x5L) != 0) {
                if(eventModelDescriptionIsNullOrWhitespace) {
                        // These branch bits go only into the local copy; mDirtyFlags itself is not
                        // changed here.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hide the description when it is blank
                eventDescriptionVisibility = ((eventModelDescriptionIsNullOrWhitespace) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null group model leaves the access code null, and the label then reads as
                // public.
                if (eventGroupModel != null) {
                    // read eventGroupModel.mEventAccessCode
                    eventGroupModelEventAccessCode = eventGroupModel.mEventAccessCode;
                }


                // a group without an access code is public
                boolean eventGroupModelEventAccessCodeIsNull = eventGroupModelEventAccessCode == null;
                if((dirtyFlags & 0x6L) != 0) {
                if(eventGroupModelEventAccessCodeIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Any non-null code, even a blank one, selects PrivateEvent. For example, with no
                // group model set the label is the PublicEvent string, read through
                // ResourceUtility on each pass.
                publicOrPrivateText = ((eventGroupModelEventAccessCodeIsNull) ? (ResourceUtility.GetString(R.string.PublicEvent)) : (ResourceUtility.GetString(R.string.PrivateEvent)));
        }
        // Theme colors are read from ThemeUtility only on a 0x4 pass, so a theme change appears
        // after invalidateAll; setting either model does not reapply them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.eventDescription.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.eventLocation.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.eventTime.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            // containerLayout and the access, time and location rows share the background color,
            // and the toolbar below gets the primary color, each wrapped into a drawable by
            // Converters.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.accessLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.timeLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.locationLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.publicOrPrivateGroupTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));

                // image tint is only available from API 21
                if(getBuildSdkInt() >= 21) {
                        this.accessIcon.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                        }

                if(getBuildSdkInt() >= 21) {
                        this.timeIcon.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                        }

                if(getBuildSdkInt() >= 21) {
                        this.locationIcon.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                        }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Blank text is still written; the visibility set next then hides the view with GONE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescription, eventModelDescription);
            this.eventDescription.setVisibility(eventDescriptionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventLocation, eventLocationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventTime, eventTimeFormatTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a group change or a full refresh, replacing the label with the string chosen
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicOrPrivateGroupTextView, publicOrPrivateText);
        }
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventDetailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.event_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached, parentless view goes straight to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.event_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static EventDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from any other layout, or one with no tag, with
        // RuntimeException.
        if (!"layout/event_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventDetailFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventModel
        flag 1 (0x2L): eventGroupModel
        flag 2 (0x4L): null
        flag 3 (0x8L): description is not blank
        flag 4 (0x10L): description is blank
        flag 5 (0x20L): eventAccessCode is set
        flag 6 (0x40L): eventAccessCode is null
        flag mapping end*/
}
