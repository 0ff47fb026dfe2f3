/*
 * Tests StayModel.CanCheckIn under Robolectric. Stay builds a stay whose arrival is a date-time
 * string at a chosen offset from now, with a confirmation and a status, and each case changes one
 * of these to see when check-in opens.
 */
package com.qualalix.qualalix_useraccounts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Check-in opens at the stay's arrival plus the app's offset, for a confirmed stay that is not
 * already checked in, checked out or cancelled (core DateUtility parses the arrival).
 */
@RunWith(RobolectricTestRunner.class)
public class StayModelTest
{
	/**
	 * The arrival is formatted with no time zone, so it is written in the JVM's default zone; the
	 * fixed English locale keeps the digits ASCII.
	 */
	private static StayModel Stay(long inArrivalFromNowMs, StayModel.StatusTypes inStatus)
	{
		StayModel stay = new StayModel();
		stay.mDates = new StayModel.DatesModel();
		stay.mDates.mArrival = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + inArrivalFromNowMs));
		stay.mConfirmation = "CONF1";
		stay.mStatus = inStatus;
		return stay;
	}

	@Test
	public void CheckInOpensAtArrivalPlusOffset()
	{
		// Arrived an hour ago with no offset, so open; arriving in an hour, closed; an offset of
		// -2 h moves opening to an hour ago, so open; +2 h moves it an hour ahead, so closed.
		assertTrue(Stay(-3600000, null).CanCheckIn(0));
		assertFalse(Stay(3600000, null).CanCheckIn(0));
		assertTrue(Stay(3600000, null).CanCheckIn(-7200000));
		assertFalse(Stay(-3600000, null).CanCheckIn(7200000));
	}

	@Test
	public void CheckInClosedForUnconfirmedOrFinishedStays()
	{
		// Each case keeps an arrival an hour in the past, so only the missing confirmation or the
		// status I, O or C closes check-in.
		StayModel unconfirmed = Stay(-3600000, null);
		unconfirmed.mConfirmation = null;
		assertFalse(unconfirmed.CanCheckIn(0));
		assertFalse(Stay(-3600000, StayModel.StatusTypes.I).CanCheckIn(0));
		assertFalse(Stay(-3600000, StayModel.StatusTypes.O).CanCheckIn(0));
		assertFalse(Stay(-3600000, StayModel.StatusTypes.C).CanCheckIn(0));
	}
}
