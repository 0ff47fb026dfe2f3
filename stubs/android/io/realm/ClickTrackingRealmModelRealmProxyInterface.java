// Stand-in for Realm (io.realm:realm-android-library), not the real library.
package io.realm;

/**
 * The accessor interface that Realm's annotation processor would generate for
 * com.qualalix.connect_common.realmmodels.ClickTrackingRealmModel. No processor runs here, so it is
 * written out: one getter and one setter for each stored field of that class.
 */
public interface ClickTrackingRealmModelRealmProxyInterface
{
    String realmGet$mEventDate();

    void realmSet$mEventDate(String value);

    String realmGet$mGestureType();

    void realmSet$mGestureType(String value);

    String realmGet$mIdentifier();

    void realmSet$mIdentifier(String value);

    String realmGet$mValueType();

    void realmSet$mValueType(String value);

    String realmGet$mValues();

    void realmSet$mValues(String value);

    int realmGet$mPlaceId();

    void realmSet$mPlaceId(int value);
}
