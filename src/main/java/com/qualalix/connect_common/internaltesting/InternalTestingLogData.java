/*
 * One logged API call as shown in the log list; mUnexpectedError drives the red highlight.
 */
package com.qualalix.connect_common.internaltesting;

import com.qualalix.core_sdk.ViewHolderData;

public class InternalTestingLogData implements ViewHolderData
{
    public String mTitle;
    public String mMessage;
    public String mPath;
    public String mCode;
    public boolean mUnexpectedError;
}
