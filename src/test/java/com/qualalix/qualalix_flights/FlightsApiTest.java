package com.qualalix.qualalix_flights;

import static org.junit.Assert.assertEquals;

import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.List;

/**
 * The flights page lists the hotel's airports, then the flights of the chosen airport with their live status.
 */
public class FlightsApiTest extends BackendTest
{
	@Test
	public void HotelAirportThenItsFlightsInDepartureOrder()
	{
		List<AirportModel> airports = this.<List<AirportModel>>Call(cb -> FlightsApi.GetPropertyAirports(1, cb)).body();
		assertEquals("IAH", airports.get(0).mAirportCode);
		assertEquals("HOU", airports.get(1).mAirportCode);

		List<FlightsModel> flights = this.<List<FlightsModel>>Call(cb -> FlightsApi.GetFlightsList(airports.get(0).mId, cb)).body();
		assertEquals(5, flights.size());
		FlightsModel first = flights.get(0);
		assertEquals("1523", first.mPrimaryShare.mFlightNumber);
		// Departed 150 minutes ago for a 140-minute flight.
		assertEquals(FlightsModel.FlightStatusTypes.Landed, first.mStatus);
		assertEquals("Lufthansa", first.mShares.get(1).mAirline.mName);
		assertEquals("DEN", first.mArrivalAirport.mAirportCode);
	}
}
