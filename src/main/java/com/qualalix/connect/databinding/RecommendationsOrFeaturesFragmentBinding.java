/*
 * Exposes the views of a large inflated layout as fields and paints theme colors onto part of
 * them. The constructor gets 65 views from mapBindings: slots 0 to 21 by binding tag, and slots 22
 * to 64 by view id through sViewsWithIds. Tags are then cleared on the tagged views. No binding
 * variables are held, so the only dirty state is the single bit set by invalidateAll.
 * executeBindings consumes that bit once per pass and pushes background, text and tint colors from
 * ThemeUtility onto the tagged views. Instances come from the inflate and bind factories, which
 * end in a check of the root's layout tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.customviews.AspectRatioRelativeLayout;

public class RecommendationsOrFeaturesFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 22);
        sViewsWithIds.put(R.id.nameAndCategoryLayout, 23);
        sViewsWithIds.put(R.id.nameTextView, 24);
        sViewsWithIds.put(R.id.categoryTextView, 25);
        sViewsWithIds.put(R.id.blueButtonsLayout, 26);
        sViewsWithIds.put(R.id.callButton, 27);
        sViewsWithIds.put(R.id.navigateButton, 28);
        sViewsWithIds.put(R.id.onTheWebButton, 29);
        sViewsWithIds.put(R.id.descriptionAndAddressLayout, 30);
        sViewsWithIds.put(R.id.mapLayout, 31);
        sViewsWithIds.put(R.id.googleMap, 32);
        sViewsWithIds.put(R.id.meridianMap, 33);
        sViewsWithIds.put(R.id.addressLayout, 34);
        sViewsWithIds.put(R.id.mapButton, 35);
        sViewsWithIds.put(R.id.childFeatureRecyclerView, 36);
        sViewsWithIds.put(R.id.photosGalleryLayout, 37);
        sViewsWithIds.put(R.id.imageGridRecyclerView, 38);
        sViewsWithIds.put(R.id.contactLayout, 39);
        sViewsWithIds.put(R.id.phoneLayout, 40);
        sViewsWithIds.put(R.id.phoneTextView, 41);
        sViewsWithIds.put(R.id.websiteLayout, 42);
        sViewsWithIds.put(R.id.websiteImageView, 43);
        sViewsWithIds.put(R.id.facebookLayout, 44);
        sViewsWithIds.put(R.id.facebookImageView, 45);
        sViewsWithIds.put(R.id.twitterLayout, 46);
        sViewsWithIds.put(R.id.twitterImageView, 47);
        sViewsWithIds.put(R.id.scheduleLayout, 48);
        sViewsWithIds.put(R.id.timeImage, 49);
        sViewsWithIds.put(R.id.scheduleOpenButton, 50);
        sViewsWithIds.put(R.id.scheduleOpenClosedLayout, 51);
        sViewsWithIds.put(R.id.scheduleOpenClosed, 52);
        sViewsWithIds.put(R.id.scheduleRecyclerView, 53);
        sViewsWithIds.put(R.id.reservationsLayout, 54);
        sViewsWithIds.put(R.id.reservationsImageView, 55);
        sViewsWithIds.put(R.id.reservationsPhoneEmailLayout, 56);
        sViewsWithIds.put(R.id.menuLayout, 57);
        sViewsWithIds.put(R.id.menuIconImageView, 58);
        sViewsWithIds.put(R.id.menuExpandIcon, 59);
        sViewsWithIds.put(R.id.menusRecyclerView, 60);
        sViewsWithIds.put(R.id.toolBar, 61);
        sViewsWithIds.put(R.id.thumbnailViewPagerLayout, 62);
        sViewsWithIds.put(R.id.thumbnailViewPager, 63);
        sViewsWithIds.put(R.id.thumbnailDismissButton, 64);
    }

    /**
     * Fields filled from slots 22 and above are only handed to callers; executeBindings never
     * writes to them, so their look and behavior are left to the code that uses this binding.
     */
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final LinearLayout blueButtonsLayout;
    @NonNull
    public final LinearLayout callButton;
    @NonNull
    public final TextView categoryTextView;
    @NonNull
    public final RecyclerView childFeatureRecyclerView;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final LinearLayout descriptionAndAddressLayout;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView facebookImageView;
    @NonNull
    public final RelativeLayout facebookLayout;
    @NonNull
    public final TextView facebookTextView;
    @NonNull
    public final MapView googleMap;
    @NonNull
    public final RecyclerView imageGridRecyclerView;
    @NonNull
    public final AspectRatioImageView imageView;
    @NonNull
    public final ImageView mapButton;
    @NonNull
    public final AspectRatioRelativeLayout mapLayout;
    /**
     * The mboundView fields are private because only executeBindings uses them; the number in each
     * name matches its slot in the bindings array, e.g. mboundView10 comes from slot 10.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final ImageView menuExpandIcon;
    @NonNull
    public final TextView menuHeader;
    @NonNull
    public final ImageView menuIconImageView;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final RecyclerView menusRecyclerView;
    @NonNull
    public final FrameLayout meridianMap;
    @NonNull
    public final LinearLayout nameAndCategoryLayout;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final LinearLayout navigateButton;
    @NonNull
    public final LinearLayout onTheWebButton;
    @NonNull
    public final ScrollView parentScrollView;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView phoneTextView;
    @NonNull
    public final LinearLayout photosGalleryLayout;
    @NonNull
    public final TextView reservationDescriptionTextView;
    @NonNull
    public final TextView reservationsEmailTextView;
    @NonNull
    public final ImageView reservationsImageView;
    @NonNull
    public final RelativeLayout reservationsLayout;
    @NonNull
    public final LinearLayout reservationsPhoneEmailLayout;
    @NonNull
    public final TextView reservationsPhoneTextView;
    @NonNull
    public final TextView reservationsTextView;
    @NonNull
    public final TextView scheduleDescriptionTextView;
    @NonNull
    public final RelativeLayout scheduleHeaderLayout;
    @NonNull
    public final LinearLayout scheduleLayout;
    @NonNull
    public final ImageView scheduleOpenButton;
    @NonNull
    public final TextView scheduleOpenClosed;
    @NonNull
    public final LinearLayout scheduleOpenClosedLayout;
    @NonNull
    public final TextView scheduleOpensAtClosesAt;
    @NonNull
    public final RecyclerView scheduleRecyclerView;
    @NonNull
    public final ImageButton thumbnailDismissButton;
    @NonNull
    public final ViewPager thumbnailViewPager;
    @NonNull
    public final RelativeLayout thumbnailViewPagerLayout;
    @NonNull
    public final ImageView timeImage;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ImageView twitterImageView;
    @NonNull
    public final RelativeLayout twitterLayout;
    @NonNull
    public final TextView twitterTextView;
    @NonNull
    public final ImageView websiteImageView;
    @NonNull
    public final RelativeLayout websiteLayout;
    @NonNull
    public final TextView websiteTextView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public RecommendationsOrFeaturesFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field below is cast from a fixed slot, so a view of another type at that slot fails
        // here with ClassCastException rather than later during binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds);
        this.addressLayout = (RelativeLayout) bindings[34];
        // Only views from the tagged slots 0 to 21 have their tags cleared; views taken by id keep
        // whatever tag they already carry.
        this.addressTextView = (TextView) bindings[9];
        this.addressTextView.setTag(null);
        this.blueButtonsLayout = (LinearLayout) bindings[26];
        this.callButton = (LinearLayout) bindings[27];
        this.categoryTextView = (TextView) bindings[25];
        this.childFeatureRecyclerView = (RecyclerView) bindings[36];
        this.contactLayout = (LinearLayout) bindings[39];
        this.descriptionAndAddressLayout = (LinearLayout) bindings[30];
        this.descriptionTextView = (TextView) bindings[8];
        this.descriptionTextView.setTag(null);
        this.facebookImageView = (ImageView) bindings[45];
        this.facebookLayout = (RelativeLayout) bindings[44];
        this.facebookTextView = (TextView) bindings[12];
        this.facebookTextView.setTag(null);
        this.googleMap = (MapView) bindings[32];
        this.imageGridRecyclerView = (RecyclerView) bindings[38];
        this.imageView = (AspectRatioImageView) bindings[22];
        this.mapButton = (ImageView) bindings[35];
        this.mapLayout = (AspectRatioRelativeLayout) bindings[31];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.menuExpandIcon = (ImageView) bindings[59];
        this.menuHeader = (TextView) bindings[21];
        this.menuHeader.setTag(null);
        this.menuIconImageView = (ImageView) bindings[58];
        this.menuLayout = (RelativeLayout) bindings[57];
        this.menusRecyclerView = (RecyclerView) bindings[60];
        this.meridianMap = (FrameLayout) bindings[33];
        this.nameAndCategoryLayout = (LinearLayout) bindings[23];
        this.nameTextView = (TextView) bindings[24];
        this.navigateButton = (LinearLayout) bindings[28];
        this.onTheWebButton = (LinearLayout) bindings[29];
        // The scroll view in slot 1 and the root in slot 0 both get the background color in
        // executeBindings.
        this.parentScrollView = (ScrollView) bindings[1];
        this.parentScrollView.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[40];
        this.phoneTextView = (TextView) bindings[41];
        this.photosGalleryLayout = (LinearLayout) bindings[37];
        this.reservationDescriptionTextView = (TextView) bindings[20];
        this.reservationDescriptionTextView.setTag(null);
        this.reservationsEmailTextView = (TextView) bindings[19];
        this.reservationsEmailTextView.setTag(null);
        this.reservationsImageView = (ImageView) bindings[55];
        this.reservationsLayout = (RelativeLayout) bindings[54];
        this.reservationsPhoneEmailLayout = (LinearLayout) bindings[56];
        this.reservationsPhoneTextView = (TextView) bindings[18];
        this.reservationsPhoneTextView.setTag(null);
        this.reservationsTextView = (TextView) bindings[17];
        this.reservationsTextView.setTag(null);
        this.scheduleDescriptionTextView = (TextView) bindings[16];
        this.scheduleDescriptionTextView.setTag(null);
        this.scheduleHeaderLayout = (RelativeLayout) bindings[14];
        this.scheduleHeaderLayout.setTag(null);
        this.scheduleLayout = (LinearLayout) bindings[48];
        this.scheduleOpenButton = (ImageView) bindings[50];
        this.scheduleOpenClosed = (TextView) bindings[52];
        this.scheduleOpenClosedLayout = (LinearLayout) bindings[51];
        this.scheduleOpensAtClosesAt = (TextView) bindings[15];
        this.scheduleOpensAtClosesAt.setTag(null);
        this.scheduleRecyclerView = (RecyclerView) bindings[53];
        this.thumbnailDismissButton = (ImageButton) bindings[64];
        this.thumbnailViewPager = (ViewPager) bindings[63];
        this.thumbnailViewPagerLayout = (RelativeLayout) bindings[62];
        this.timeImage = (ImageView) bindings[49];
        this.toolBar = (Toolbar) bindings[61];
        this.twitterImageView = (ImageView) bindings[47];
        this.twitterLayout = (RelativeLayout) bindings[46];
        this.twitterTextView = (TextView) bindings[13];
        this.twitterTextView.setTag(null);
        this.websiteImageView = (ImageView) bindings[43];
        this.websiteLayout = (RelativeLayout) bindings[42];
        this.websiteTextView = (TextView) bindings[11];
        this.websiteTextView.setTag(null);
        // setRootTag links the root view back to this binding so the library can find it from the
        // view; invalidateAll then queues the first color pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here, so every pass either repaints all colors or does
            // nothing.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variable id is accepted, so every call returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The super constructor is given 0 observed fields, so no field change can request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means an invalidateAll during this
            // pass sets its bit on the cleared mask and is handled by the next pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Colors are applied only when invalidateAll has run since the last pass; a pass started
        // any other way finds the mask at 0 and changes nothing. To pick up new ThemeUtility
        // values, call invalidateAll.
        if ((1L & dirtyFlags) != 0L) {
            // Each view gets one of four colors: sub text, header text, primary or background.
            // Every getter is called again for each view rather than read once.
            this.addressTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.descriptionTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.facebookTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            // setBackground takes a drawable, so the background color int is wrapped by
            // convertColorToDrawable. The same color goes to three views: the root, the scroll
            // view and the schedule header.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mboundView10.setTextColor(ThemeUtility.GetSubTextColor());
            this.mboundView3.setTextColor(ThemeUtility.GetColorPrimary());
            this.mboundView5.setTextColor(ThemeUtility.GetColorPrimary());
            this.mboundView7.setTextColor(ThemeUtility.GetColorPrimary());
            this.menuHeader.setTextColor(ThemeUtility.GetHeaderTextColor());
            ViewBindingAdapter.setBackground(this.parentScrollView, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.reservationDescriptionTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.reservationsEmailTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.reservationsPhoneTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.reservationsTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.scheduleDescriptionTextView.setTextColor(ThemeUtility.GetSubTextColor());
            ViewBindingAdapter.setBackground(this.scheduleHeaderLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.scheduleOpensAtClosesAt.setTextColor(ThemeUtility.GetSubTextColor());
            this.twitterTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.websiteTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            // setImageTintList exists only from API level 21. On older devices the icons in slots
            // 2, 4 and 6 stay untinted, while the text views in slots 3, 5 and 7 above still get
            // the primary color.
            if (this.getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetColorPrimary()));
                this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetColorPrimary()));
                this.mboundView6.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetColorPrimary()));
            }
        }

    }

    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree and this binding together; root may be
        // null, and attachToRoot decides whether the tree is added to it.
        return (RecommendationsOrFeaturesFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.recommendations_or_features_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the two-argument inflate below with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied; the root is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.recommendations_or_features_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding bind(@NonNull View view) {
        // Passes the default binding component on to the checking bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendationsOrFeaturesFragmentBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected; when the
        // tag is null, the exception message ends in the word null.
        if (!"layout/recommendations_or_features_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RecommendationsOrFeaturesFragmentBinding(bindingComponent, view);
        }
    }
}
