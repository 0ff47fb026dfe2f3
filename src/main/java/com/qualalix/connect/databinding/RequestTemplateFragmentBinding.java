/*
 * Binds the views of the request_template_fragment layout, including a nested binding for the
 * included request_template_options_layout. The constructor maps five slots, keeps the nested
 * binding in options, and calls invalidateAll. That call marks this binding dirty and also
 * invalidates the nested one, so a single rebind refreshes both. This binding observes the nested
 * binding as local field 0: when onFieldChange reports a whole-object change, bit 0x1 is set.
 * executeBindings colours the toolbar only when bit 0x8 is set, and it always asks options to run
 * its own pending bindings. The calendar and needsValidation accessors store nothing and return
 * fixed values.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class RequestTemplateFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the slot count passed to mapBindings. setIncludes says the view in slot 2
        // holds an include of request_template_options_layout whose binding goes into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"request_template_options_layout"},
            new int[] {3},
            new int[] {R.layout.request_template_options_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // sendRequestFab has an id but no expressions, so it is found through this map at slot 4.
        sViewsWithIds.put(R.id.sendRequestFab, 4);
    }
    // views
    @NonNull
    public final com.qualalix.connect.databinding.RequestTemplateOptionsLayoutBinding options;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu sendRequestFab;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;

    public RequestTemplateFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which holds the options binding that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds a binding object, not a View, so no tag is cleared for it.
        this.options = (com.qualalix.connect.databinding.RequestTemplateOptionsLayoutBinding) bindings[3];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.sendRequestFab = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[4];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for the toolbar colour, which depends on no variable.
                mDirtyFlags = 0x8L;
        }
        // Without this call, the included layout would keep its old values after a full
        // invalidation of this binding.
        options.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if the nested binding still has work, even when this
        // binding's own bits are clear.
        if (options.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // both variables are accepted but not bound
                case com.qualalix.connect.BR.calendar :
                case com.qualalix.connect.BR.needsValidation :
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setCalendar(@Nullable java.util.Calendar Calendar) {
    }

    @Nullable
    public java.util.Calendar getCalendar() {
        return null;
    }

    public void setNeedsValidation(boolean needsValidation) {
    }

    public boolean getNeedsValidation() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the options binding reserved by the constructor. Any other id
            // returns false.
            case 0 :
                return onChangeOptions((com.qualalix.connect.databinding.RequestTemplateOptionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(com.qualalix.connect.databinding.RequestTemplateOptionsLayoutBinding Options, int fieldId) {
        switch (fieldId) {
            // Field id BR._all marks the whole options object as changed. Returning true tells the
            // caller that this binding is now dirty.
            case com.qualalix.connect.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only after invalidateAll, because no setter sets 0x8. The colour comes from
            // ThemeUtility.GetColorPrimary.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary()));
        }
        // Runs on every pass, whatever the bits, so the included layout is brought up to date in
        // the same pass as this one.
        options.executePendingBindings();
    }
    public static RequestTemplateFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RequestTemplateFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.request_template_fragment, root, attachToRoot, bindingComponent);
    }
    public static RequestTemplateFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateFragmentBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the layout tag is checked.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_template_fragment, null, false), bindingComponent);
    }
    public static RequestTemplateFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not this layout's marker, a null tag
        // included.
        if (!"layout/request_template_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestTemplateFragmentBinding(bindingComponent, view);
    }
}
