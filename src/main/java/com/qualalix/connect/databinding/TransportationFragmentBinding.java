/*
 * Connects the transportation_fragment layout to typed view fields and applies fixed, theme-based
 * settings to those views. The static inflate and bind methods create an instance. The constructor
 * maps the views by index and marks the binding dirty. executeBindings then sets the date-time
 * picker's mode and heading and paints the toolbar in the theme's primary color. No variables or
 * observed fields exist, so invalidateAll alone sets the single dirty bit 1, and every read or
 * write of mDirtyFlags holds the instance lock.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class TransportationFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomFloatingActionMenu MenuFab;
    public final EditText additionalInstructionsEditText;
    public final DateTimePickerControllerLayout dateTimeController;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    public final Toolbar toolBar;

    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag go into slots 3 and 4 of the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.additionalInstructionsEditText, 3);
        sViewsWithIds.put(R.id.MenuFab, 4);
    }

    public TransportationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: 0 is the root layout, 1 the toolbar, 2 the date-time controller, and 3 and 4
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.MenuFab = (CustomFloatingActionMenu) bindings[4];
        this.additionalInstructionsEditText = (EditText) bindings[3];
        this.dateTimeController = (DateTimePickerControllerLayout) bindings[2];
        // Clears the tag that mapBindings used to find this view, as is done for the root and the
        // toolbar.
        this.dateTimeController.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that root
        // return it.
        setRootTag(root);
        // Replaces the -1 set above with bit 1 and schedules a rebind, so the theme settings apply
        // on the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means an invalidateAll that arrives during
            // the view updates below sets the bit again for another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            DateTimePickerControllerLayout.SetMode(this.dateTimeController, DateTimePickerDialogFragment.Mode.kDateTime);
            DateTimePickerControllerLayout.SetHeading(this.dateTimeController, ResourceUtility.GetString(R.string.When));
            // Reads the primary color each time bit 1 fires, so calling invalidateAll after a
            // theme change repaints the toolbar.
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }

    public static TransportationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransportationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TransportationFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.transportation_fragment, root, attachToRoot, bindingComponent);
    }

    public static TransportationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransportationFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.transportation_fragment, null, false), bindingComponent);
    }

    public static TransportationFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransportationFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root tag shows which binding fits. Any other tag, including null, throws a
        // RuntimeException that quotes the tag.
        if ("layout/transportation_fragment_0".equals(view.getTag())) {
            return new TransportationFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
