/*
 * Routes wayfinding requests (container fragment class, map, search, navigate click listener,
 * app-config setup) through one shared instance. Each static method forwards to the matching
 * Instance method on sWayfindingUtility. The base versions return null or do nothing, so callers
 * get null until that field holds an instance whose methods return something.
 */
package com.qualalix.connect_common.wayfinding;

import android.support.v4.app.Fragment;
import android.view.View;

import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;

public class WayfindingUtility
{
    /**
     * Public and non-final, so assigning an instance of a subclass changes what every static
     * method below returns.
     */
    public static WayfindingUtility sWayfindingUtility = new WayfindingUtility();

    public interface WayfindingMapListener
    {
        void FeatureFound(FeatureModel inFeature);
        void FeatureDeselected();
    }

    /**
     * The base Instance methods return null results, and the init method is a no-op; callers of
     * the static methods must handle null.
     */
    protected Class InstanceGetWayfindingContainerFragmentClass()
    {
        return null;
    }

    protected Fragment InstanceCreateMap(WayfindingMapListener inWayfindingMapListener, String inDestination, boolean inDirections, boolean inShowControls)
    {
        return null;
    }

    protected Fragment InstanceCreateSearch()
    {
        return null;
    }

    protected View.OnClickListener InstanceGetNavigateClickListener(String inPlacemarkKey, ClickTrackingModel.ClickTrackRefIdType inRefIdType, String inRefId)
    {
        return null;
    }

    protected void InstanceAppConfigInit()
    {

    }

    public static Class GetWayfindingContainerFragmentClass()
    {
        return sWayfindingUtility.InstanceGetWayfindingContainerFragmentClass();
    }

    public static Fragment CreateMap(WayfindingMapListener inWayfindingMapListener, String inDestination, boolean inDirections, boolean inShowControls)
    {
        return sWayfindingUtility.InstanceCreateMap(inWayfindingMapListener, inDestination, inDirections, inShowControls);
    }

    public static Fragment CreateSearch()
    {
        return sWayfindingUtility.InstanceCreateSearch();
    }

    public static View.OnClickListener GetNavigateClickListener(String inPlacemarkKey, ClickTrackingModel.ClickTrackRefIdType inRefIdType, String inRefId)
    {
        return sWayfindingUtility.InstanceGetNavigateClickListener(inPlacemarkKey, inRefIdType, inRefId);
    }

    public static void AppConfigInit()
    {
        sWayfindingUtility.InstanceAppConfigInit();
    }
}
