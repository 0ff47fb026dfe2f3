/*
 * Styles a reservation screen: the label text color, the date and time picker's heading, text
 * color and size, and the toolbar background all come from fixed values or the theme's primary
 * color. A number-of-people Spinner is located by id and exposed for callers to fill.
 * invalidateAll sets bit 0x2, and executeBindings applies all the styling in one pass when that
 * bit is set. The static inflate and bind methods check the root view's layout tag before
 * constructing.
 */
package com.qualalix.connect.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;

public class CreateReservationFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner has no bound value, so it is found by id and placed in slot 4.
        sViewsWithIds.put(com.qualalix.connect.R.id.numberOfPeopleSpinner, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView reservationLabel;
    public final android.widget.Spinner numberOfPeopleSpinner;
    public final com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout reservationTime;
    public final android.support.v7.widget.Toolbar toolbar;

    public CreateReservationFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 toolbar, 2 date and time picker, 3 label, 4 spinner.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reservationLabel = (android.widget.TextView) bindings[3];
        this.reservationLabel.setTag(null);
        this.numberOfPeopleSpinner = (android.widget.Spinner) bindings[4];
        this.reservationTime = (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[2];
        // The picker's tag is cleared like the other styled views, since it receives bound
        // heading, color and size values.
        this.reservationTime.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, so every styling pass is a full one.
                mDirtyFlags = 0x2l;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.createResModel :
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCreateResModel(com.qualalix.qualalix_useraccounts.CreateReservationModel CreateResModel) {
    }
    public com.qualalix.qualalix_useraccounts.CreateReservationModel getCreateResModel() {

        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so nothing outside the binding triggers a refresh except invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps an invalidation made during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Applies every style together, so a theme color change needs invalidateAll before these
        // views show it.
        if ((dirtyFlags & 0x2l) != 0) {

                this.reservationLabel.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
                // The heading is passed as a string resource id, not as text.
                DateTimePickerControllerLayout.SetHeading(this.reservationTime, com.qualalix.connect.R.string.DATEANDTIME);
                DateTimePickerControllerLayout.SetTextColor(this.reservationTime, com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
                // A fixed size of 16 is handed to the picker, whose static SetTextSize decides how
                // it is applied.
                DateTimePickerControllerLayout.SetTextSize(this.reservationTime, 16);
                    // The primary color is wrapped into a drawable for the toolbar background,
                    // while the label and picker take it as a plain color int.
                    android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 1 (0x2l): null
    flag mapping end*/
    public static CreateReservationFragmentBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateReservationFragmentBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreateReservationFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.create_reservation_fragment, root, attachToRoot, bindingComponent);
    }
    public static CreateReservationFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateReservationFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the root through bind so the layout tag is checked.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.create_reservation_fragment, null, false), bindingComponent);
    }
    public static CreateReservationFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateReservationFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout tag makes bind throw a RuntimeException that names the
        // tag it found.
        if (!"layout/create_reservation_fragment_0".equals(view.getTag())) {
             throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateReservationFragmentBinding(bindingComponent, view);
    }

}
