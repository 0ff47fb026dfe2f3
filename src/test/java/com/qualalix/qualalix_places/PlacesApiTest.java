package com.qualalix.qualalix_places;

import static org.junit.Assert.assertEquals;

import com.qualalix.BackendTest;

import org.junit.Test;

import retrofit2.Response;

/**
 * The hotel search pages through a reach group's hotels, and the chosen hotel's UI config is fetched with the
 * blocking call PlaceUtility uses.
 */
public class PlacesApiTest extends BackendTest
{
	@Test
	public void HotelSearchPagesThroughAGroupThenLoadsTheChosenHotel() throws Exception
	{
		Response<ReachGroupModel> page = Call(cb -> PlacesApi.GetPlaceList(11, null, null, null, null, 2, 1, false, cb));
		assertEquals("Houston", page.body().mLabel);
		assertEquals(2, page.body().mHotelCount);
		assertEquals(1, page.body().mHotels.size());
		PlaceModel hotel = page.body().mHotels.get(0);
		assertEquals("Qualalix Galleria", hotel.mName);

		PlaceModel config = PlacesApi.GetPlaceUIConfig(hotel.mId).body();
		assertEquals(2, config.mId);
		assertEquals(201, config.mCheckInRequestTemplateId);
		assertEquals("HOU", config.mPropertyAirports.get(0).mAirportCode);
		assertEquals("America/Chicago", config.mTimeZoneModel.mTimeZoneId);
	}
}
