// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps objects in memory, one list per class, shared by every Realm instance of the process (all
 * configurations here name the same default file, so the real ones would share it too). Nothing is
 * written to disk, so the store starts empty in each process.
 *
 * Write transactions are serialised by one lock, as in the real library; a query reads what has
 * been stored at the time it runs. executeTransactionAsync runs the transaction later on a
 * background thread, one transaction after another.
 */
public class Realm
{
    public interface Transaction
    {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> sTables = new HashMap<>();
    private static final ReentrantLock sWriteLock = new ReentrantLock();
    private static final Executor sAsyncExecutor = Executors.newSingleThreadExecutor(new ThreadFactory()
    {
        @Override
        public Thread newThread(Runnable inRunnable)
        {
            Thread thread = new Thread(inRunnable, "RealmAsyncTransaction");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final RealmConfiguration mConfiguration;

    private Realm(RealmConfiguration inConfiguration)
    {
        mConfiguration = inConfiguration;
    }

    /**
     * The real library loads its native code here; the in-memory store needs nothing.
     */
    public static void init(Context context)
    {
    }

    public static Realm getInstance(RealmConfiguration configuration)
    {
        return new Realm(configuration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz)
    {
        CheckSchema(clazz);

        return new RealmQuery<>(clazz);
    }

    /**
     * Stores the object itself (the real library stores a copy and returns that).
     */
    public <E extends RealmObject> E copyToRealm(E object)
    {
        CheckSchema(object.getClass());

        synchronized (sTables)
        {
            List<Object> table = sTables.get(object.getClass());
            if (table == null)
            {
                table = new ArrayList<>();
                sTables.put(object.getClass(), table);
            }
            table.add(object);
        }

        return object;
    }

    /**
     * Blocks while another thread has a write transaction open.
     */
    public void beginTransaction()
    {
        sWriteLock.lock();
    }

    public void commitTransaction()
    {
        sWriteLock.unlock();
    }

    /**
     * Returns at once. The transaction runs later on a background thread, with its own Realm of
     * the same configuration, inside a write transaction.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction)
    {
        sAsyncExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                Realm realm = new Realm(mConfiguration);
                realm.beginTransaction();
                try
                {
                    transaction.execute(realm);
                }
                finally
                {
                    realm.commitTransaction();
                }
            }
        });

        return new RealmAsyncTask();
    }

    private void CheckSchema(Class<?> inClass)
    {
        if (!mConfiguration.mSchema.contains(inClass))
        {
            throw new IllegalArgumentException(inClass.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    /**
     * A copy of the stored objects of one class, in the order they were stored.
     */
    @SuppressWarnings("unchecked")
    static <E> List<E> GetTableCopy(Class<E> inClass)
    {
        synchronized (sTables)
        {
            List<Object> table = sTables.get(inClass);
            return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) (List<?>) table);
        }
    }

    static void DeleteFromTables(List<Object> inObjects)
    {
        Set<Object> toDelete = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        toDelete.addAll(inObjects);

        synchronized (sTables)
        {
            for (List<Object> table : sTables.values())
            {
                table.removeIf(toDelete::contains);
            }
        }
    }
}
