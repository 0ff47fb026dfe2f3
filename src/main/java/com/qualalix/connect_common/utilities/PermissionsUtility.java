/*
 * Asks for runtime permissions and routes the outcome to the feature that needed them.
 * RequestPermission maps a request type to its manifest permission. It then either asks the
 * system, using the type's ordinal as the request code, or goes straight to PermissionGranted if
 * the permission is already held. The activity's result callback is expected to forward to
 * OnRequestPermissionsResult. That method turns the code back into a type and dispatches to
 * location, phone call, downloads or the locale dialog.
 */
package com.qualalix.connect_common.utilities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.screenshots.LocaleSelectDialog;

import java.util.HashMap;

public class PermissionsUtility
{
	/**
	 * Ordinals double as request codes, so reordering or inserting constants changes which type an
	 * in-flight result maps to.
	 */
	public enum PermissionRequestType
	{
		kLocationCoarse,
		kLocationFine,
		kCallPhone,
		kWriteExternalStorageForDownloads,
		kWriteExternalStorageForScreenshots,
	}
	
	/**
	 * Both write-storage types share one permission. The type, not the permission, decides what
	 * runs after a grant.
	 */
	public static final HashMap<PermissionRequestType, String> kPermissionRequestTypesToPermissions = new HashMap<>();
	/**
	 * Only the location types have a provider entry; coarse uses NETWORK_PROVIDER and fine uses GPS_PROVIDER.
	 */
	public static final HashMap<PermissionRequestType, String> kLocationPermissionRequestTypesToProviders = new HashMap<>();
	static
	{
		kPermissionRequestTypesToPermissions.put(PermissionRequestType.kLocationCoarse, Manifest.permission.ACCESS_COARSE_LOCATION);
		kPermissionRequestTypesToPermissions.put(PermissionRequestType.kLocationFine, Manifest.permission.ACCESS_FINE_LOCATION);
		kPermissionRequestTypesToPermissions.put(PermissionRequestType.kCallPhone, Manifest.permission.CALL_PHONE);
		kPermissionRequestTypesToPermissions.put(PermissionRequestType.kWriteExternalStorageForDownloads, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		kPermissionRequestTypesToPermissions.put(PermissionRequestType.kWriteExternalStorageForScreenshots, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		
		kLocationPermissionRequestTypesToProviders.put(PermissionRequestType.kLocationCoarse, LocationManager.NETWORK_PROVIDER);
		kLocationPermissionRequestTypesToProviders.put(PermissionRequestType.kLocationFine, LocationManager.GPS_PROVIDER);
	}
	
	/**
	 * A type with no mapped permission does nothing.
	 */
	public static void RequestPermission(PermissionRequestType inPermissionRequestType)
	{
		String permission = null;
		if (kPermissionRequestTypesToPermissions.containsKey(inPermissionRequestType))
			permission = kPermissionRequestTypesToPermissions.get(inPermissionRequestType);

		if (permission != null)
		{
			Activity activity = Activity.GetActivity();			
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
				ActivityCompat.requestPermissions(activity, new String[]{permission}, inPermissionRequestType.ordinal());
			else
				PermissionGranted(inPermissionRequestType);			
		}
	}
	
	public static void OnRequestPermissionsResult(Activity inActivity, int inRequestCode, int[] inGrantResults)
	{
		// A code outside the enum's range throws ArrayIndexOutOfBoundsException, so only results
		// of RequestPermission should reach here.
		PermissionRequestType permissionRequestType = PermissionRequestType.values()[inRequestCode];
		// An empty grant array, as when the request is interrupted, counts as a denial. Only the
		// first result is checked because each request asks for one permission.
		if (inGrantResults.length > 0 && inGrantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			PermissionGranted(permissionRequestType);
		}
		else
		{
			PermissionDenied(inActivity, permissionRequestType);
		}
	}
	
	private static void PermissionGranted(PermissionRequestType inPermissionRequestType)
	{
		switch (inPermissionRequestType)
		{
			case kLocationCoarse:
			case kLocationFine:
				LocationUtility.PermissionGranted(kLocationPermissionRequestTypesToProviders.get(inPermissionRequestType));
				break;
				
			case kCallPhone:
				NavigationUtility.StartPhoneCall();
				break;
				
			case kWriteExternalStorageForDownloads:
				FileDownloadUtility.DoDownloads();
				break;

			case kWriteExternalStorageForScreenshots:
				LocaleSelectDialog dialog = new LocaleSelectDialog();
				// The dialog is shown on the current activity's fragment manager.
				dialog.show(Activity.GetActivity().getFragmentManager(), "TAG");
				break;
		}
	}

    /**
     * Only the location and download types react to a denial; call-phone and screenshot denials do
     * nothing.
     */
    private static void PermissionDenied(Activity inActivity, PermissionRequestType inPermissionRequestType)
    {
        int toastStringId = 0;
        String permission = null;
        switch (inPermissionRequestType)
        {
            case kLocationCoarse:
            case kLocationFine:
                toastStringId = R.string.ToastPermissionLocationServices;
                permission = kPermissionRequestTypesToPermissions.get(inPermissionRequestType);
                // Ends every pending GetLocation wait with onProviderDisabled.
                LocationUtility.PermissionDenied(kLocationPermissionRequestTypesToProviders.get(inPermissionRequestType));
                break;

            case kWriteExternalStorageForDownloads:
                FileDownloadUtility.ClearDownloads();
                break;
        }
        // The toast appears only when the system would show a rationale. That is false once the
        // user has chosen not to be asked again, so a permanently denied location permission shows
        // no toast.
        if (toastStringId != 0 && permission != null && ActivityCompat.shouldShowRequestPermissionRationale(inActivity, permission))
            ToastUtility.Show(toastStringId);
    }
}
