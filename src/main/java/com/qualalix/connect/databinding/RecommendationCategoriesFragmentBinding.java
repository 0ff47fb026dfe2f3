/*
 * Applies theme colors to a screen made of a root layout, a header, three text views, a category
 * list, a gallery and a toolbar; it holds no data variables. The constructor resolves eight views
 * and sets the single dirty bit. The rebind pass then reads the background, header-text and
 * primary colors from ThemeUtility and applies them. setVariable accepts nothing and onFieldChange
 * reports nothing, so invalidateAll is the only call in this class that sets the bit again, and
 * each such call reads the colors afresh.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.gallery.Gallery;

public class RecommendationCategoriesFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gallery, 6);
        sViewsWithIds.put(R.id.toolBar, 7);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView categoryRecyclerView;
    @NonNull
    public final Gallery gallery;
    @NonNull
    public final TextView nearbyDescriptionTextView;
    @NonNull
    public final TextView searchNearbyTextView;
    @NonNull
    public final TextView showNearbyTextView;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public RecommendationCategoriesFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 the root LinearLayout, 1 the header RelativeLayout, 2 to 4 the text
        // views, 5 the category list, 6 the gallery and 7 the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.categoryRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[5];
        this.categoryRecyclerView.setTag(null);
        // The gallery and toolbar were found by id and keep their tags; the tags of the views
        // found through binding tags are cleared.
        this.gallery = (Gallery) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nearbyDescriptionTextView = (TextView) bindings[3];
        this.nearbyDescriptionTextView.setTag(null);
        this.searchNearbyTextView = (TextView) bindings[2];
        this.searchNearbyTextView.setTag(null);
        this.showNearbyTextView = (TextView) bindings[4];
        this.showNearbyTextView.setTag(null);
        this.toolBar = (Toolbar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings checks, so this call alone makes the next
                // pass repaint every themed view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so nothing passed to this binding is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a theme change is applied only after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll that runs during the pass sets
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction and after each invalidateAll, and reads the colors at that
        // moment. A theme change followed by invalidateAll therefore repaints all six views.
        if ((dirtyFlags & 0x1L) != 0) {

            // convertColorToDrawable wraps the int color in a ColorDrawable, which setBackground
            // needs; the same background color is read separately for each of the three views.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryRecyclerView, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            // The two descriptive text views take the header color, while showNearbyTextView takes
            // the primary app color.
            this.nearbyDescriptionTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.searchNearbyTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.showNearbyTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetAppColorPrimary());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate is typed to ViewDataBinding, so the result is cast to this
        // layout's binding.
        return (RecommendationCategoriesFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.recommendation_categories_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.recommendation_categories_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RecommendationCategoriesFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationCategoriesFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged with this layout's tag is refused with a RuntimeException that names
        // the tag it found.
        if (!"layout/recommendation_categories_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendationCategoriesFragmentBinding(bindingComponent, view);
    }
}
