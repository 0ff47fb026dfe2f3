/*
 * Dialog that asks for an email and a password and signs in through GlobalData when OK is pressed.
 * NewInstance supplies the email that onCreateDialog pre-fills; a null email leaves the field
 * empty.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.InternalTestingCredentialDialogFragmentBinding;

public class InternalTestingCredentialDialogFragment extends DialogFragment
{
    public static final String kSuperAdminCheck = "@staff.example";

    private String mInitialEmail;
    private InternalTestingCredentialDialogFragmentBinding mBinding;

    public static InternalTestingCredentialDialogFragment NewInstance(String inInitialEmail)
    {
        InternalTestingCredentialDialogFragment lDialogFragment = new InternalTestingCredentialDialogFragment();
        // Kept in a plain field rather than in the fragment's arguments bundle.
        lDialogFragment.mInitialEmail = inInitialEmail;
        return lDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);

        // Inflated against the current activity from the base Activity class, with a null parent,
        // so the builder supplies the dialog frame.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(Activity.GetActivity()), R.layout.internal_testing_credential_dialog_fragment, null, true);
        AlertDialog.Builder lBuilder = new AlertDialog.Builder(Activity.GetActivity());
        lBuilder.setView(mBinding.getRoot());
        lBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Dismisses first, then reads both fields through the binding, which still
                // references the views.
                dismiss();
                GlobalData.SignIn(mBinding.emailEditText.getText().toString(), mBinding.passwordEditText.getText().toString());
            }
        });
        lBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dismiss();
            }
        });

        // Runs after inflation so the pre-filled email lands in the bound view.
        mBinding.emailEditText.setText(mInitialEmail);

        return lBuilder.create();
    }
}
