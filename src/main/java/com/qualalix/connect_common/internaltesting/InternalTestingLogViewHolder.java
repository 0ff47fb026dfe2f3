/*
 * One row of the API log list: it binds an InternalTestingLogData to the layout, paints unexpected
 * errors red, and opens the full report when the show button is tapped. The constructor records
 * the row's default background and path text colors so that SetData can restore them when a
 * recycled row receives an expected entry.
 */
package com.qualalix.connect_common.internaltesting;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.InternalTestingLogViewHolderBinding;
import com.qualalix.core_sdk.ViewHolderData;

public class InternalTestingLogViewHolder extends RecyclerViewHolder<InternalTestingLogViewHolderBinding>
{
    public static int kResId = R.layout.internal_testing_log_view_holder;

    /**
     * Set by SetData and read by the click listener, so a tap relies on data having been bound
     * first.
     */
    private InternalTestingLogData mLogData = null;
    private Drawable mDefaultBackground = null;
    private ColorStateList mDefaultPathTextColors = null;

    private final View.OnClickListener kShowCallClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View inView)
        {
            // Forces the alert even when the ShowErrors property is unset, so the full logged
            // message can be read on the device; the kShowErrors preference can still suppress it.
            InternalTestingErrorUtility.ShowOrSendToRaygun(mLogData.mTitle, mLogData.mMessage, true);
        }
    };

    public InternalTestingLogViewHolder(InternalTestingLogViewHolderBinding inBinding)
    {
        super(inBinding);

        mBinding.showButton.setOnClickListener(kShowCallClickListener);
        mDefaultBackground = mBinding.layout.getBackground();
        mDefaultPathTextColors = mBinding.pathTextView.getTextColors();
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        // Only InternalTestingLogData items are used; if several are passed, the last one wins.
        for (ViewHolderData lData : inData)
        {
            if (lData instanceof InternalTestingLogData)
            {
                mLogData = (InternalTestingLogData) lData;
                mBinding.setLogData(mLogData);
                // Highlights unexpected errors
                if(mLogData.mUnexpectedError)
                {
                    mBinding.layout.setBackgroundResource(R.color.errorRed);
                    mBinding.pathTextView.setTextColor(Color.BLACK);
                }
                else
                {
                    // Restoring the defaults matters because rows are recycled; a row that once
                    // showed an error would otherwise stay red.
                    mBinding.layout.setBackground(mDefaultBackground);
                    mBinding.pathTextView.setTextColor(mDefaultPathTextColors);
                }
            }
        }
    }
}
