/*
 * Connects upcoming_stay_detail_fragment to fourteen typed views. On each full rebind, it colors
 * six text views and the toolbar with the theme's primary color. Instances come from the static
 * inflate and bind methods. The constructor maps views by index and calls invalidateAll, which
 * sets the one dirty bit that executeBindings consumes. The six views found by resource id get no
 * bound attributes here. There are no layout variables or observed fields, so setVariable and
 * onFieldChange return false.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class UpcomingStayDetailFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView arrivalDateTextView;
    public final TextView arrivalTextView;
    public final TextView checkoutTextView;
    public final TextView checkoutTimeTextView;
    public final TextView confirmationNumberTextView;
    public final TextView confirmationTextView;
    public final TextView departureDateTextView;
    public final TextView departureTextView;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    public final TextView reservationStatusTextView;
    public final TextView reservationTextView;
    public final TextView roomTextView;
    public final TextView roomTypeTextView;
    public final Toolbar toolBar;

    static {
        sIncludes = null;
        // The six views found by resource id take slots 8 to 13 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrivalDateTextView, 8);
        sViewsWithIds.put(R.id.departureDateTextView, 9);
        sViewsWithIds.put(R.id.confirmationNumberTextView, 10);
        sViewsWithIds.put(R.id.checkoutTimeTextView, 11);
        sViewsWithIds.put(R.id.roomTypeTextView, 12);
        sViewsWithIds.put(R.id.reservationStatusTextView, 13);
    }

    public UpcomingStayDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fourteen slots: 0 is the root, 1 the toolbar, 2 to 7 the tagged text views that are
        // colored later, and 8 to 13 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.arrivalDateTextView = (TextView) bindings[8];
        this.arrivalTextView = (TextView) bindings[2];
        // Only views found by binding tag get their tag cleared; the id-found views' tags are left
        // as they are.
        this.arrivalTextView.setTag(null);
        this.checkoutTextView = (TextView) bindings[5];
        this.checkoutTextView.setTag(null);
        this.checkoutTimeTextView = (TextView) bindings[11];
        this.confirmationNumberTextView = (TextView) bindings[10];
        this.confirmationTextView = (TextView) bindings[4];
        this.confirmationTextView.setTag(null);
        this.departureDateTextView = (TextView) bindings[9];
        this.departureTextView = (TextView) bindings[3];
        this.departureTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reservationStatusTextView = (TextView) bindings[13];
        this.reservationTextView = (TextView) bindings[7];
        this.reservationTextView.setTag(null);
        this.roomTextView = (TextView) bindings[6];
        this.roomTextView.setTag(null);
        this.roomTypeTextView = (TextView) bindings[12];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so setting it covers every bound attribute in
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the flags, since nothing
            // else sets a bit.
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
            // Taking and zeroing the flags in one locked step lets an invalidateAll that arrives
            // during the updates below schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // GetColorPrimary is read once per view, so all six text colors and the toolbar take
            // the color current at this pass.
            this.arrivalTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.checkoutTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.confirmationTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.departureTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.reservationTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.roomTextView.setTextColor(ThemeUtility.GetColorPrimary());
            // The color is wrapped in a drawable because a background needs a Drawable.
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }

    public static UpcomingStayDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UpcomingStayDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UpcomingStayDetailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.upcoming_stay_detail_fragment, root, attachToRoot, bindingComponent);
    }

    public static UpcomingStayDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UpcomingStayDetailFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.upcoming_stay_detail_fragment, null, false), bindingComponent);
    }

    public static UpcomingStayDetailFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpcomingStayDetailFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, makes bind throw a
        // RuntimeException naming the tag.
        if ("layout/upcoming_stay_detail_fragment_0".equals(view.getTag())) {
            return new UpcomingStayDetailFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
