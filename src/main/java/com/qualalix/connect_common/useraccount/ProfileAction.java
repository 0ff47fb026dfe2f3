package com.qualalix.connect_common.useraccount;

import com.qualalix.core_sdk.ViewHolderData;

/**
 * Simple data class for profile actions
 */

public class ProfileAction implements ViewHolderData
{
    public String mActionLabel;
    public int    mActionIcon;
}
