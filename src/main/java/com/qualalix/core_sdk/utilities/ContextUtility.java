package com.qualalix.core_sdk.utilities;

import android.app.Activity;
import android.content.Context;

/**********************************************************************
 * File:        ContextUtility.java
 * Description: This should be set as early as possible in the life of the application
 *              We can't control the life cycle of Activities or Services or any of that stuff,
 *              so we need to have a static reference that we can get access to a Context from wherever
 **********************************************************************/
public class ContextUtility {

    /**
     * Holds the activity passed to SetActivity. It stays null until then, and every getter except
     * GetActivity throws while it is null.
     */
    protected static Activity sActivity;

    /**
     * Replaces any earlier activity. Passing null puts the utility back in its unset state.
     */
    public static void SetActivity(Activity inActivity){
        sActivity = inActivity;
    }

    /**
     * Grabs a copy of the current context. Throws an IllegalStateException if SetActivity hasn't been run yet
     * @return The current activity as a context
     * @throws IllegalStateException
     */
    public static Context GetContext() throws IllegalStateException{
        if(!(sActivity != null)){
            throw new IllegalStateException("You must call Qualalix.Init() from your Activity's onCreate()");
        }

        return sActivity;
    }

    /**
     * Grabs a copy of the application context. Throws an IllegalStateException if SetActivity hasn't been run yet
     * @return The application context of the current activity
     * @throws IllegalStateException
     */
    public static Context GetApplicationContext() throws IllegalStateException{
        if(!(sActivity != null)){
            throw new IllegalStateException("You must call Qualalix.Init() from your Activity's onCreate()");
        }

        return sActivity.getApplicationContext();
    }

    /**
     * Throws IllegalStateException before SetActivity has run, because it goes through GetContext.
     */
    public static String GetPackageName(){
        return GetContext().getPackageName();
    }

    /**
     * Unlike the other getters, this returns null instead of throwing when no activity has been
     * set.
     */
    public static Activity GetActivity(){
        return sActivity;
    }
}
