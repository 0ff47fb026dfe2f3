/*
 * Exposes the email and password text fields of internal_testing_credential_dialog_fragment under
 * a linear layout root. An instance comes from inflate, which creates the view tree, or from bind,
 * which accepts a view only when it carries this layout's tag. The constructor pulls the fields
 * from the mapped array by slot and then schedules one rebind. No values are bound, so the text
 * fields hold whatever the user types, and readers pull the text from the public fields.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.R;

/**
 * The internal testing sign-in dialog: email and password fields. It declares no variables.
 */
public class InternalTestingCredentialDialogFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Email goes to slot 1 and password to slot 2 of the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.emailEditText, 1);
        sViewsWithIds.put(R.id.passwordEditText, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.widget.EditText passwordEditText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InternalTestingCredentialDialogFragmentBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // The array length 3 matches the root plus the two id-mapped fields.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.emailEditText = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the layout tag sits there and bind checks for it.
        this.mboundView0.setTag(null);
        this.passwordEditText = (android.widget.EditText) bindings[2];
        setRootTag(_root);
        // Sets the single flag and schedules a rebind, so hasPendingBindings reports true until
        // the pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1L is the sole flag, so assignment suffices and replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; that holds for both the initial all-ones value and 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an invalidateAll that arrives
            // after this point sets them anew.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's global default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InternalTestingCredentialDialogFragmentBinding)DataBindingUtil.<InternalTestingCredentialDialogFragmentBinding>inflate(inflater, R.layout.internal_testing_credential_dialog_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates the view tree with no parent and no attaching, then routes it through bind so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.internal_testing_credential_dialog_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static InternalTestingCredentialDialogFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InternalTestingCredentialDialogFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from another layout or views already bound (tag null) with a
        // RuntimeException showing the tag.
        if (!"layout/internal_testing_credential_dialog_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InternalTestingCredentialDialogFragmentBinding(bindingComponent, view);
    }
}
