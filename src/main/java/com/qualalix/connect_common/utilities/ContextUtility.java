package com.qualalix.connect_common.utilities;

import com.qualalix.connect_common.baseclasses.Activity;

/**
 * The core utility, with the activity typed as this module's Activity.
 */
public class ContextUtility extends com.qualalix.core_sdk.utilities.ContextUtility
{
    /**
     * Null before SetActivity. The activity set must be a baseclasses.Activity, or the cast throws.
     */
    public static Activity GetActivity()
    {
        return (Activity) sActivity;
    }
}
