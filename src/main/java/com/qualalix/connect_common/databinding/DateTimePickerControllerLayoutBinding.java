/*
 * Binding for the date/time picker controller layout. It holds a DateTimePickerDialogFragment
 * variable and shows that fragment's GetText() in dateTimeDisplay. Setting the variable, directly
 * or through setVariable with its BR id, marks flag 0, notifies listeners and schedules a rebind;
 * invalidateAll marks flag 1. executeBindings rereads the text whenever either flag is set. The
 * fragment is not observed, so changes inside it reach the view only when the variable is set
 * again or invalidateAll is called.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

public class DateTimePickerControllerLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only heading needs an id entry (slot 2). dateTimeDisplay sits in slot 1 and the root in slot
     * 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
    }
    // views
    public final android.widget.TextView dateTimeDisplay;
    public final android.widget.TextView heading;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment mDateTimePickerDialo;

    public DateTimePickerControllerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, dateTimeDisplay and heading.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dateTimeDisplay = (android.widget.TextView) bindings[1];
        this.dateTimeDisplay.setTag(null);
        this.heading = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the whole-layout flag, kept separate from the variable's flag 0.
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
        // Returns true only for the dateTimePickerDialogFragment id, so callers can tell whether
        // this layout accepts a variable.
        boolean variableSet = true;
        switch(variableId) {
            // dateTimePickerDialogFragment
            case BR.dateTimePickerDialogFragment :
                // The cast throws ClassCastException if an object of another type is passed under
                // this id.
                setDateTimePickerDialogFragment((com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setDateTimePickerDialogFragment(com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment DateTimePickerDialogFragment) {
        this.mDateTimePickerDialo = DateTimePickerDialogFragment;
        synchronized(this) {
            // OR-ing keeps any whole-layout flag that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.dateTimePickerDialogFragment);
        super.requestRebind();
    }
    public com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment getDateTimePickerDialogFragment() {
        return mDateTimePickerDialo;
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
        // The field is read once, so the read and the setText below use the same fragment.
        com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment dateTimePickerDialogFragment = mDateTimePickerDialo;
        java.lang.String dateTimePickerDialogFragmentGetText = null;
        // Mask 0x3 covers both flags: after the setter the flags are 0x1, after invalidateAll they
        // are 0x2, and either value passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null fragment leaves the text null, and null is then passed to setText.
                if (dateTimePickerDialogFragment != null) {
                    // read dateTimePickerDialogFragment.GetText()
                    dateTimePickerDialogFragmentGetText = dateTimePickerDialogFragment.GetText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeDisplay, dateTimePickerDialogFragmentGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateTimePickerDialogFragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static DateTimePickerControllerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DateTimePickerControllerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Overloads called without a component use DataBindingUtil's default component.
        return (DateTimePickerControllerLayoutBinding)DataBindingUtil.<DateTimePickerControllerLayoutBinding>inflate(inflater, com.qualalix.connect.R.layout.date_time_picker_controller_layout, root, attachToRoot, bindingComponent);
    }
    public static DateTimePickerControllerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DateTimePickerControllerLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view starts detached; bind checks its tag.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.date_time_picker_controller_layout, null, false), bindingComponent);
    }
    public static DateTimePickerControllerLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DateTimePickerControllerLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout throws instead of being bound.
        if (!"layout/date_time_picker_controller_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DateTimePickerControllerLayoutBinding(bindingComponent, view);
    }
}
