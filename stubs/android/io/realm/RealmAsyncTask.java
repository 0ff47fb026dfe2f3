// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm;

/**
 * Returned by Realm.executeTransactionAsync. Nothing here cancels a transaction, so it has no
 * members.
 */
public final class RealmAsyncTask
{
    RealmAsyncTask()
    {
    }
}
