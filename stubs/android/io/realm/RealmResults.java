// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects a query found when it ran. Unlike the real results, the list does not follow later
 * writes.
 */
public class RealmResults<E> extends AbstractList<E>
{
    private final List<E> mItems;

    RealmResults(List<E> inItems)
    {
        mItems = inItems;
    }

    @Override
    public E get(int location)
    {
        return mItems.get(location);
    }

    @Override
    public int size()
    {
        return mItems.size();
    }

    /**
     * Deletes these objects from the store and empties this list.
     *
     * @return false when there was nothing to delete
     */
    public boolean deleteAllFromRealm()
    {
        boolean hadItems = !mItems.isEmpty();
        Realm.DeleteFromTables(new ArrayList<Object>(mItems));
        mItems.clear();

        return hadItems;
    }
}
