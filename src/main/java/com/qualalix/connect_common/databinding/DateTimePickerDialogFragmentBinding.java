/*
 * Binds a dialog layout to a single Mode value and hides whichever picker that mode rules out. The
 * layout holds a heading, a date picker, a time picker and an OK button. setMode stores the value,
 * sets dirty bit 0x1 and requests a rebind. The framework later runs executeBindings, which
 * snapshots and clears the dirty bits under the object's lock. It applies visibility only when bit
 * 0x1 or the full-refresh bit 0x4 is set. The static inflate and bind overloads all end in the
 * constructor, which maps the views and calls invalidateAll so that the first pass applies every
 * binding.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;

public class DateTimePickerDialogFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id rather than by binding tag: the heading goes to slot 3 and the OK
     * button to slot 4 of the array mapBindings returns, and the constructor reads them back from
     * those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }
    // views
    @NonNull
    public final android.widget.DatePicker datePicker;
    @NonNull
    public final TextView heading;
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.TimePicker timePicker;
    // variables
    private DateTimePickerDialogFragment.Mode mMode;
    /**
     * The 0 passed to super means no observable objects are tracked, which is why onFieldChange
     * has nothing to handle. mapBindings returns 5 slots, indexed as the id table above and the
     * casts below expect.
     */
    public DateTimePickerDialogFragmentBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds);
        this.datePicker = (android.widget.DatePicker) bindings[1];
        // The picker views get fixed string tags here, while heading and okButton keep whatever
        // tag they already had.
        this.datePicker.setTag("5DC2DC75-FA89-41E0-89F5-0DC2C4C09E04");
        this.heading = (TextView) bindings[3];
        // The root's tag is cleared first; setRootTag below then links this binding to the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton = (android.widget.Button) bindings[4];
        this.timePicker = (android.widget.TimePicker) bindings[2];
        this.timePicker.setTag("00A2CF58-A741-404C-AF9A-369352BA2465");
        setRootTag(_root);
        // Forces a full refresh, so picker visibility is set on the first pass even if setMode is
        // never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4; executeBindings treats that bit
                // the same as a mode change because its mask is 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the bits, since
            // invalidateAll always leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here must match the one that setMode sends to notifyPropertyChanged. The
        // calendar id reports success but keeps nothing.
        if (BR.mode == variableId) {
            // A value of any other type throws ClassCastException from this cast; null passes
            // through to setMode.
            setMode((com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode) variable);
        }
        else if (BR.calendar == variableId) {
            // calendar is declared but not bound
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Discards its argument and sets no dirty bit, so a calendar never reaches the pickers through
     * this binding.
     */
    public void setCalendar(@Nullable java.util.Calendar Calendar) {
        // not binding for this
    }
    @Nullable
    public java.util.Calendar getCalendar() {
        // not binding for this
        return null;
    }
    /**
     * The field is written before the lock is taken. executeBindings reads mMode only after
     * clearing the bits, so a value written during a pass still sets 0x1 and is picked up by the
     * next pass.
     */
    public void setMode(@Nullable com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode getMode() {
        return mMode;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Example: right after construction the snapshot is 0x4, and 0x4 & 0x5 is nonzero, so
        // visibility is applied from whatever mMode holds, null included.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode mode = mMode;
        // Both default to 0, which is View.VISIBLE, but they are applied only under the same mask
        // that computes them.
        int modeKTimeViewGONEViewVISIBLE = 0;
        int modeKDateViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read DateTimePickerDialogFragment.Mode.kDate
            boolean modeKDate = (mode) == (DateTimePickerDialogFragment.Mode.kDate);
            // read DateTimePickerDialogFragment.Mode.kTime
            boolean modeKTime = (mode) == (DateTimePickerDialogFragment.Mode.kTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(modeKDate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modeKTime) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read mode.kDate ? View.GONE : View.VISIBLE
                modeKDateViewGONEViewVISIBLE = (modeKDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read mode.kTime ? View.GONE : View.VISIBLE
                modeKTimeViewGONEViewVISIBLE = (modeKTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.datePicker.setVisibility(modeKTimeViewGONEViewVISIBLE);
            // datePicker takes the kTime test and timePicker the kDate test. With kDate only the
            // date picker shows, with kTime only the time picker, and with a null mode both stay
            // VISIBLE.
            this.timePicker.setVisibility(modeKDateViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static DateTimePickerDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DateTimePickerDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DateTimePickerDialogFragmentBinding)DataBindingUtil.<DateTimePickerDialogFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.date_time_picker_dialog_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DateTimePickerDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the tag check there applies to the
     * new view.
     */
    @NonNull
    public static DateTimePickerDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.date_time_picker_dialog_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DateTimePickerDialogFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DateTimePickerDialogFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other tag, including null, raises
        // RuntimeException before any views are mapped.
        if (!"layout/date_time_picker_dialog_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DateTimePickerDialogFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): calendar
        flag 2 (0x4L): null
        flag 3 (0x8L): mode.kTime ? View.GONE : View.VISIBLE
        flag 4 (0x10L): mode.kTime ? View.GONE : View.VISIBLE
        flag 5 (0x20L): mode.kDate ? View.GONE : View.VISIBLE
        flag 6 (0x40L): mode.kDate ? View.GONE : View.VISIBLE
    flag mapping end*/
}
