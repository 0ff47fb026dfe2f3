/*
 * Binds the profile screen layout to a UserModel. The user's full name and primary email go into
 * two text views, and the theme background colour is painted on the background layout and the
 * not-signed-in layout. setUserModel or setVariable stores the model, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock, reads the model's fields once, then updates the text for either bit and the
 * backgrounds only for 0x2. The signed-in and signed-out views are exposed to callers; this class
 * changes no visibility.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.core_sdk.commonmodels.UserModel;

public class ProfileFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These id-only views take slots 5 to 11, after the five tagged views in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.signInLayout, 5);
        sViewsWithIds.put(R.id.defaultProfileImage, 6);
        sViewsWithIds.put(R.id.notSignedInHeading, 7);
        sViewsWithIds.put(R.id.notSignedInMarketingMessage, 8);
        sViewsWithIds.put(R.id.signedInLayout, 9);
        sViewsWithIds.put(R.id.profileImage, 10);
        sViewsWithIds.put(R.id.profileActionRecyclerView, 11);
    }
    // views
    public final android.widget.ImageView defaultProfileImage;
    private final android.widget.RelativeLayout rootLayout;
    public final com.qualalix.connect_common.baseclasses.RecyclerView profileActionRecyclerView;
    private final android.widget.RelativeLayout backgroundLayout;
    public final android.widget.TextView notSignedInHeading;
    public final android.widget.LinearLayout notSignedInLayout;
    public final android.widget.TextView notSignedInMarketingMessage;
    public final android.widget.ImageView profileImage;
    public final android.widget.RelativeLayout signInLayout;
    public final android.widget.LinearLayout signedInLayout;
    public final android.widget.TextView userProfileEmail;
    public final android.widget.TextView userProfileName;
    // variables
    private UserModel mUserModel;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x2, so the first pass
     * always fills text and backgrounds.
     */
    private long mDirtyFlags = -1L;

    public ProfileFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses 12 slots: 0 is the root, 1 the not-signed-in layout, 2 the background layout, 3 the
        // name, 4 the email, and 5 to 11 the id-only views. Only the tagged views get
        // setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.defaultProfileImage = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (android.widget.RelativeLayout) bindings[2];
        this.backgroundLayout.setTag(null);
        this.notSignedInHeading = (android.widget.TextView) bindings[7];
        this.notSignedInLayout = (android.widget.LinearLayout) bindings[1];
        this.notSignedInLayout.setTag(null);
        this.notSignedInMarketingMessage = (android.widget.TextView) bindings[8];
        this.profileActionRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[11];
        this.profileImage = (android.widget.ImageView) bindings[10];
        this.signInLayout = (android.widget.RelativeLayout) bindings[5];
        this.signedInLayout = (android.widget.LinearLayout) bindings[9];
        this.userProfileEmail = (android.widget.TextView) bindings[4];
        this.userProfileEmail.setTag(null);
        this.userProfileName = (android.widget.TextView) bindings[3];
        this.userProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so a pending 0x1 is absorbed into 0x2. Both checks in
                // executeBindings still fire because each includes bit 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // BR.UserModel is the only variable id accepted. Any other id returns false.
            if (com.qualalix.connect.BR.UserModel == variableId) {
                setUserModel((UserModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUserModel(UserModel UserModel) {
        // Example: with the flags at 0x2 after construction, setting a model makes them 0x3, and
        // the next pass updates the name, the email and both backgrounds.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.UserModel);
        super.requestRebind();
    }
    public UserModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        final UserModel userModel = mUserModel;
        // These locals start as null, so with no model the email text view is given null.
        java.lang.String userModelMPrimaryEmail = null;
        java.lang.String userModelMFirstNameUserModelMLastName = null;
        java.lang.String userModelMLastName = null;
        java.lang.String userModelMFirstName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (userModel != null) {
                // read userModel.mFirstName
                userModelMFirstName = userModel.mFirstName;
                // read userModel.mLastName
                userModelMLastName = userModel.mLastName;
                // read userModel.mPrimaryEmail
                userModelMPrimaryEmail = userModel.mPrimaryEmail;
            }
            // Java string concatenation turns each null part into the text "null". A model with
            // first name "First" and last name "Last" shows "First Last", while a null model shows
            // "null null".
            userModelMFirstNameUserModelMLastName = (((userModelMFirstName) + (" "))) + (userModelMLastName);
        }
        // Backgrounds are read from ThemeUtility only on a full invalidation, so setting a new
        // model does not repaint them.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.notSignedInLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so a new model or a full invalidation both refresh the email
            // and the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileEmail, userModelMPrimaryEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileName, userModelMFirstNameUserModelMLastName);
        }
    }
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProfileFragmentBinding>inflate(inflater,
            R.layout.profile_fragment, root, attachToRoot, bindingComponent);
    }
    public static ProfileFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root must carry this layout's
        // tag or the call throws.
        return bind(inflater.inflate(R.layout.profile_fragment, null, false), bindingComponent);
    }
    public static ProfileFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/profile_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileFragmentBinding(bindingComponent, view);
    }
}
