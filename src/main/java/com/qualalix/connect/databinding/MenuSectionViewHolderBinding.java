/*
 * Binds a menu section model to a two-view layout, a LinearLayout root and a TextView that shows
 * the section's name in the theme's sub-text colour. Callers get an instance through inflate or
 * bind, then hand it a model with setMenuSection or setVariable. The setter marks a dirty bit and
 * requests a rebind, and executeBindings later consumes the bits to update the views. mDirtyFlags
 * is the state shared between the setter and executeBindings, and each access to it is made under
 * the instance lock.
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

public class MenuSectionViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
     * any binding runs. Bit 1 means the model changed; bit 2 means a full refresh that also
     * reapplies the text colour.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final TextView nameTextView;
    @Nullable
    private MenuSectionModel mMenuSection;

    public MenuSectionViewHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's two views into an array: index 0 is the root LinearLayout and
        // index 1 the name TextView. Each tag is cleared once its view has been taken.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so the colour is applied and the name is set to null even if
        // no model is ever supplied.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; bit 2 alone still passes
            // the 3 mask in executeBindings, so the name is rebound anyway.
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
        // Returns true only for the MenuSection id, so a generic caller can tell whether this
        // layout took the variable; other ids leave the model unchanged. An object of another type
        // under this id fails the cast with ClassCastException.
        switch (variableId) {
            case com.qualalix.connect.BR.MenuSection:
                this.setMenuSection((MenuSectionModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMenuSection(@Nullable MenuSectionModel MenuSection) {
        this.mMenuSection = MenuSection;
        synchronized (this) {
            // Sets only bit 1, so the next pass rewrites the name but keeps the current colour:
            // flags 0 become 1, and 1 & 2 is 0.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(com.qualalix.connect.BR.MenuSection);
        super.requestRebind();
    }

    @Nullable
    public MenuSectionModel getMenuSection() {
        return this.mMenuSection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MenuSectionModel menuSection = this.mMenuSection;
        String menuSectionName = null;
        // With a null model the name stays null and the text view is cleared.
        if ((dirtyFlags & 3L) != 0L && menuSection != null) {
            menuSectionName = menuSection.name;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameTextView, menuSectionName);
        }

        // Bit 2 is set only by invalidateAll, so the colour is read from ThemeUtility on the first
        // pass and after a full invalidation, not on each model change.
        if ((2L & dirtyFlags) != 0L) {
            this.nameTextView.setTextColor(ThemeUtility.GetSubTextColor());
        }

    }

    @NonNull
    public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id itself; the cast relies on that id
        // mapping to this class.
        return (MenuSectionViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.menu_section_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.menu_section_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static MenuSectionViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuSectionViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this tag; any other tag, including null, makes the method
        // throw instead of building a binding.
        if (!"layout/menu_section_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MenuSectionViewHolderBinding(bindingComponent, view);
        }
    }
}
