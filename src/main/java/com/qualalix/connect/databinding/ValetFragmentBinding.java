/*
 * Connects the valet_fragment layout to typed fields for a toolbar, a date-time controller, three
 * text inputs and a floating menu. On each full rebind, it sets the controller's heading and
 * date-time mode and paints the toolbar in the theme's primary color. The static inflate and bind
 * methods create an instance. The constructor maps views by index and calls invalidateAll, which
 * sets the single dirty bit 1 that executeBindings reads and clears under the instance lock.
 * Without variables or observed fields, this binding never marks itself dirty in response to data
 * changes.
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

public class ValetFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomFloatingActionMenu MenuFab;
    public final EditText additionalInstructionsEditText;
    public final DateTimePickerControllerLayout dateTimeController;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    public final EditText nameEditText;
    public final EditText ticketEditText;
    public final Toolbar toolBar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views found by resource id take slots 3 to 6: the name, ticket and instructions
        // inputs, then the menu.
        sViewsWithIds.put(R.id.nameEditText, 3);
        sViewsWithIds.put(R.id.ticketEditText, 4);
        sViewsWithIds.put(R.id.additionalInstructionsEditText, 5);
        sViewsWithIds.put(R.id.MenuFab, 6);
    }

    public ValetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: 0 is the root, 1 the toolbar, 2 the date-time controller, and 3 to 6 come
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.MenuFab = (CustomFloatingActionMenu) bindings[6];
        this.additionalInstructionsEditText = (EditText) bindings[5];
        this.dateTimeController = (DateTimePickerControllerLayout) bindings[2];
        // Unlike the other tagged views, the controller keeps a fixed string tag after mapping, so
        // code that reads its tag gets that string rather than null.
        this.dateTimeController.setTag("A569C818-3771-46E4-940E-9B86422CD377");
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText = (EditText) bindings[3];
        this.ticketEditText = (EditText) bindings[4];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 1 and schedules the first rebind.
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
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock before updating views means a concurrent invalidateAll is
            // kept for a later pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The heading comes from the When string resource, then the mode is set to combined
            // date and time.
            DateTimePickerControllerLayout.SetHeading(this.dateTimeController, ResourceUtility.GetString(R.string.When));
            DateTimePickerControllerLayout.SetMode(this.dateTimeController, DateTimePickerDialogFragment.Mode.kDateTime);
            // The toolbar background is a drawable of the current primary color, read again on
            // every pass where bit 1 is set.
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }

    public static ValetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ValetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ValetFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.valet_fragment, root, attachToRoot, bindingComponent);
    }

    public static ValetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ValetFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached and then validates the root through bind.
        return bind(inflater.inflate(R.layout.valet_fragment, null, false), bindingComponent);
    }

    public static ValetFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ValetFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is wrapped; any other tag, null included, throws
        // a RuntimeException quoting it.
        if ("layout/valet_fragment_0".equals(view.getTag())) {
            return new ValetFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
