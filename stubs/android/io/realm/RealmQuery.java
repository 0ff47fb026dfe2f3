// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm;

/**
 * A query without conditions: it matches every stored object of its class.
 */
public class RealmQuery<E>
{
    private final Class<E> mClass;

    RealmQuery(Class<E> inClass)
    {
        mClass = inClass;
    }

    public long count()
    {
        return Realm.GetTableCopy(mClass).size();
    }

    public RealmResults<E> findAll()
    {
        return new RealmResults<>(Realm.GetTableCopy(mClass));
    }
}
