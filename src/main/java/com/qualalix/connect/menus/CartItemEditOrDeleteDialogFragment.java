/*
 * Dialog offering edit and delete for one cart item, plus a cancel button. onCreateDialog inflates
 * the bound layout, shows the item name from the kCartItemName argument when it is present, and
 * wires both buttons to one listener that routes by view id to the OnDialogButtonClickedListener.
 * That listener is held only in a field set through the setter, so it has to be set on each
 * instance before a button is pressed.
 */
package com.qualalix.connect.menus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuCartItemEditOrDeleteDialogFragmentBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class CartItemEditOrDeleteDialogFragment extends DialogFragment{
    /**
     * Argument key for the item name. Without it, the name binding is left unset.
     */
    public static final String kCartItemName = "cartItemName";

    public interface OnDialogButtonClickedListener{
        void editButtonWasClicked();
        void deleteButtonWasClicked();
    }

    private MenuCartItemEditOrDeleteDialogFragmentBinding mBinding;
    private OnDialogButtonClickedListener mOnDialogButtonClickedListener;

    private final View.OnClickListener kDialogButtonClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, CartItemEditOrDeleteDialogFragment.this.getClass());
            // Every tap is tracked first. If no listener is set, neither button does anything and
            // the dialog stays open, because dismiss runs only after the callback.
            if(inView.getId() == R.id.editCartButton){
                if(mOnDialogButtonClickedListener != null){
                    mOnDialogButtonClickedListener.editButtonWasClicked();
                    dismiss();
                }
            } else if (inView.getId() == R.id.deleteCartButton){
                if(mOnDialogButtonClickedListener != null){
                    mOnDialogButtonClickedListener.deleteButtonWasClicked();
                    dismiss();
                }
            }
        }
    };

    public void setOnDialogButtonClickedListener(OnDialogButtonClickedListener inOnDialogButtonClickedListener){
        mOnDialogButtonClickedListener = inOnDialogButtonClickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle inSavedInstanceState) {
        // Inflated with no parent because AlertDialog.Builder.setView places the root inside the
        // dialog.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(ContextUtility.GetContext()), R.layout.menu_cart_item_edit_or_delete_dialog_fragment, null, false);

        Bundle args = getArguments();
        if(args != null){
            if(args.containsKey(kCartItemName)){
                mBinding.setItemName(args.getString(kCartItemName));
            }
        }
        mBinding.deleteCartButton.setOnClickListener(kDialogButtonClickedListener);
        mBinding.editCartButton.setOnClickListener(kDialogButtonClickedListener);

        // The builder uses the context from ContextUtility, not the fragment's own.
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextUtility.GetContext());
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tracks the pressed button's index as text.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, Integer.toString(which), CartItemEditOrDeleteDialogFragment.this.getClass());
                // Cancel only dismisses the dialog, and neither listener method is called.
                dismiss();
            }
        });

        builder.setView(mBinding.getRoot());

        return builder.create();

    }
}
