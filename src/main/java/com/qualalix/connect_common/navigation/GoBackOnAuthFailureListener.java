/*
 * Declares one method that passes an implementor a single boolean flag.
 */
package com.qualalix.connect_common.navigation;

public interface GoBackOnAuthFailureListener {
    public void SetCheckForAuth(boolean inCheckForAuth);
}
