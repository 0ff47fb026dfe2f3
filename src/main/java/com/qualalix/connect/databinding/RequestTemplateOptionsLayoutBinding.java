/*
 * Binds the request options screen layout: name, phone, room, instruction fields, a recycler view
 * and a date-time picker controller. Only the needsValidation variable drives view state: its
 * setter marks bit 0x2, and executeBindings turns it into the controller's visibility. A full
 * invalidation (bit 0x4) also sets the controller's heading and date-only mode and hides one text
 * view and the room field. Static inflate and bind build the binding after checking the root tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;

public class RequestTemplateOptionsLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to their slots 4 to 8. The slots 1 to 3 below are tagged
     * binding views, which is why only those have their tags cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firstNameEditText, 4);
        sViewsWithIds.put(R.id.lastNameEditText, 5);
        sViewsWithIds.put(R.id.phoneEditText, 6);
        sViewsWithIds.put(R.id.requestTemplateRecyclerView, 7);
        sViewsWithIds.put(R.id.additionalInstructionsEditText, 8);
    }
    private final android.widget.LinearLayout rootLayout;
    // views
    public final android.widget.EditText additionalInstructionsEditText;
    public final com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout dateTimeController;
    public final android.widget.EditText firstNameEditText;
    public final android.widget.EditText lastNameEditText;
    public final com.qualalix.connect_common.baseclasses.RecyclerView requestTemplateRecyclerView;
    public final android.widget.EditText room;
    private final android.widget.TextView boundView1;
    public final android.widget.EditText phoneEditText;
    // variables
    private boolean mNeedsValidation;

    /**
     * Bit 0x2 means needsValidation changed and 0x4 means a full refresh. The starting value of -1
     * covers both.
     */
    private long mDirtyFlags = -1L;
    public RequestTemplateOptionsLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots in all, with index 0 as the root; the casts below assume that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.additionalInstructionsEditText = (android.widget.EditText) bindings[8];
        this.dateTimeController = (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[3];
        this.dateTimeController.setTag(null);
        this.firstNameEditText = (android.widget.EditText) bindings[4];
        this.lastNameEditText = (android.widget.EditText) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.phoneEditText = (android.widget.EditText) bindings[6];
        this.requestTemplateRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[7];
        this.room = (android.widget.EditText) bindings[2];
        this.room.setTag(null);
        setRootTag(root);
        // The first bind applies the fixed heading, mode and hidden views as well as the
        // visibility.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x4 is the only way, besides the -1 start, to reapply the fixed setup in
                // executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare.
        switch (variableId) {
            // dateTimePickerDialogFragment is accepted but not stored
            case com.qualalix.connect.BR.dateTimePickerDialogFragment :
                break;
            case com.qualalix.connect.BR.needsValidation :
                // Unboxing a null Boolean here throws NullPointerException.
                setNeedsValidation((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setDateTimePickerDialogFragment(com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment dateTimePickerDialogFragment) {
    }
    public com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment getDateTimePickerDialogFragment() {
        return null;
    }
    /**
     * Only bit 0x2 is marked, so this rebind updates the controller's visibility and leaves the
     * fixed setup alone.
     */
    public void setNeedsValidation(boolean NeedsValidation) {
        this.mNeedsValidation = NeedsValidation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.needsValidation);
        super.requestRebind();
    }
    public boolean getNeedsValidation() {
        return mNeedsValidation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean needsValidation = false;
        int needsValidationViewVISIBLEViewGONE = 0;
        // The value is read every time but used only when 0x2 or 0x4 is set.
        needsValidation = this.mNeedsValidation;

        if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= 0x20L;
        }
        // For example, needsValidation true makes the controller VISIBLE, and false makes it GONE,
        // which removes it from the layout.
        if ((dirtyFlags & 0x6L) != 0) {
                if (((dirtyFlags & 0x6L) != 0)) {
                    if (needsValidation) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read needsValidation ? View.VISIBLE : View.GONE
                needsValidationViewVISIBLEViewGONE = ((needsValidation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation: it sets the heading text, puts the picker in date
        // mode, and hides boundView1 and the room field each time.
        if ((dirtyFlags & 0x4L) != 0) {

                DateTimePickerControllerLayout.SetHeading(this.dateTimeController, com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.CheckoutDate));
                DateTimePickerControllerLayout.SetMode(this.dateTimeController, DateTimePickerDialogFragment.Mode.kDate);
                this.boundView1.setVisibility(View.GONE);
                this.room.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied after the fixed setup, so visibility always reflects the latest
            // needsValidation value.
            this.dateTimeController.setVisibility(needsValidationViewVISIBLEViewGONE);
        }
    }
    public static RequestTemplateOptionsLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionsLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RequestTemplateOptionsLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.request_template_options_layout, root, attachToRoot, bindingComponent);
    }
    public static RequestTemplateOptionsLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionsLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.request_template_options_layout, null, false), bindingComponent);
    }
    public static RequestTemplateOptionsLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionsLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException naming its tag.
        if (!"layout/request_template_options_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestTemplateOptionsLayoutBinding(bindingComponent, view);
    }
}
