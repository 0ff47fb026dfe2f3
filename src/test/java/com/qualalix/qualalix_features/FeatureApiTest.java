/*
 * Walks from feature category 11 of place 1 to the first listed feature's detail page. It checks
 * the list flag mHasMenus against the menus actually present, along with the schedule count and
 * the reservation phone.
 */
package com.qualalix.qualalix_features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.List;

/**
 * Hotel info: a feature category lists its features, and a feature's page carries its menus and opening hours.
 */
public class FeatureApiTest extends BackendTest
{
	@Test
	public void CategoryListsItsFeaturesAndAFeatureCarriesItsMenus()
	{
		List<AmenityListModel> dining = this.<List<AmenityListModel>>Call(cb -> FeatureApi.Place_Amenities.PlaceAmenity_QueryCategory(1, 11, cb)).body();
		assertEquals(2, dining.size());
		// The detail request uses the id from this list entry, so the list and detail calls must
		// agree on ids.
		AmenityListModel grill = dining.get(0);
		assertEquals("Bayou Grill", grill.mName);
		assertTrue(grill.mHasMenus);

		FeatureModel feature = this.<FeatureModel>Call(cb -> FeatureApi.Place_Amenities.PlaceAmenity_Get(1, grill.mId, cb)).body();
		assertEquals("Bayou Grill Dinner", feature.mMenus.get(0).name);
		assertEquals(7, feature.mSchedules.size());
		assertEquals("+1 713 555 0110", feature.mReservationPhone);
	}
}
