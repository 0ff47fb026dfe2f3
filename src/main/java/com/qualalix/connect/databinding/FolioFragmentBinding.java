/*
 * Binds the folio fragment layout, which declares no variables. Its only binding work is painting
 * two backgrounds from theme colors. invalidateAll sets the single dirty bit and requests a
 * rebind, and executeBindings takes and clears that bit before applying the backgrounds to the
 * relative layout and the toolbar. The tab layout and view pager are exposed for callers to use
 * but receive no bindings. The static inflate and bind methods create instances after checking the
 * root view's tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public class FolioFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tab layout and view pager carry no bound expressions, so they are found by id into slots
     * 3 and 4. Their tags are left as they are.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tabViewPager, 4);
    }
    // views
    public final android.widget.RelativeLayout layout;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabLayout;
    public final com.qualalix.connect_common.baseclasses.ViewPager tabViewPager;
    public final android.support.v7.widget.Toolbar toolBar;

    public FolioFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // The slot count of 5 must cover the highest index read below, which is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layout = (android.widget.RelativeLayout) bindings[2];
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.tabViewPager = (com.qualalix.connect_common.baseclasses.ViewPager) bindings[4];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and executeBindings reads nothing
                // else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no cases, every variable id returns false, because this layout declares no
        // variables.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll that runs during this pass sets the
            // bit again for the next pass.
            mDirtyFlags = 0;
        }

        // Theme colors are read only when this pass runs, so a theme change appears only after
        // another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // The container uses the app primary color and the toolbar the plain primary
                // color, both converted to drawables.
                ViewBindingAdapter.setBackground(this.layout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetAppColorPrimary()));
                ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static FolioFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FolioFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing a parent lets layout params come from root even when attachToRoot is false.
        return DataBindingUtil.<FolioFragmentBinding>inflate(inflater, R.layout.folio_fragment, root, attachToRoot, bindingComponent);
    }
    public static FolioFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FolioFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.folio_fragment, null, false), bindingComponent);
    }
    public static FolioFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FolioFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of folio_fragment carries this tag. Any other view, including one whose
        // tag is null, throws.
        if (!"layout/folio_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FolioFragmentBinding(bindingComponent, view);
    }
}
