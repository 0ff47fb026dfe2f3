/*
 * Fetches place 1's maps, then requests the second one by its mMapId and checks that the
 * single-map response has its name, type and two image URLs.
 */
package com.qualalix.qualalix_maps;

import static org.junit.Assert.assertEquals;

import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.List;

/**
 * Local maps: the hotel's maps, then one map with all its pages.
 */
public class MapApiTest extends BackendTest
{
	@Test
	public void HotelMapsThenOneMapWithItsPages()
	{
		List<MapModel> maps = this.<List<MapModel>>Call(cb -> MapApi.Place_Maps.Map_GetMaps(1, cb)).body();
		assertEquals(3, maps.size());
		assertEquals(MapModel.MapType.Walking, maps.get(0).mMapType);

		// The id is taken from the list rather than written as a number, so this call follows
		// whatever order the list returns.
		MapModel rail = this.<MapModel>Call(cb -> MapApi.Place_Maps.Map_GetMap(1, maps.get(1).mMapId, cb)).body();
		assertEquals("METRORail Red Line", rail.mMapName);
		assertEquals(MapModel.MapType.Train, rail.mMapType);
		assertEquals(2, rail.mImageUrls.size());
	}
}
