package com.qualalix.connect_common.realmmodels;

import io.realm.annotations.RealmModule;

/**
 * The Realm schema of this module, used by ClickTrackingUtility's configuration.
 */
@RealmModule(library = true, classes = {ClickTrackingRealmModel.class})
public class ClickTrackingRealmModule
{
}
