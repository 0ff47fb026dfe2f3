// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm;

/**
 * The superclass of stored model classes. Here an object is stored as it is, in memory: there is
 * no proxy and no managed copy.
 */
public abstract class RealmObject
{
}
