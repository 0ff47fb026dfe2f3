/*
 * Binds the account_fragment layout to a ProxceUserModel. memberName shows the user's salutation,
 * first name and last name, memberNumber shows the membership number, and memberName is tinted
 * with the theme's primary color. Changes are recorded in mDirtyFlags, a bit set guarded by
 * synchronized(this): setProxceUser sets bit 0x2 and invalidateAll sets bit 0x8, and each then
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose bits are set. The static inflate and bind methods create instances, and bind accepts only
 * a root tagged for this layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.qualalix_useraccounts.ProxceUserModel;

public class AccountFragmentBinding extends ViewDataBinding {
    
    // views
    public final RelativeLayout containerLayout;
    public final TextView memberName;
    public final TextView memberNumber;
    public final LinearLayout profileButton;
    public final LinearLayout reservationButton;
    public final LinearLayout staysButton;
    
    // variables
    private ProxceUserModel mProxceUser;
    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so views that have an id but no tag are still
     * found; the three buttons land in slots 3 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileButton, 3);
        sViewsWithIds.put(R.id.staysButton, 4);
        sViewsWithIds.put(R.id.reservationButton, 5);
    }
    
    public AccountFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 6-slot array of the layout's views. Slots 0 to 2 are found by their binding
        // tags, which are then cleared with setTag(null), and slots 3 to 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.memberName = (TextView) bindings[1];
        this.memberName.setTag(null);
        this.memberNumber = (TextView) bindings[2];
        this.memberNumber.setTag(null);
        this.profileButton = (LinearLayout) bindings[3];
        this.reservationButton = (LinearLayout) bindings[5];
        this.staysButton = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x2 bit is dropped. 0x8 alone still passes the
            // 0xa mask, so both texts are rebound anyway.
            mDirtyFlags = 0x8L;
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
        // Returns true for proxceUser, userName and userNumber, and false for any other id, so the
        // caller can tell the variable is not part of this layout.
        switch(variableId) {
            case com.qualalix.connect.BR.proxceUser :
                setProxceUser((ProxceUserModel) variable);
            break;
            // userName and userNumber are accepted but not bound
            case com.qualalix.connect.BR.userName :
            case com.qualalix.connect.BR.userNumber :
            break;
            default :
                variableSet = false;
            break;
        }
        return variableSet;
    }
    
    public void setUserName(String UserName) {
        
    }
    public String getUserName() {
        return null;
    }
    public void setUserNumber(String UserNumber) {
        
    }
    public String getUserNumber() {
        return null;
    }
    public void setProxceUser(ProxceUserModel ProxceUser) {
        this.mProxceUser = ProxceUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.proxceUser);
        super.requestRebind();
    }
    public ProxceUserModel getProxceUser() {
        return mProxceUser;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a field count of 0, so no observed fields are registered
        // and there is nothing to react to.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proxceUserMLastName = null;
        java.lang.String proxceUserMSalutation = null;
        ProxceUserModel proxceUser = mProxceUser;
        java.lang.String proxceUserMFirstName = null;
        java.lang.String memberNameText = null;
        java.lang.String proxceUserMMembershipNumber = null;
    
        // 0xa is 0x2 | 0x8, so the texts refresh on a new user or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
    
            if (proxceUser != null) {
                // read proxceUser.mLastName
                proxceUserMLastName = proxceUser.mLastName;
                // read proxceUser.mSalutation
                proxceUserMSalutation = proxceUser.mSalutation;
                // read proxceUser.mFirstName
                proxceUserMFirstName = proxceUser.mFirstName;
                // read proxceUser.mMembershipNumber
                proxceUserMMembershipNumber = proxceUser.mMembershipNumber;
            }
    
            // Example: salutation "Mr", first name "Ann" and last name "Lee" give "Mr Ann Lee".
            // With a null user each part stays null, and Java concatenation yields "null null
            // null".
            memberNameText = proxceUserMSalutation + " " + proxceUserMFirstName + " " + proxceUserMLastName;
        }
    
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, memberNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberNumber, proxceUserMMembershipNumber);
        }
        // The color is applied only on a full invalidation (bit 0x8); setting a new user alone
        // leaves the color unchanged.
        if ((dirtyFlags & 0x8L) != 0) {
            this.memberName.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    
    public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.account_fragment, root, attachToRoot, bindingComponent);
    }
    
    public static AccountFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static AccountFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.account_fragment, null, false), bindingComponent);
    }
    
    public static AccountFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this comparison and ends in the RuntimeException.
        if (!"layout/account_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountFragmentBinding(bindingComponent, view);
    }
}
