/*
 * Fills a menu row from a MenuModel: an image loaded from the model's URL list, the menu name, and
 * an opening-hours string built from its open and close times. The row's background and text
 * colours come from ThemeUtility. Instances come from inflate or bind, and setMenuModel stores the
 * model and marks a dirty bit. executeBindings later reads the bits to decide whether to refresh
 * only the data views or the theme styling as well. mDirtyFlags is shared between the setter and
 * the binding pass and is guarded by the instance lock.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_menus.MenuModel;

import java.util.ArrayList;

public class MenuViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView amenityImageview;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final TextView menuNameTextview;
    @NonNull
    public final TextView menuTimeTextview;
    @NonNull
    private final ImageView tintedImageView;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh including theme styling; invalidateAll in
     * the constructor replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MenuModel mMenuModel;

    public MenuViewHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers five views. Index 0 is the RelativeLayout root, 1 the amenity image, 2 the name,
        // 3 the time text and 4 the tinted image; each tag is cleared after it is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.amenityImageview = (ImageView) bindings[1];
        this.amenityImageview.setTag(null);
        this.tintedImageView = (ImageView) bindings[4];
        this.tintedImageView.setTag(null);
        this.menuLayout = (RelativeLayout) bindings[0];
        this.menuLayout.setTag(null);
        this.menuNameTextview = (TextView) bindings[2];
        this.menuNameTextview.setTag(null);
        this.menuTimeTextview = (TextView) bindings[3];
        this.menuTimeTextview.setTag(null);
        this.setRootTag(root);
        // The first pass applies the theme styling and binds data from a still-null model.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which is harmless because bit 2 also passes the 3
            // mask that guards the data views.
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
            // Values of another type under this id fail the cast with ClassCastException; unknown
            // ids return false and change nothing.
            case com.qualalix.connect.BR.MenuModel:
                this.setMenuModel((MenuModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMenuModel(@Nullable MenuModel MenuModel) {
        this.mMenuModel = MenuModel;
        synchronized (this) {
            // Only bit 1, so the next pass reloads the image and texts but skips the theme
            // styling.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(com.qualalix.connect.BR.MenuModel);
        super.requestRebind();
    }

    @Nullable
    public MenuModel getMenuModel() {
        return this.mMenuModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The snapshot-and-clear under the lock keeps a concurrent setMenuModel from being
            // lost: its bit lands after the clear.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MenuModel menuModel = this.mMenuModel;
        String menuOpenCloseTime = null;
        ArrayList<String> menuModelImageUrls = null;
        String menuModelName = null;
        // Defaults to 0 so that, with no model, OpenCloseMsToString still runs, with (0, 0),
        // instead of being skipped.
        long menuCloseMs = 0L;
        long menuOpenMs = 0L;
        if ((3L & dirtyFlags) != 0L) {
            if (menuModel != null) {
                menuModelImageUrls = menuModel.imageUrls;
                menuModelName = menuModel.name;
                menuCloseMs = menuModel.closeMs;
                menuOpenMs = menuModel.openMS;
            }
            // Computed on every model change or refresh, including when menuModel is null; the
            // text produced for (0, 0) is decided by DateUtility.
            menuOpenCloseTime = DateUtility.OpenCloseMsToString(menuOpenMs, menuCloseMs);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // ImageUtility receives the URL list as it is, null when there is no model; how it
            // treats a null or empty list is up to it.
            ImageUtility.LoadImage(this.amenityImageview, menuModelImageUrls);
            TextViewBindingAdapter.setText(this.menuNameTextview, menuModelName);
            TextViewBindingAdapter.setText(this.menuTimeTextview, menuOpenCloseTime);
        }

        // Theme styling runs only with bit 2, that is on the first pass and after invalidateAll,
        // not when only the model changes.
        if ((2L & dirtyFlags) != 0L) {
            // setImageTintList exists from API 21 on, so on older devices this tint step is
            // skipped.
            if (this.getBuildSdkInt() >= 21) {
                this.tintedImageView.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetSubTextColor()));
            }

            // The colour int is wrapped in a drawable because setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.menuLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.menuNameTextview.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.menuTimeTextview.setTextColor(ThemeUtility.GetSubTextColor());
        }

    }

    @NonNull
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to this class.
        return (MenuViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.menu_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.menu_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static MenuViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, null included, causes an exception rather than a binding.
        if (!"layout/menu_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MenuViewHolderBinding(bindingComponent, view);
        }
    }
}
