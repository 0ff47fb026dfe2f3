/*
 * Holds typed references to the views of an account sign-up form: name, email, phone and two
 * password fields, a show-password checkbox, a create button and a toolbar. The layout declares no
 * variables, so the only binding work is painting the root layout and the toolbar with the theme's
 * primary color. invalidateAll sets bit 0x1, and executeBindings applies both backgrounds only
 * when that bit is set. Callers read input and attach listeners directly through the public view
 * fields.
 */
package com.qualalix.connect.databinding;

import android.view.View;
import android.view.ViewGroup;

public class CreateAccountFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight form controls have no bound values, so each is found by id and placed in slots
        // 2 to 9; slot 0 (root) and slot 1 (toolbar) carry the two bound backgrounds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalix.connect.R.id.firstNameEditText, 2);
        sViewsWithIds.put(com.qualalix.connect.R.id.lastNameEditText, 3);
        sViewsWithIds.put(com.qualalix.connect.R.id.emailEditText, 4);
        sViewsWithIds.put(com.qualalix.connect.R.id.phoneEditText, 5);
        sViewsWithIds.put(com.qualalix.connect.R.id.passwordEditText, 6);
        sViewsWithIds.put(com.qualalix.connect.R.id.confirmPasswordEditText, 7);
        sViewsWithIds.put(com.qualalix.connect.R.id.showPasswordCheckbox, 8);
        sViewsWithIds.put(com.qualalix.connect.R.id.createAccountButton, 9);
    }
    // views
    public final android.widget.EditText confirmPasswordEditText;
    public final android.widget.Button createAccountButton;
    public final android.widget.EditText emailEditText;
    public final android.widget.EditText firstNameEditText;
    public final android.widget.EditText lastNameEditText;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText passwordEditText;
    public final android.widget.EditText phoneEditText;
    public final android.widget.CheckBox showPasswordCheckbox;
    public final android.support.v7.widget.Toolbar toolBar;

    public CreateAccountFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots in all, matching the highest index used above plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.confirmPasswordEditText = (android.widget.EditText) bindings[7];
        this.createAccountButton = (android.widget.Button) bindings[9];
        this.emailEditText = (android.widget.EditText) bindings[4];
        this.firstNameEditText = (android.widget.EditText) bindings[2];
        this.lastNameEditText = (android.widget.EditText) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the two views with bound backgrounds have their tags cleared; the id-mapped form
        // controls keep theirs.
        this.rootLayout.setTag(null);
        this.passwordEditText = (android.widget.EditText) bindings[6];
        this.phoneEditText = (android.widget.EditText) bindings[5];
        this.showPasswordCheckbox = (android.widget.CheckBox) bindings[8];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit; with no variables nothing else ever sets mDirtyFlags.
                mDirtyFlags = 0x1l;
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

    /**
     * The switch has no cases, so every id returns false and no value is stored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock makes each invalidation run the color pass
        // once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidation: for example, a primary color changed after construction
        // reaches these views only once invalidateAll is called again.
        if ((dirtyFlags & 0x1l) != 0) {

                    // The color int is wrapped into a drawable before it is set as background;
                    // GetColorPrimary is called separately for each of the two views.
                    android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
                    android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): null
    flag mapping end*/
    public static CreateAccountFragmentBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateAccountFragmentBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreateAccountFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.create_account_fragment, root, attachToRoot, bindingComponent);
    }
    public static CreateAccountFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateAccountFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind so the layout tag is checked.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.create_account_fragment, null, false), bindingComponent);
    }
    public static CreateAccountFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateAccountFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root view without this layout tag makes bind throw a RuntimeException that reports
        // the tag it found.
        if (!"layout/create_account_fragment_0".equals(view.getTag())) {
             throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateAccountFragmentBinding(bindingComponent, view);
    }

}
