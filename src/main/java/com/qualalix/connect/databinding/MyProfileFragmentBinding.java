/*
 * Holds the views of the profile screen and applies theme colors to them, with no model data bound
 * to any view. The constructor maps sixteen views, ten by id through sViewsWithIds and six by
 * slot. It exposes most of them as public fields for the fragment to fill and read, then schedules
 * a full rebind. executeBindings colors the four label text views, the root background and the
 * toolbar background from ThemeUtility. Bit 0x2, set by invalidateAll, is the only flag
 * executeBindings tests, so the theme is reapplied only after invalidateAll.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.ProxceUserModel;

public class MyProfileFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout: 0 is the root, 1 the toolbar, and 2 to 5 the phone, email, gender and
        // address labels; the ids below fill slots 6 to 15. For example, zipEditText maps to slot
        // 14 and is read from bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneEditText, 6);
        sViewsWithIds.put(R.id.emailEditText, 7);
        sViewsWithIds.put(R.id.genderSpinner, 8);
        sViewsWithIds.put(R.id.addressEditTexts, 9);
        sViewsWithIds.put(R.id.address1, 10);
        sViewsWithIds.put(R.id.address2, 11);
        sViewsWithIds.put(R.id.addressLayout2, 12);
        sViewsWithIds.put(R.id.stateSpinner, 13);
        sViewsWithIds.put(R.id.zipEditText, 14);
        sViewsWithIds.put(R.id.countrySpinner, 15);
    }

    // views
    @NonNull
    public final EditText address1;
    @NonNull
    public final EditText address2;
    @NonNull
    public final LinearLayout addressEditTexts;
    @NonNull
    public final LinearLayout addressLayout2;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final Spinner genderSpinner;
    @NonNull
    public final TextView genderTextView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final TextView phoneTextView;
    @NonNull
    public final Spinner stateSpinner;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final EditText zipEditText;
    // status bit flags
    private long mDirtyFlags = -1;

    public MyProfileFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array must have 16 entries because slot 15, countrySpinner, is the highest index
        // read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.address1 = (EditText) bindings[10];
        this.address2 = (EditText) bindings[11];
        this.addressEditTexts = (LinearLayout) bindings[9];
        this.addressLayout2 = (LinearLayout) bindings[12];
        this.addressTextView = (TextView) bindings[5];
        // Tags are cleared only on the six views that executeBindings styles: the four labels, the
        // root and the toolbar. The id-mapped views keep their tags.
        this.addressTextView.setTag(null);
        this.countrySpinner = (Spinner) bindings[15];
        this.emailEditText = (EditText) bindings[7];
        this.emailTextView = (TextView) bindings[3];
        this.emailTextView.setTag(null);
        this.genderSpinner = (Spinner) bindings[8];
        this.genderTextView = (TextView) bindings[4];
        this.genderTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEditText = (EditText) bindings[6];
        this.phoneTextView = (TextView) bindings[2];
        this.phoneTextView.setTag(null);
        this.stateSpinner = (Spinner) bindings[13];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        this.zipEditText = (EditText) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true after construction until the first pass. The setters never mark
            // anything dirty, so afterwards only invalidateAll makes it true again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.userModel:
                // the user model is accepted but not bound to any view
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUserModel(@Nullable ProxceUserModel UserModel) {
        // not used, ignore
    }

    @Nullable
    public ProxceUserModel getUserModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so an invalidateAll that arrives
            // during the pass leads to one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme colors are applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // Colors are read from ThemeUtility at bind time. A theme change reaches these views
            // only after invalidateAll and the next pass.
            this.addressTextView.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary());
            this.emailTextView.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary());
            this.genderTextView.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary());
            // The background color int is converted to a Drawable by
            // Converters.convertColorToDrawable, because setBackground takes a Drawable, not a
            // color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetBackgroundColor()));
            this.phoneTextView.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary());
            // The toolbar background uses the same primary color that is applied to the label
            // text.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary()));
        }
    }

    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return DataBindingUtil.<MyProfileFragmentBinding>inflate(inflater, R.layout.my_profile_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and passed to bind, so the layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.my_profile_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MyProfileFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyProfileFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // This throws a RuntimeException with the tag it found when the view is not a root of
        // my_profile_fragment.
        if (!"layout/my_profile_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyProfileFragmentBinding(bindingComponent, view);
    }
}
