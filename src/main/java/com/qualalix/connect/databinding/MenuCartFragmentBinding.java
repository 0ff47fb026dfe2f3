/*
 * Connects the cart screen layout to its views and repaints its themed parts. The constructor maps
 * the view tree into a 12-slot array and keeps the nodes it needs as fields. It then marks
 * everything dirty, so the first pass colours the checkout button and toolbar and sets the
 * delivery-time heading. The included options binding is watched as local field 0: its changes set
 * bit 1 of mDirtyFlags, and bit 2 means a full refresh. executeBindings clears the flags under the
 * lock, does the themed work only when bit 2 is set, and always forwards to the options binding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class MenuCartFragmentBinding extends ViewDataBinding {
    /**
     * Describes the single include: the container in slot 3 holds the
     * request_template_options_layout, and its binding is stored in slot 5.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 6 to 11, so mapBindings
     * finds them by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button cartCheckoutButton;
    public final DateTimePickerControllerLayout deliverTime;
    public final EditText deliverTo;
    public final TextView deliverToHeader;
    public final RelativeLayout deliverToLayout;
    /**
     * Bit 1 records a change in the options binding and bit 2 a full invalidation. The -1 set at
     * construction sets every bit, and invalidateAll then overwrites it with 2.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView3;
    public final RequestTemplateOptionsLayoutBinding options;
    public final RecyclerView previewItemsRecyclerView;
    public final Toolbar toolBar;
    public final TextView totalAmountTextView;
    public final RelativeLayout totalLayout;

    static {
        // 12 is the total slot count and must equal the size passed to mapBindings. Slots 0 to 4
        // are tagged views, slot 5 is the include, and slots 6 to 11 come from the id table.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(3, new String[]{"request_template_options_layout"}, new int[]{5},
                new int[]{R.layout.request_template_options_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewItemsRecyclerView, 6);
        sViewsWithIds.put(R.id.totalLayout, 7);
        sViewsWithIds.put(R.id.totalAmountTextView, 8);
        sViewsWithIds.put(R.id.deliverToLayout, 9);
        sViewsWithIds.put(R.id.deliverToHeader, 10);
        sViewsWithIds.put(R.id.deliverTo, 11);
    }

    public MenuCartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed up reserves one observed local field, which onFieldChange handles as id 0,
        // the options binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cartCheckoutButton = (Button) bindings[2];
        // Clearing the binding tag on each tagged view leaves getTag() free for app code. Views
        // found through sViewsWithIds had no such tag and are left alone.
        this.cartCheckoutButton.setTag(null);
        this.deliverTime = (DateTimePickerControllerLayout) bindings[4];
        this.deliverTime.setTag(null);
        this.deliverTo = (EditText) bindings[11];
        this.deliverToHeader = (TextView) bindings[10];
        this.deliverToLayout = (RelativeLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.options = (RequestTemplateOptionsLayoutBinding) bindings[5];
        this.previewItemsRecyclerView = (RecyclerView) bindings[6];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        this.totalAmountTextView = (TextView) bindings[8];
        this.totalLayout = (RelativeLayout) bindings[7];
        // setRootTag links the root back to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidation cascades into the included binding, so both repaint on the same pass.
        this.options.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings drives that binding's pass.
        if (this.options.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is the included options binding; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOptions((RequestTemplateOptionsLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOptions(RequestTemplateOptionsLayoutBinding Options, int fieldId) {
        // Only a field id of BR._all marks this binding dirty; any other field change is ignored.
        if (fieldId != com.qualalix.connect.BR._all) {
            return false;
        }
        synchronized (this) {
            // OR keeps any pending full-refresh bit 2 next to this bit 1.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed in one locked step. A change that arrives during the pass
            // therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation (bit 2) repaints the themed views. A bit-1 change from the
        // options binding alone skips them, because none of these values depend on it.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter.setBackground(this.cartCheckoutButton, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            DateTimePickerControllerLayout.SetHeading(this.deliverTime, ResourceUtility.GetString(R.string.DeliverTime));
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
        // This runs whatever the flags are, so the included binding flushes its own pending
        // changes even when this binding had none.
        this.options.executePendingBindings();
    }

    public static MenuCartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MenuCartFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.menu_cart_fragment, root, attachToRoot, bindingComponent);
    }

    public static MenuCartFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned root is not attached to any view
        // group.
        return bind(inflater.inflate(R.layout.menu_cart_fragment, null, false), bindingComponent);
    }

    public static MenuCartFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, fails this check, and bind throws a
        // RuntimeException naming the tag it found.
        if ("layout/menu_cart_fragment_0".equals(view.getTag())) {
            return new MenuCartFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
