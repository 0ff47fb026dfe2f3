/*
 * Routes every navigation request through one shared instance: the static GoTo overloads funnel
 * into Navigate, which maps a navigation enum either to a fragment class or to an external intent
 * (map, email, call permission, calendar). A resolved fragment is instantiated by reflection and
 * committed in a transaction. Init must run before any static entry point, since each one
 * dereferences sNavigationUtility. Static bundles built from the current place by
 * SetNavigationBundles feed GetNavigationBundle, which NavigationSet and the menu filtering use.
 * Two static flags record whether the first fragment has been added and whether any navigation has
 * committed.
 */
package com.qualalix.connect_common.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.WebViewFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.ImageViewPagerFragment;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.useraccount.ForgotPasswordFragment;
import com.qualalix.connect_common.useraccount.UpdatePasswordFragment;
import com.qualalix.connect_common.useraccount.UpdateProfileFragment;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.connect_common.wayfinding.WayfindingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_places.MobileMenuModel;
import com.qualalix.qualalix_requests.UserStatusModel;

import java.util.ArrayList;
import java.util.List;

// Handles navigation between fragments and launching of external intents
public class NavigationUtility
{
    /**
     * Shared instance that every static entry point delegates to. It is protected, so subclass or
     * package code can assign an instance whose overrides of the protected hooks and Navigate
     * methods then take effect.
     */
    protected static NavigationUtility sNavigationUtility = null;

    /**
     * Clearing both flags makes the next fragment navigation use add instead of replace, and makes
     * NeedInitialNavigation report true again.
     */
    public static void Init()
    {
        sNavigationUtility = new NavigationUtility();

        sStartedUp = false;
        sNavigationInitialized = false;
    }

    public interface NavigationLoadedListener
    {
        void NavigationReady();
    }

    /**
     * Navigate handles most of these values. kUserRequestsFragment and kProfileFragment have no
     * case there, so they fall to default and yield null unless a subclass overrides Navigate.
     */
    public enum CommonNavigationType implements ViewHolderData {
        kDirectionsIntent,
        kCallIntent,
        kEmailIntent,
        kCalendarIntent,
        kImageViewPagerFragment,
        kUserRequestsFragment,
        kForgotPasswordFragment,
        kWebViewFragment,
        kProfileFragment,
        kUpdateProfileFragment,
        kUpdatePasswordFragment,
        kWayfindingMapFragment,
        kWayfindingSearchFragment,
    }

    public static View.OnClickListener MakeGoBackClickListener(final Class inContextClass)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View inView)
            {
                // Add in a click track if its from the toolbar
                if (inView.getId() == View.NO_ID)
                {
                    // A view with no id is logged under the fixed name toolbarBackButton rather
                    // than by the view itself.
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                                        "toolbarBackButton",
                                                        inContextClass);
                }
                else
                {
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                                        inView,
                                                        inContextClass);
                }

                // Tracking runs before GoBack, so the click is recorded before the screen changes.
                Activity.GoBack();
            }
        };
    }

    /**
     * The URL is captured when the listener is created. Each click logs the view and then opens
     * that same URL through WebViewFragment.
     */
    public static View.OnClickListener MakeGoToWebViewClickListener(final Class inContextClass,
                                                                    final String inUrl)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View inView)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                                    inView,
                                                    inContextClass);

                WebViewFragment.GoToWebPage(inUrl);
            }
        };
    }

    // Set the bundles
    public static Bundle sCallBundle;
    /**
     * These three bundles stay null until SetNavigationBundles runs, and GetNavigationBundle hands
     * out these same objects rather than copies.
     */
    public static Bundle sDirectionsBundle;
    public static Bundle sHyperlinkBundle;

    /**
     * Reads PlaceUtility.sCurrentPlace and its address directly, so both must be non-null when
     * this runs. Calling it again replaces the static fields with new bundles, but objects already
     * handed out are left as they were.
     */
    public static void SetNavigationBundles()
    {
        // Set the bundles

        // Call
        sCallBundle = new Bundle();

        String primaryPhone = PhoneModel.GetPrimaryOrFirstPhone(PlaceUtility.sCurrentPlace.mPhones);

        // When the place has no usable phone the call bundle stays empty. A later getString of
        // kCallContent on it then returns null.
        if (primaryPhone != null)
        {
            sCallBundle.putString(kCallContent,
                    primaryPhone.trim());
        }

        // Directions
        sDirectionsBundle = new Bundle();

        // The trimmed, formatted address becomes the map query that the kDirectionsIntent case
        // reads back.
        sDirectionsBundle.putString(kDirectionsContent,
                PlaceUtility.sCurrentPlace.mAddress.Format().trim());

        // Hyperlink
        sHyperlinkBundle = new Bundle();

        // Put in the hyperlink
        sHyperlinkBundle.putString("url",
                                    PlaceUtility.sCurrentPlace.GetUri(UriModel.UriTypes.Booking));
    }

    /**
     * Directions, Call and Reservations return the shared static bundles, while Url builds a fresh
     * bundle on each call. A null item, a null button type or any other type yields null.
     */
    public static Bundle GetNavigationBundle(MobileMenuModel.MobileMenuItemModel inMobileMenuItem)
    {
        if (inMobileMenuItem != null)
        {
            if (inMobileMenuItem.mMobileMenuButton != null)
            {
                switch (inMobileMenuItem.mMobileMenuButton)
                {
                    case Directions:
                    {
                        return sDirectionsBundle;
                    }

                    case Call:
                    {
                        return sCallBundle;
                    }

                    case Url:
                    {
                        Bundle urlBundle = new Bundle();

                        urlBundle.putString("url", inMobileMenuItem.mUrl);

                        // Supplies the label read under the toolbarText key, alongside the item's
                        // own URL.
                        urlBundle.putString("toolbarText", ResourceUtility.GetString(R.string.Close));

                        return urlBundle;
                    }

                    case Reservations:
                    {
                        return sHyperlinkBundle;
                    }

                    default: break;
                }
            }
        }

        return null;
    }

    /**
     * The bundle reference is fixed when the listener is built. If SetNavigationBundles later
     * replaces the static bundles, this listener still passes the old object.
     */
    public static View.OnClickListener MakeNavigationClickListener(final Enum inNavigationType,
                                                                   final Bundle inBundle,
                                                                   final Class inContextClass,
                                                                   final String inMobileMenuRefId,
                                                                   final ClickTrackingModel.ClickTrackRefIdType inMobileMenuClass)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View inView)
            {
                // Add a click track
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                        inView,
                        inContextClass,
                        inMobileMenuClass,
                        inMobileMenuRefId);

                // Navigates into the activity's main fragment container, using the click's
                // captured type and bundle.
                NavigationUtility.GoTo(inNavigationType, inBundle);
            }
        };
    }

    public static void GoToMainPage()
    {
        sNavigationUtility.InstanceGoToMainPage();
    }

    /**
     * Empty here, so GoToMainPage has no effect unless a subclass overrides this hook.
     */
    protected void InstanceGoToMainPage()
    {

    }

    public static void GoToNoSelectedPlaceFragment()
    {
        // Reset useAppConfig back to true
        ThemeUtility.mUseAppConfig = true;

        sNavigationUtility.InstanceGoToNoSelectedPlaceFragment();
    }

    protected void InstanceGoToNoSelectedPlaceFragment()
    {

    }

    public static void GoToStartupPage()
    {
        sNavigationUtility.InstanceGoToStartupPage();
    }

    protected void InstanceGoToStartupPage()
    {

    }

    /**
     * Option keys that Navigate(Fragment) reads from the args. Without them there is no animation,
     * both animation ids are 0, and the back stack is used.
     */
    public static final String kAddToBackStack = "addToBackStack";
    public static final String kAnimate = "animate";
    public static final String kAnimationInResId = "animationInResId";
    public static final String kAnimationOutResId = "animationOutResId";

    /**
     * False until the first fragment is added. After that, fragments replace the container's
     * content instead of being added.
     */
    private static boolean sNavigationInitialized = false;

    public static Fragment GoTo(Enum inNavigationType)
    {
        return GoTo(inNavigationType, null);
    }

    public static Fragment GoTo(Enum inNavigationType,
                                Bundle inArgs)
    {
        return GoTo(inNavigationType,
                    Activity.GetActivity().GetMainFragmentContainerId(),
                    inArgs);
    }

    public static Fragment GoTo(Enum inNavigationType,
                                int inFragmentContainerResId)
    {
        return GoTo(inNavigationType,
                inFragmentContainerResId,
                null);
    }

    public static Fragment GoTo(Enum inNavigationType,
                                int inFragmentContainerResId,
                                Bundle inArgs)
    {
        return GoTo(inNavigationType,
                    inFragmentContainerResId,
                    inArgs,
                    null);
    }

    /**
     * Every GoTo overload ends here. A null bundle means default options and no arguments, and a
     * null manager means the activity's support manager.
     */
    public static Fragment GoTo(Enum inNavigationType,
                                int inFragmentContainerResId,
                                Bundle inArgs,
                                FragmentManager inFragmentManager)
    {
        return sNavigationUtility.Navigate(inNavigationType,
                                            inFragmentContainerResId,
                                            inArgs,
                                            inFragmentManager);
    }

    /**
     * An enum that is not a CommonNavigationType leaves fragmentClass null, so the base version
     * returns null for it. The intent cases also leave fragmentClass null, so they return null
     * too.
     */
    protected Fragment Navigate(Enum inNavigationType,
                                int inFragmentContainerResId,
                                Bundle inArgs,
                                FragmentManager inFragmentManager)
    {
        Class fragmentClass = null;

        if (inNavigationType instanceof CommonNavigationType)
        {
            switch ((CommonNavigationType) inNavigationType)
            {
                case kImageViewPagerFragment:
                {
                    fragmentClass = ImageViewPagerFragment.class;

                    break;
                }

                case kUpdateProfileFragment:
                {
                    fragmentClass = UpdateProfileFragment.class;

                    break;
                }

                case kUpdatePasswordFragment:
                {
                    fragmentClass = UpdatePasswordFragment.class;

                    break;
                }

                case kForgotPasswordFragment:
                {
                    fragmentClass = ForgotPasswordFragment.class;

                    break;
                }

                case kWebViewFragment:
                {
                    fragmentClass = WebViewFragment.class;

                    break;
                }

                case kWayfindingMapFragment:
                {
                    // The wayfinding container class comes from WayfindingUtility, so the fragment
                    // actually shown depends on that utility.
                    fragmentClass = WayfindingUtility.GetWayfindingContainerFragmentClass();

                    break;
                }

                case kWayfindingSearchFragment:
                {
                    // The created search is passed back into Navigate with the same container,
                    // args and manager, so its result is returned directly.
                    return Navigate(WayfindingUtility.CreateSearch(),
                                    inFragmentContainerResId,
                                    inArgs,
                                    inFragmentManager);
                }

                case kDirectionsIntent:
                {
                    // Requires non-null args. For example, content "1 Main St" produces
                    // "geo:0,0?q=1 Main St", an address query rather than coordinates.
                    String url = "geo:0,0?q=" + inArgs.getString(kDirectionsContent);

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse(url));

                    ContextUtility.GetActivity().startActivity(intent);

                    break;
                }

                case kEmailIntent:
                {
                    // The address comes from kEmailContent, and the method returns at once without
                    // looking for a fragment.
                    StartEmail(inArgs.getString(kEmailContent));

                    return null;
                }

                case kCallIntent:
                {
                    // Get the call number
                    sCallNumber = inArgs.getString(kCallContent);

                    PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kCallPhone);

                    break;
                }

                case kCalendarIntent:
                {
                    // Opens an editor for a new calendar event. Missing beginTime or endTime read
                    // as 0, and a missing allDay reads as false.
                    Intent intent = new Intent(Intent.ACTION_EDIT);

                    intent.setType("vnd.android.cursor.item/event");

                    intent.putExtra("title", inArgs.getString("title"));
                    intent.putExtra("beginTime", inArgs.getLong("beginTime"));
                    intent.putExtra("endTime", inArgs.getLong("endTime"));
                    intent.putExtra("allDay", inArgs.getBoolean("allDay"));
                    intent.putExtra("description", inArgs.getString("description"));

                    ContextUtility.GetActivity().startActivity(intent);

                    break;
                }

                default: break;
            }
        }

        // Cases that break without setting fragmentClass reach this call with null, which returns
        // null.
        return Navigate(fragmentClass,
                inFragmentContainerResId,
                inArgs,
                inFragmentManager);
    }

    /**
     * newInstance needs an accessible no-argument constructor. If instantiation fails, the
     * exception is reported, the fragment stays null, and the next call returns null without any
     * transaction.
     */
    protected <TFragment extends Fragment> Fragment Navigate(Class<TFragment> inFragmentClass,
                                                             int inFragmentContainerResId,
                                                             Bundle inArgs,
                                                             FragmentManager inFragmentManager)
    {
        if (inFragmentClass == null)
        {
            return null;
        }

        TFragment fragment = null;

        try
        {
            fragment = inFragmentClass.newInstance();
        }
        catch (InstantiationException | IllegalAccessException e)
        {
            InternalTestingErrorUtility.ReportException(e);
        }

        return Navigate(fragment,
                        inFragmentContainerResId,
                        inArgs,
                        inFragmentManager);
    }

    /**
     * Returns the given fragment, whether or not the transaction commits. A null fragment skips
     * all work and returns null.
     */
    protected Fragment Navigate(Fragment inFragment,
                                int inFragmentContainerResId,
                                Bundle inArgs,
                                FragmentManager inFragmentManager)
    {
        // Make sure fragment is valid
        if (inFragment != null)
        {
            boolean animate = false;
            int animationInResId = 0;
            int animationOutResId = 0;
            boolean addToBackStack = true;

            if (inArgs != null)
            {
                if (inArgs.containsKey(kAnimate))
                {
                    animate = inArgs.getBoolean(kAnimate);
                }

                if (inArgs.containsKey(kAnimationInResId))
                {
                    animationInResId = inArgs.getInt(kAnimationInResId);
                }

                if (inArgs.containsKey(kAnimationOutResId))
                {
                    animationOutResId = inArgs.getInt(kAnimationOutResId);
                }

                if (inArgs.containsKey(kAddToBackStack))
                {
                    addToBackStack = inArgs.getBoolean(kAddToBackStack);
                }
            }

            FragmentManager fragmentManager = inFragmentManager;

            if (fragmentManager == null)
            {
                // With no manager supplied, the activity's support fragment manager is used, the
                // same default the GoTo overloads describe.
                fragmentManager = Activity.GetActivity().getSupportFragmentManager();
            }

            // See if the fragment is already there
            Fragment existingFragment = fragmentManager.findFragmentByTag(inFragment.getClass().getName());

            // Make sure we don't check for auth
            if (existingFragment != null &&
                existingFragment instanceof GoBackOnAuthFailureListener)
            {
                ((GoBackOnAuthFailureListener)existingFragment).SetCheckForAuth(false);
            }

            // The same instance of this class, found under the class-name tag, is told not to
            // check auth before the new transaction runs.
            if (fragmentManager != null)
            {
                // Set the arguments
                if (inArgs != null)
                {
                    // The whole bundle becomes the fragment's arguments, so option keys such as
                    // kAnimate are visible to the fragment too.
                    inFragment.setArguments(inArgs);
                }

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                if (animate == true)
                {
                    // If only kAnimate is set, both ids are 0, and each 0 means no animation for
                    // that direction.
                    fragmentTransaction.setCustomAnimations(
                            animationInResId,
                            animationOutResId);
                }

                // The first fragment is added with no tag and no back stack entry, so a later
                // findFragmentByTag with its class name will not find it.
                if (sNavigationInitialized == false)
                {
                    // Add it on
                    fragmentTransaction.add(inFragmentContainerResId, inFragment);

                    sNavigationInitialized = true;
                }
                else
                {
                    // Tagging by class name lets a later navigation to the same class find this
                    // instance through findFragmentByTag.
                    String tag = inFragment.getClass().getName();

                    // With kAddToBackStack set to false, the new fragment replaces the old one and
                    // Back does not return to it.
                    if (addToBackStack == true)
                    {
                        // Add it to the back stack incase the user presses the back button
                        fragmentTransaction.addToBackStack(tag);
                    }

                    // Now add it on
                    fragmentTransaction.replace(inFragmentContainerResId, inFragment, tag);
                }

                try
                {
                    // commit throws IllegalStateException if the activity has already saved its
                    // state. The exception is reported and the navigation is dropped.
                    fragmentTransaction.commit();
                }
                catch (IllegalStateException e)
                {
                    InternalTestingErrorUtility.ReportException(e);
                }

                // Set even when the commit threw, so NeedInitialNavigation then reports false.
                sStartedUp = true;
            }
        }

        return inFragment;
    }

    public static void GoToFeature(FeatureModel inFeature)
    {
        sNavigationUtility.InstanceGoToFeature(inFeature);
    }

    /**
     * Empty in this class, so GoToFeature does nothing unless a subclass overrides it.
     */
    protected void InstanceGoToFeature(FeatureModel inFeature)
    {

    }

    /**
     * True once any fragment navigation reaches commit. Init and ResetNavigation clear it, and
     * NeedInitialNavigation reads it.
     */
    private static boolean sStartedUp = false;

    /**
     * Pairs a menu item with the bundle GetNavigationBundle returns at construction time, so it
     * keeps that bundle even if the statics are rebuilt later.
     */
    public static class NavigationSet implements MobileMenuModel.NavigationViewHolderData
    {
        public MobileMenuModel.MobileMenuItemModel mMenuButton;
        public Bundle mNavigationBundle;

        public NavigationSet(MobileMenuModel.MobileMenuItemModel inMenuButton)
        {
            mMenuButton = inMenuButton;
            mNavigationBundle = GetNavigationBundle(mMenuButton);
        }
    }

    public static List<MobileMenuModel.NavigationViewHolderData> NavigationsToViewHolderData(MobileMenuModel inMobileMenu,
                                                                                             UserStatusModel inUserStatus,
                                                                                             boolean inFilterByHowCanIHelp)
    {
        return sNavigationUtility.InstanceNavigationsToViewHolderData(inMobileMenu, inUserStatus, inFilterByHowCanIHelp);
    }

    protected List<MobileMenuModel.NavigationViewHolderData> InstanceNavigationsToViewHolderData(MobileMenuModel inMobileMenu,
                                                                                                 UserStatusModel inUserStatus,
                                                                                                 boolean inFilterByHowCanIHelp)
    {
        List<MobileMenuModel.NavigationViewHolderData> menuButtons = new ArrayList<>();

        // Reads inMobileMenu.mMobileMenu directly, so the menu and its list must be non-null.
        // Items stay in menu order.
        for (int i = 0; i < inMobileMenu.mMobileMenu.size(); i++)
        {
            MobileMenuModel.MobileMenuItemModel menuItem = inMobileMenu.mMobileMenu.get(i);

            if (inFilterByHowCanIHelp == false)
            {
                // If it isn't the explore button, include it
                if (menuItem.mMobileMenuButton != MobileMenuModel.MobileMenuButtonType.Explore)
                {
                    menuButtons.add(new NavigationSet(menuItem));
                }
            }

            // Only care about how can i help
            else
            {
                if (menuItem.mIsHowCanIHelp == true)
                {
                    // Skip if we should only show when logged in and the user isn't logged in
                    if (menuItem.mVisibility == MobileMenuModel.VisibilityTypes.WhenLoggedIn &&
                            !GlobalData.IsSignedIn())
                    {

                    }
                    // Skip check in if the user is already verified
                    else if (menuItem.mMobileMenuButton == MobileMenuModel.MobileMenuButtonType.CheckIn &&
                            inUserStatus != null &&
                            inUserStatus.mVerified == true)
                    {

                    }
                    // Skip check out if the user isn't verified
                    else if (menuItem.mMobileMenuButton == MobileMenuModel.MobileMenuButtonType.CheckOut &&
                            (inUserStatus == null ||
                                    inUserStatus.mVerified == false))
                    {

                    }
                    else
                    {
                        // Reads the same element as menuItem.
                        menuButtons.add(new NavigationSet(inMobileMenu.mMobileMenu.get(i)));
                    }
                }
            }
        }

        return menuButtons;
    }

    public static boolean NeedInitialNavigation()
    {
        // True until a fragment navigation commits, or after ResetNavigation or Init.
        return (sStartedUp == false);
    }

    public static void ResetNavigation()
    {
        // Only sStartedUp is cleared. sNavigationInitialized stays true, so the next navigation
        // still replaces instead of adding.
        sStartedUp = false;
    }

    public static final String kCallContent = "callContent";
    /**
     * Filled by the kCallIntent case and read by StartPhoneCall.
     */
    private static String sCallNumber = null;

    /**
     * ACTION_CALL dials directly and needs CALL_PHONE permission. Without it, startActivity throws
     * SecurityException, which is printed and swallowed.
     */
    public static void StartPhoneCall()
    {
        String call = "tel:" + sCallNumber;

        Intent intent = new Intent(Intent.ACTION_CALL);

        intent.setData(Uri.parse(call));

        try
        {
            com.qualalix.connect_common.utilities.ContextUtility.GetActivity().startActivity(intent);
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Bundle key whose value the kDirectionsIntent case puts after the geo query prefix.
     */
    public static final String kDirectionsContent = "directionsContent";

    public static final String kEmailContent = "emailContent";

    /**
     * EXTRA_EMAIL takes an array, here holding one address. The rfc822 type limits the chooser to
     * apps that handle email messages, and startActivity is not guarded against a missing handler.
     */
    public static void StartEmail(String inEmailAddress)
    {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { inEmailAddress });
        emailIntent.setType("message/rfc822");
        com.qualalix.connect_common.utilities.ContextUtility.GetActivity().startActivity(emailIntent);
    }
}
