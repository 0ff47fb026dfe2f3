/*
 * Dialog that lists every API call recorded by InternalTestingAPILogUtility in a recycler view,
 * with a Close button.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.InternalTestingLogDialogFragmentBinding;

public class InternalTestingLogDialogFragment extends DialogFragment
{

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);

        // Inflated with the current activity as the context and a null parent; the builder
        // provides the dialog frame.
        InternalTestingLogDialogFragmentBinding lBinding = DataBindingUtil.inflate(LayoutInflater.from(Activity.GetActivity()), R.layout.internal_testing_log_dialog_fragment, null, true);
        lBinding.logRecyclerView.setAdapter(new InternalTestingLogRecyclerViewAdapter());
        // Passes the log list itself; it is empty unless LogApi was true while the calls were
        // made.
        lBinding.logRecyclerView.SetItems(InternalTestingAPILogUtility.GetLog());

        AlertDialog.Builder lBuilder = new AlertDialog.Builder(Activity.GetActivity());
        lBuilder.setView(lBinding.getRoot());
        lBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dismiss();
            }
        });

        return lBuilder.create();
    }
}
