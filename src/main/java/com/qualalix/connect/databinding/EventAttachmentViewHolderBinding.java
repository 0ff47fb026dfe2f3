/*
 * Binds the event attachment row layout to one EventAttachmentModel. The static inflate and bind
 * methods check the root view's layout tag and build the binding, whose constructor pulls five
 * views out of the tree and schedules a first pass. The setter and setVariable store the model and
 * set dirty bit 0x1, and invalidateAll sets bit 0x2; each then schedules executeBindings through
 * requestRebind. executeBindings takes and clears the bits under the lock, writes the model's file
 * name into nameText, and on a 0x2 pass also applies the theme header color to the text and both
 * icon tints.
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
import com.qualalix.qualalix_events.EventAttachmentModel;

public class EventAttachmentViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by its view id; the other slots come from the root and from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.eventAttachmentLayout, 4);
    }
    // views
    @NonNull
    public final LinearLayout eventAttachmentLayout;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView rightIcon;
    // variables
    @Nullable
    private EventAttachmentModel mEventAttachmentModel;

    public EventAttachmentViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and fills a 5-slot array: slot 0 is the root, slots 1 to 3 are
        // the tagged views, and slot 4 is eventAttachmentLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.eventAttachmentLayout = (LinearLayout) bindings[4];
        this.layout = (RelativeLayout) bindings[0];
        // Views mapped through a binding tag have that tag cleared once mapped, while
        // eventAttachmentLayout, found by id, keeps its tag.
        this.layout.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        // setRootTag stores this binding on root so the library can return the same binding for
        // that view, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the text block tests mask 0x3, and 0x2 & 0x3 = 0x2, so
                // one call rebinds both the theme colors and nameText.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last pass; for
            // example, right after setEventAttachmentModel the value is 0x1 and this returns true.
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
            // The id must match the id passed to notifyPropertyChanged in setEventAttachmentModel. Any
            // other id returns false. An object that is not an EventAttachmentModel throws
            // ClassCastException.
            case com.qualalix.connect.BR.eventAttachmentModel :
                setEventAttachmentModel((EventAttachmentModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEventAttachmentModel(@Nullable EventAttachmentModel eventAttachmentModel) {
        this.mEventAttachmentModel = eventAttachmentModel;
        synchronized(this) {
            // Bit 0x1 marks only the model, so the next pass rewrites nameText but skips the theme
            // block, since 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the eventAttachmentModel property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(com.qualalix.connect.BR.eventAttachmentModel);
        super.requestRebind();
    }
    @Nullable
    public EventAttachmentModel getEventAttachmentModel() {
        return mEventAttachmentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so a later change inside the model object
        // reaches nameText only when the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setter that runs during the pass set a fresh
        // bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventAttachmentModelFileName = null;
        com.qualalix.qualalix_events.EventAttachmentModel eventAttachmentModel = mEventAttachmentModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the file name stays null, and null is what setText receives.
                if (eventAttachmentModel != null) {
                    // read eventAttachmentModel.mFileName
                    eventAttachmentModelFileName = eventAttachmentModel.mFileName;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // image tint is only available from API 21
            if(getBuildSdkInt() >= 21) {
                        this.leftIcon.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                        this.rightIcon.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                        }
            this.nameText.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, eventAttachmentModelFileName);
        }
    }

    @NonNull
    public static EventAttachmentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventAttachmentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventAttachmentViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.event_attachment_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventAttachmentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventAttachmentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, so the parent's layout
        // parameters are not applied to the root, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.event_attachment_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static EventAttachmentViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventAttachmentViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from another layout, or one with a
        // null tag, throws RuntimeException instead of being bound.
        if (!"layout/event_attachment_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventAttachmentViewHolderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventAttachmentModel
        flag 1 (0x2L): null
        flag mapping end*/
}
