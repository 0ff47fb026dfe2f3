// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose instances are passed to RealmConfiguration.Builder.modules. The classes
 * listed here are the ones a Realm opened with that configuration can store.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmModule
{
    boolean library() default false;

    Class<?>[] classes() default {};
}
