/*
 * Shows a subsection heading by binding a MenuSectionModel's name into a TextView inside a
 * LinearLayout, coloured with the theme's header text colour. inflate or bind builds the instance,
 * setMenuSectionModel records the model and a dirty bit, and executeBindings applies whatever is
 * pending. Both views are public, so a holder can reach them directly. mDirtyFlags is read and
 * written only under the instance lock.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSubsectionViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh; the initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView menuItemSubSectionTextView;
    @Nullable
    private MenuSectionModel mMenuSectionModel;

    public MenuSubsectionViewHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the subsection
        // TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        // Unlike the text view, the root layout gets a fixed string tag rather than null. That
        // string differs from the tag bind checks for.
        this.layout.setTag("678478C3-68AE-4E44-B6F9-FEB3F8A6F984");
        this.menuItemSubSectionTextView = (TextView) bindings[1];
        this.menuItemSubSectionTextView.setTag(null);
        this.setRootTag(root);
        // The first pass sets the header colour and a null name until a model arrives.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, but bit 2 alone still rewrites the text, so nothing is
            // skipped.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only this id is accepted. A value of another type under it fails the cast with
            // ClassCastException.
            case com.qualalix.connect.BR.MenuSectionModel:
                this.setMenuSectionModel((MenuSectionModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMenuSectionModel(@Nullable MenuSectionModel MenuSectionModel) {
        this.mMenuSectionModel = MenuSectionModel;
        synchronized (this) {
            // Only bit 1 is set, so a model change rewrites the text without reapplying the
            // colour.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(com.qualalix.connect.BR.MenuSectionModel);
        super.requestRebind();
    }

    @Nullable
    public MenuSectionModel getMenuSectionModel() {
        return this.mMenuSectionModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs mid-pass leaves a
            // new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String menuSectionModelName = null;
        MenuSectionModel menuSectionModel = this.mMenuSectionModel;
        // Both a model change (1) and a full refresh (2) pass the 3 mask; a null model writes null
        // text.
        if ((dirtyFlags & 3L) != 0L && menuSectionModel != null) {
            menuSectionModelName = menuSectionModel.name;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.menuItemSubSectionTextView, menuSectionModelName);
        }

        if ((2L & dirtyFlags) != 0L) {
            // Reached with flags 2 or 3, never 1. After setMenuSectionModel alone the flags are 1,
            // and 1 & 2 is 0.
            this.menuItemSubSectionTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        }

    }

    @NonNull
    public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to this class.
        return (MenuSubsectionViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.menu_subsection_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.menu_subsection_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static MenuSubsectionViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuSubsectionViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout marker, null included, raises an exception instead of
        // building a binding.
        if (!"layout/menu_subsection_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MenuSubsectionViewHolderBinding(bindingComponent, view);
        }
    }
}
