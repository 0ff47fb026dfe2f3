/*
 * Applies theme colours to a reservation details screen. It has no bound variables, so setVariable
 * always returns false and the only dirty bit, 0x1, comes from invalidateAll. When that bit is
 * set, executeBindings colours the root background and the toolbar background with the primary
 * colour. It also gives five untagged-name text views the primary text colour. Nine further text
 * views are located by id and exposed as public fields, but no binding writes to them, so callers
 * fill them in themselves.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;

public class ReservationDetailsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These nine views have ids but no binding tags. The table maps each id to its slot, 7 to
        // 15, so mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateTextView, 7);
        sViewsWithIds.put(R.id.timeTextView, 8);
        sViewsWithIds.put(R.id.numberOfPeopleTextView, 9);
        sViewsWithIds.put(R.id.confirmationNumberTextView, 10);
        sViewsWithIds.put(R.id.restaurantInfoTextView, 11);
        sViewsWithIds.put(R.id.dressCodeTextView, 12);
        sViewsWithIds.put(R.id.editReservationTextView, 13);
        sViewsWithIds.put(R.id.cancelTextView, 14);
        sViewsWithIds.put(R.id.callTextView, 15);
    }

    @NonNull
    public final TextView callTextView;
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final TextView confirmationNumberTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView dressCodeTextView;
    @NonNull
    public final TextView editReservationTextView;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView numberOfPeopleTextView;
    @NonNull
    public final TextView restaurantInfoTextView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together. An invalidateAll arriving mid-pass sets 0x1 again
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ThemeUtility is read only when this bit is set. A theme change reaches this screen only
        // after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            // The five text views and the toolbar all take GetColorPrimary, the text views as text
            // colour and the toolbar as background.
            this.mboundView2.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.mboundView3.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.mboundView4.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.mboundView5.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            this.mboundView6.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ReservationDetailsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 16 slots: 0 to 6 come from binding tags and 7 to 15 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Views found by id get no setTag(null), unlike the tagged views below, because they carry
        // no binding tag.
        this.callTextView = (TextView) bindings[15];
        this.cancelTextView = (TextView) bindings[14];
        this.confirmationNumberTextView = (TextView) bindings[10];
        this.dateTextView = (TextView) bindings[7];
        this.dressCodeTextView = (TextView) bindings[12];
        this.editReservationTextView = (TextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.numberOfPeopleTextView = (TextView) bindings[9];
        this.restaurantInfoTextView = (TextView) bindings[11];
        this.timeTextView = (TextView) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // The all-ones starting mask is replaced by 0x1, which is exactly the bit executeBindings
        // checks, so the first pass applies the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask can only be 0x1 here, so pending means a theme pass is queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ReservationDetailsFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.reservation_details_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.reservation_details_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ReservationDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReservationDetailsFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view raises a RuntimeException rather
        // than being bound.
        if (!"layout/reservation_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReservationDetailsFragmentBinding(bindingComponent, view);
    }
}
