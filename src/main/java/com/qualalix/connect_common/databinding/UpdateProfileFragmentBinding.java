/*
 * Shows the current user's profile in four edit fields. A static inflate or bind call checks the
 * root view's tag and the constructor finds the views; setCurrentUser stores the user, sets flag
 * bit 0 and requests a rebind, and executeBindings then reads the names, primary email and phone
 * list once and writes them to the fields. Text typed into the fields is not written back to the
 * user.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UserModel;

/**
 * Fills the profile edit fields from the current user: first and last name, primary email and the
 * primary (or first) phone number.
 */
public class UpdateProfileFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, in slot 5; the four edit fields take slots 1 to 4
        // and are found through the tags the constructor clears, so mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(R.id.toolBar, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.widget.EditText firstNameEditText;
    @NonNull
    public final android.widget.EditText lastNameEditText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    @Nullable
    private UserModel mCurrentUser;

    public UpdateProfileFragmentBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds);
        this.emailEditText = (android.widget.EditText) bindings[3];
        // Each bound field's layout tag is cleared once it has been found.
        this.emailEditText.setTag(null);
        this.firstNameEditText = (android.widget.EditText) bindings[1];
        this.firstNameEditText.setTag(null);
        this.lastNameEditText = (android.widget.EditText) bindings[2];
        this.lastNameEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText = (android.widget.EditText) bindings[4];
        this.phoneEditText.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the null flag; it still refreshes every field because
                // executeBindings tests the mask 0x3L, which covers both bits.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the currentUser id is accepted; for any other id nothing is stored and false tells
        // the caller the variable is unknown.
        if (BR.currentUser == variableId) {
            setCurrentUser((UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentUser(@Nullable UserModel CurrentUser) {
        // Stores the user, which may be null, then sets bit 0 so the next pass rewrites the
        // fields; passing the same user again still triggers a refresh.
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding that currentUser changed, then schedules executeBindings.
        notifyPropertyChanged(BR.currentUser);
        super.requestRebind();
    }
    @Nullable
    public UserModel getCurrentUser() {
        return mCurrentUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base constructor, the user object is not observed, so
        // changing its fields in place updates nothing on screen until setCurrentUser is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a flag set during this pass waits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value below comes from the same user even if
        // setCurrentUser runs meanwhile.
        UserModel currentUser = mCurrentUser;
        java.lang.String currentUserMFirstName = null;
        java.lang.String currentUserMLastName = null;
        java.lang.String currentUserMPrimaryEmail = null;
        java.util.List<PhoneModel> currentUserMPhones = null;
        java.lang.String primaryOrFirstPhone = null;

        // Example: after setCurrentUser, dirtyFlags is 0x1L and 0x1L & 0x3L is 1; after
        // invalidateAll it is 0x2L, giving 2; either way the values are recomputed. Only a pass
        // with no flag set skips this.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user the names and email stay null and a null phone list is passed
                // on, so the fields are overwritten rather than left with the previous user's
                // values.
                if (currentUser != null) {
                    // read currentUser.mFirstName
                    currentUserMFirstName = currentUser.mFirstName;
                    // read currentUser.mLastName
                    currentUserMLastName = currentUser.mLastName;
                    // read currentUser.mPrimaryEmail
                    currentUserMPrimaryEmail = currentUser.mPrimaryEmail;
                    // read currentUser.mPhones
                    currentUserMPhones = currentUser.mPhones;
                }

                // read PhoneModel.GetPrimaryOrFirstPhone(currentUser.mPhones); null when there is no phone
                primaryOrFirstPhone = PhoneModel.GetPrimaryOrFirstPhone(currentUserMPhones);
        }
        // Same mask as above, so the fields are written exactly when the values were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, currentUserMPrimaryEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, currentUserMFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, currentUserMLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, primaryOrFirstPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentUser
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static UpdateProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UpdateProfileFragmentBinding)DataBindingUtil.<UpdateProfileFragmentBinding>inflate(inflater, R.layout.update_profile_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdateProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.update_profile_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static UpdateProfileFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateProfileFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from the profile layout, as its tag shows.
        if (!"layout/update_profile_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateProfileFragmentBinding(bindingComponent, view);
    }
}
