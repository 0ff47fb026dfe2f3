// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Only the schema is configured here: the classes named by the @RealmModule of each module.
 */
public class RealmConfiguration
{
    final Set<Class<?>> mSchema;

    private RealmConfiguration(Set<Class<?>> inSchema)
    {
        mSchema = Collections.unmodifiableSet(inSchema);
    }

    public static class Builder
    {
        /**
         * Stays empty without modules(); the real default schema holds every model class.
         */
        private final Set<Class<?>> mSchema = new HashSet<>();

        public Builder()
        {
        }

        /**
         * Adds to modules of earlier calls; the real modules() replaces them.
         */
        public Builder modules(Object baseModule, Object... additionalModules)
        {
            AddModule(baseModule);
            for (Object module : additionalModules)
            {
                AddModule(module);
            }

            return this;
        }

        public RealmConfiguration build()
        {
            return new RealmConfiguration(new HashSet<>(mSchema));
        }

        private void AddModule(Object inModule)
        {
            RealmModule annotation = inModule.getClass().getAnnotation(RealmModule.class);
            if (annotation == null)
            {
                throw new IllegalArgumentException(inModule.getClass().getName() + " is not a RealmModule. Add @RealmModule to the class definition.");
            }

            mSchema.addAll(Arrays.asList(annotation.classes()));
        }
    }
}
