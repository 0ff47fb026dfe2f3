/*
 * Keeps one cached Location and a queue of listeners that each want a single fix. GetLocation
 * answers at once from the cache, fails at once when the chosen provider is off, or else queues
 * the listener. RequestLocationUpdates asks PermissionsUtility for permission. A grant comes back
 * through PermissionGranted, which seeds the cache from the last known location and starts updates
 * into the shared sLocationListener. Each new fix or denial goes to every queued listener, and
 * then the queue is emptied.
 */
package com.qualalix.connect_common.utilities;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LocationUtility
{
	/**
	 * Null until a fix arrives; PermissionDenied resets it to null.
	 */
	private static Location sCurrentLocation = null;
	
	/**
	 * Receives every update started by PermissionGranted. A provider being disabled is handled
	 * like a denied permission, which ends every wait.
	 */
	private static LocationListener sLocationListener = new LocationListener()
	{
		@Override
		public void onStatusChanged(String inProvider, int inStatus, Bundle inExtras) { }
	
		@Override
		public void onProviderEnabled(String inProvider) { }
	
		@Override
		public void onLocationChanged(Location inLocation)
		{
			sCurrentLocation = inLocation;
			SendLocation(sCurrentLocation);
		}
	
		@Override
		public void onProviderDisabled(String inProvider)
		{
			PermissionDenied(inProvider);
		}
	};
	
	/**
	 * Listeners are called in the order they were added and then dropped. A listener that wants
	 * another fix must call GetLocation again.
	 */
	private static List<LocationListener> sListenersWaitingForALock = new ArrayList<>();
	
	public static void PermissionGranted(String inProvider)
	{
		LocationManager locationManager = GetLocationManager();
		// Coarse asks for NETWORK_PROVIDER; the provider is chosen as in GetLocation.
		if (LocationManager.NETWORK_PROVIDER.equals(inProvider))
			inProvider = GetCoarseProvider();
		// A SecurityException means the permission is not actually held. Queued listeners are then
		// told the provider is disabled, and no updates are requested.
		try
		{
			sCurrentLocation = locationManager.getLastKnownLocation(inProvider);
		}
		catch (SecurityException inEx)
		{
			inEx.printStackTrace();
			PermissionDenied(inProvider);
			return;
		}
		
		if (sCurrentLocation != null)
			SendLocation(sCurrentLocation);

		try
		{
			// Zero minimum time and distance ask for every change the provider reports.
			locationManager.requestLocationUpdates(inProvider, 0, 0, sLocationListener);
		}
		catch (SecurityException inEx)
		{
			inEx.printStackTrace();
			PermissionDenied(inProvider);
		}
	}
	
	private static void SendLocation(Location inLocation)
	{
		for (LocationListener listener : sListenersWaitingForALock)
		{
			listener.onLocationChanged(inLocation);
		}
		sListenersWaitingForALock.clear();
	}
	
	//Notify waiting listeners to stop waiting for a location
	public static void PermissionDenied(String inProvider)
	{
		sCurrentLocation = null;
		for (LocationListener listener : sListenersWaitingForALock)
		{
			listener.onProviderDisabled(inProvider);
		}
		sListenersWaitingForALock.clear();
	}
	
	public static void RequestLocationUpdates()
	{
		RequestLocationUpdates(PermissionsUtility.PermissionRequestType.kLocationCoarse);
	}
	
	public static void RequestLocationUpdates(PermissionsUtility.PermissionRequestType inPermissionRequestType)
	{
		// When both the GPS and network providers are off, no permission is requested and queued
		// listeners keep waiting.
		if (GetLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER) || GetLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER))
		{
			PermissionsUtility.RequestPermission(inPermissionRequestType);
		}
	}
	
	/**
	 * Stops the shared listener but leaves the cache and the queue as they are.
	 */
	public static void RemoveLocationUpdates()
	{
		try
		{
			GetLocationManager().removeUpdates(sLocationListener);
		}
		catch (SecurityException inEx)
		{
			inEx.printStackTrace();
		}
	}
	
	public static void GetLocation(LocationListener inLocationListener)
	{
		GetLocation(Manifest.permission.ACCESS_COARSE_LOCATION, inLocationListener);
	}

	/**
	 * inPermission selects the provider, so pass one of the two location permission constants.
	 */
	public static void GetLocation(String inPermission, LocationListener inLocationListener)
	{
		if (sCurrentLocation == null)
		{
			String provider = null;

			// Coarse uses NETWORK_PROVIDER when it is on, else GPS_PROVIDER; fine uses GPS_PROVIDER;
			// any other permission leaves provider null.
			switch (inPermission)
			{
				case Manifest.permission.ACCESS_COARSE_LOCATION:
					provider = GetCoarseProvider();
					break;
					
				case Manifest.permission.ACCESS_FINE_LOCATION:
					provider = LocationManager.GPS_PROVIDER;
					break;
			}

			// When the provider is off, the listener is answered right away with that provider's
			// name instead of being queued.
			if (!GetLocationManager().isProviderEnabled(provider))
			{
				inLocationListener.onProviderDisabled(provider);
			}
			else
			{
				try
				{
					sListenersWaitingForALock.add(inLocationListener);
				}
				catch (SecurityException inEx)
				{
					inEx.printStackTrace();
					inLocationListener.onProviderDisabled(provider);
				}
			}
		}
		else
		{
			// A cached fix is returned straight away, however old it is, and the listener is not
			// queued.
			inLocationListener.onLocationChanged(sCurrentLocation);
		}
	}
	
	/**
	 * NETWORK_PROVIDER when it is on, else GPS_PROVIDER.
	 */
	private static String GetCoarseProvider()
	{
		return GetLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
	}
	
	private static LocationManager GetLocationManager()
	{
		return (LocationManager)com.qualalix.core_sdk.utilities.ContextUtility.GetActivity().getSystemService(Context.LOCATION_SERVICE);
	}
}
