/*
 * Turns layout information into generated binding objects in two steps. getLayoutId takes a tag
 * string such as "layout/toast_view_0" and returns the matching layout resource id. getDataBinder
 * then takes that id and a root view and hands both, with the binding component, to the static
 * bind method of the matching generated binding class. convertBrIdToString goes the other way for
 * binding ids: it reads a property name out of a fixed table in the nested InnerBrLookup class.
 * The class keeps no instance state, and unknown input gives back null or 0 instead of throwing,
 * so each caller must check those values.
 */
package android.databinding;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AccountFragmentBinding;
import com.qualalix.connect.databinding.AirportListFragmentBinding;
import com.qualalix.connect.databinding.AirportViewHolderBinding;
import com.qualalix.connect.databinding.ButtonStackViewHolderBinding;
import com.qualalix.connect.databinding.ChildFeatureViewHolderBinding;
import com.qualalix.connect.databinding.CreateAccountFragmentBinding;
import com.qualalix.connect.databinding.CreateReservationFragmentBinding;
import com.qualalix.connect.databinding.EventAttachmentViewHolderBinding;
import com.qualalix.connect.databinding.EventDetailFragmentBinding;
import com.qualalix.connect.databinding.EventSectionViewHolderBinding;
import com.qualalix.connect.databinding.EventSponsorshipViewholderBinding;
import com.qualalix.connect.databinding.EventViewHolderBinding;
import com.qualalix.connect.databinding.EventsFragmentBinding;
import com.qualalix.connect.databinding.EventsGroupViewHolderBinding;
import com.qualalix.connect.databinding.EventsListFragmentBinding;
import com.qualalix.connect.databinding.ExploreFragmentBinding;
import com.qualalix.connect.databinding.ExploreFullPageFragmentBinding;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect.databinding.FeatureCategoryViewHolderBinding;
import com.qualalix.connect.databinding.FeatureListFragmentBinding;
import com.qualalix.connect.databinding.FeatureViewHolderBinding;
import com.qualalix.connect.databinding.FlightsFragmentBinding;
import com.qualalix.connect.databinding.FlightsListFragmentBinding;
import com.qualalix.connect.databinding.FlightsListHeaderBinding;
import com.qualalix.connect.databinding.FlightsViewHolderBinding;
import com.qualalix.connect.databinding.FolioFragmentBinding;
import com.qualalix.connect.databinding.FolioHotelInfoViewHolderBinding;
import com.qualalix.connect.databinding.FolioItemViewHolderBinding;
import com.qualalix.connect.databinding.FolioListFragmentBinding;
import com.qualalix.connect.databinding.FolioSectionViewHolderBinding;
import com.qualalix.connect.databinding.HowCanWeHelpFragmentBinding;
import com.qualalix.connect.databinding.HowCanWeHelpNavigationViewHolderBinding;
import com.qualalix.connect.databinding.LoginFragmentBinding;
import com.qualalix.connect.databinding.MainFragmentBinding;
import com.qualalix.connect.databinding.MapsFragmentBinding;
import com.qualalix.connect.databinding.MapsHeaderViewHolderBinding;
import com.qualalix.connect.databinding.MapsViewHolderBinding;
import com.qualalix.connect.databinding.MenuCartFragmentBinding;
import com.qualalix.connect.databinding.MenuCartItemEditOrDeleteDialogFragmentBinding;
import com.qualalix.connect.databinding.MenuCartItemModiferViewHolderBinding;
import com.qualalix.connect.databinding.MenuCartViewHolderBinding;
import com.qualalix.connect.databinding.MenuItemDetailFragmentBinding;
import com.qualalix.connect.databinding.MenuItemListFragmentBinding;
import com.qualalix.connect.databinding.MenuItemViewHolderBinding;
import com.qualalix.connect.databinding.MenuListFragmentBinding;
import com.qualalix.connect.databinding.MenuSectionListFragmentBinding;
import com.qualalix.connect.databinding.MenuSectionViewHolderBinding;
import com.qualalix.connect.databinding.MenuSubsectionViewHolderBinding;
import com.qualalix.connect.databinding.MenuViewHolderBinding;
import com.qualalix.connect.databinding.MetroGridButtonBinding;
import com.qualalix.connect.databinding.ModifierViewHolderBinding;
import com.qualalix.connect.databinding.MoreFragmentBinding;
import com.qualalix.connect.databinding.MoreListFragmentBinding;
import com.qualalix.connect.databinding.MorePhoneViewHolderBinding;
import com.qualalix.connect.databinding.MoreViewHolderBinding;
import com.qualalix.connect.databinding.MoreWebsiteViewHolderBinding;
import com.qualalix.connect.databinding.MyProfileFragmentBinding;
import com.qualalix.connect.databinding.NearbyCategorySelectionFragmentBinding;
import com.qualalix.connect.databinding.NearbyCategoryViewHolderBinding;
import com.qualalix.connect.databinding.NearbyRecommendationFragmentBinding;
import com.qualalix.connect.databinding.NearbyRecommendationViewHolderBinding;
import com.qualalix.connect.databinding.NearbyRecommendationsFiltersFragmentBinding;
import com.qualalix.connect.databinding.PairingOrUpsellViewHolderBinding;
import com.qualalix.connect.databinding.PlaceHomeButtonStackFragmentBinding;
import com.qualalix.connect.databinding.PlaceHomeFragmentBinding;
import com.qualalix.connect.databinding.PlaceHomeMetroGridFragmentBinding;
import com.qualalix.connect.databinding.PlaceListFragmentBinding;
import com.qualalix.connect.databinding.PlaceSearchHistoryFragmentBinding;
import com.qualalix.connect.databinding.PlaceSuggestionViewHolderBinding;
import com.qualalix.connect.databinding.PlaceViewHolderBinding;
import com.qualalix.connect.databinding.PostcardFragmentBinding;
import com.qualalix.connect.databinding.PostcardListFragmentBinding;
import com.qualalix.connect.databinding.PostcardViewHolderBinding;
import com.qualalix.connect.databinding.PriceViewHolderBinding;
import com.qualalix.connect.databinding.ProfileFragmentBinding;
import com.qualalix.connect.databinding.PropertyFilterDialogBinding;
import com.qualalix.connect.databinding.ReachGroupViewHolderBinding;
import com.qualalix.connect.databinding.RecommendationByCategoryViewHolderBinding;
import com.qualalix.connect.databinding.RecommendationCategoriesFragmentBinding;
import com.qualalix.connect.databinding.RecommendationCategoryViewHolderBinding;
import com.qualalix.connect.databinding.RecommendationListFragmentBinding;
import com.qualalix.connect.databinding.RecommendationListViewHolderBinding;
import com.qualalix.connect.databinding.RecommendationViewHolderBinding;
import com.qualalix.connect.databinding.RecommendationsOrFeaturesFragmentBinding;
import com.qualalix.connect.databinding.RequestActionListFragmentBinding;
import com.qualalix.connect.databinding.RequestActionViewHolderBinding;
import com.qualalix.connect.databinding.RequestCategoryViewHolderBinding;
import com.qualalix.connect.databinding.RequestListFragmentBinding;
import com.qualalix.connect.databinding.RequestTemplateFragmentBinding;
import com.qualalix.connect.databinding.RequestTemplateListFragmentBinding;
import com.qualalix.connect.databinding.RequestTemplateOptionDateAndTimeViewHolderBinding;
import com.qualalix.connect.databinding.RequestTemplateOptionNumberViewHolderBinding;
import com.qualalix.connect.databinding.RequestTemplateOptionTextViewHolderBinding;
import com.qualalix.connect.databinding.RequestTemplateOptionsLayoutBinding;
import com.qualalix.connect.databinding.RequestTemplateViewHolderBinding;
import com.qualalix.connect.databinding.RequestViewHolderBinding;
import com.qualalix.connect.databinding.ReservationDetailsFragmentBinding;
import com.qualalix.connect.databinding.ScheduleViewHolderBinding;
import com.qualalix.connect.databinding.StackedButtonBinding;
import com.qualalix.connect.databinding.StaysAndReservationsFragmentBinding;
import com.qualalix.connect.databinding.StaysAndReservationsListFragmentBinding;
import com.qualalix.connect.databinding.StaysAndReservationsViewHolderBinding;
import com.qualalix.connect.databinding.StaysDetailFragmentBinding;
import com.qualalix.connect.databinding.TransportationFragmentBinding;
import com.qualalix.connect.databinding.TransportationListFragmentBinding;
import com.qualalix.connect.databinding.UpcomingStayDetailFragmentBinding;
import com.qualalix.connect.databinding.ValetFragmentBinding;
import com.qualalix.connect.databinding.WayfindingListFragmentBinding;
import com.qualalix.connect.databinding.WeatherForecastViewHolderBinding;
import com.qualalix.connect.databinding.WeatherFragmentBinding;
import com.qualalix.connect.databinding.WeatherSearchFragmentBinding;
import com.qualalix.connect.databinding.WeatherSearchViewHolderBinding;
import com.qualalix.connect_common.databinding.CustomFabMenuBinding;
import com.qualalix.connect_common.databinding.CustomFabMenuControllerBinding;
import com.qualalix.connect_common.databinding.CustomFabMenuItemBinding;
import com.qualalix.connect_common.databinding.CustomSearchViewBinding;
import com.qualalix.connect_common.databinding.DateTimePickerControllerLayoutBinding;
import com.qualalix.connect_common.databinding.DateTimePickerDialogFragmentBinding;
import com.qualalix.connect_common.databinding.DistanceFilterItemBinding;
import com.qualalix.connect_common.databinding.EmptyListViewBinding;
import com.qualalix.connect_common.databinding.ForgotPasswordFragmentBinding;
import com.qualalix.connect_common.databinding.GalleryBinding;
import com.qualalix.connect_common.databinding.GalleryIndicatorBinding;
import com.qualalix.connect_common.databinding.GalleryPageBinding;
import com.qualalix.connect_common.databinding.GetStartedFragmentBinding;
import com.qualalix.connect_common.databinding.GridImageViewHolderBinding;
import com.qualalix.connect_common.databinding.ImageFragmentBinding;
import com.qualalix.connect_common.databinding.ImageViewPagerFragmentBinding;
import com.qualalix.connect_common.databinding.InternalSettingsNotificationBinding;
import com.qualalix.connect_common.databinding.InternalTestingCredentialDialogFragmentBinding;
import com.qualalix.connect_common.databinding.InternalTestingLogDialogFragmentBinding;
import com.qualalix.connect_common.databinding.InternalTestingLogViewHolderBinding;
import com.qualalix.connect_common.databinding.MainFragmentTabBinding;
import com.qualalix.connect_common.databinding.MapContainerFragmentBinding;
import com.qualalix.connect_common.databinding.NavigationListBinding;
import com.qualalix.connect_common.databinding.PaginationViewHolderBinding;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBinding;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogBinding;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogItemBinding;
import com.qualalix.connect_common.databinding.ThumbnailDialogFragmentBinding;
import com.qualalix.connect_common.databinding.ThumbnailImagePageBinding;
import com.qualalix.connect_common.databinding.ToastViewBinding;
import com.qualalix.connect_common.databinding.UpdatePasswordFragmentBinding;
import com.qualalix.connect_common.databinding.UpdateProfileFragmentBinding;
import com.qualalix.connect_common.databinding.WebViewFragmentBinding;

/**
 * Maps layout resource ids and layout tag strings to their binding classes, and binding ids to
 * property names. Layouts from both the connect and connect_common packages are reached through
 * com.qualalix.connect.R, so every layout has to be in that R class for this to compile.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;
  /**
   * The class has no instance fields, so every instance behaves the same and creating one has no
   * side effects.
   */
  public DataBinderMapper() {
  }
  /**
   * Dispatches on the layout id alone and trusts the caller to pass a view that was inflated from
   * that layout; nothing here checks that the view matches. bindingComponent is passed to bind
   * unchanged, so how a null component is handled is up to each binding class. For example, a
   * layoutId equal to R.layout.toast_view reaches the ToastViewBinding case and returns
   * ToastViewBinding.bind(view, bindingComponent). An id with no case returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels in a Java switch must be compile-time constants, so this only compiles while the
    // R.layout fields are constant expressions. Two layouts sharing one id would be a duplicate
    // label and a compile error. The cases are listed alphabetically by layout name, but their
    // order has no effect. Adding a layout means adding a case here and a tag case in getLayoutId;
    // otherwise one lookup succeeds while the other gives 0 or null.
    switch(layoutId) {
      // Each case returns at once, so no case falls through into the next. A full lookup chain
      // runs from getLayoutId("layout/account_fragment_0") to R.layout.account_fragment and then
      // to AccountFragmentBinding.bind on the same view.
      case R.layout.account_fragment:
        return AccountFragmentBinding.bind(view, bindingComponent);
      case R.layout.airport_list_fragment:
        return AirportListFragmentBinding.bind(view, bindingComponent);
      case R.layout.airport_view_holder:
        return AirportViewHolderBinding.bind(view, bindingComponent);
      case R.layout.button_stack_view_holder:
        return ButtonStackViewHolderBinding.bind(view, bindingComponent);
      case R.layout.child_feature_view_holder:
        return ChildFeatureViewHolderBinding.bind(view, bindingComponent);
      case R.layout.create_account_fragment:
        return CreateAccountFragmentBinding.bind(view, bindingComponent);
      case R.layout.create_reservation_fragment:
        return CreateReservationFragmentBinding.bind(view, bindingComponent);
      // The three custom_fab_menu layouts bind through classes imported from the connect_common
      // databinding package, but they are selected by the same R.layout constants as the connect
      // layouts above and below them.
      case R.layout.custom_fab_menu:
        return CustomFabMenuBinding.bind(view, bindingComponent);
      case R.layout.custom_fab_menu_controller:
        return CustomFabMenuControllerBinding.bind(view, bindingComponent);
      case R.layout.custom_fab_menu_item:
        return CustomFabMenuItemBinding.bind(view, bindingComponent);
      case R.layout.custom_search_view:
        return CustomSearchViewBinding.bind(view, bindingComponent);
      case R.layout.date_time_picker_controller_layout:
        return DateTimePickerControllerLayoutBinding.bind(view, bindingComponent);
      case R.layout.date_time_picker_dialog_fragment:
        return DateTimePickerDialogFragmentBinding.bind(view, bindingComponent);
      case R.layout.distance_filter_item:
        return DistanceFilterItemBinding.bind(view, bindingComponent);
      // empty_list_view binds through EmptyListViewBinding from connect_common. Its id is reached
      // in exactly the same way as any layout from the connect package.
      case R.layout.empty_list_view:
        return EmptyListViewBinding.bind(view, bindingComponent);
      case R.layout.event_attachment_view_holder:
        return EventAttachmentViewHolderBinding.bind(view, bindingComponent);
      case R.layout.event_detail_fragment:
        return EventDetailFragmentBinding.bind(view, bindingComponent);
      case R.layout.event_section_view_holder:
        return EventSectionViewHolderBinding.bind(view, bindingComponent);
      // The binding class name follows the layout name exactly as written, so
      // event_sponsorship_viewholder pairs with EventSponsorshipViewholderBinding rather than a
      // ViewHolder spelling. The tag string in getLayoutId uses the same "viewholder" spelling, so
      // a rename has to change both places together.
      case R.layout.event_sponsorship_viewholder:
        return EventSponsorshipViewholderBinding.bind(view, bindingComponent);
      case R.layout.event_view_holder:
        return EventViewHolderBinding.bind(view, bindingComponent);
      case R.layout.events_fragment:
        return EventsFragmentBinding.bind(view, bindingComponent);
      case R.layout.events_group_view_holder:
        return EventsGroupViewHolderBinding.bind(view, bindingComponent);
      case R.layout.events_list_fragment:
        return EventsListFragmentBinding.bind(view, bindingComponent);
      case R.layout.explore_fragment:
        return ExploreFragmentBinding.bind(view, bindingComponent);
      case R.layout.explore_full_page_fragment:
        return ExploreFullPageFragmentBinding.bind(view, bindingComponent);
      case R.layout.explore_navigation_view_holder:
        return ExploreNavigationViewHolderBinding.bind(view, bindingComponent);
      case R.layout.feature_category_view_holder:
        return FeatureCategoryViewHolderBinding.bind(view, bindingComponent);
      case R.layout.feature_list_fragment:
        return FeatureListFragmentBinding.bind(view, bindingComponent);
      case R.layout.feature_view_holder:
        return FeatureViewHolderBinding.bind(view, bindingComponent);
      case R.layout.flights_fragment:
        return FlightsFragmentBinding.bind(view, bindingComponent);
      case R.layout.flights_list_fragment:
        return FlightsListFragmentBinding.bind(view, bindingComponent);
      case R.layout.flights_list_header:
        return FlightsListHeaderBinding.bind(view, bindingComponent);
      case R.layout.flights_view_holder:
        return FlightsViewHolderBinding.bind(view, bindingComponent);
      case R.layout.folio_fragment:
        return FolioFragmentBinding.bind(view, bindingComponent);
      case R.layout.folio_hotel_info_view_holder:
        return FolioHotelInfoViewHolderBinding.bind(view, bindingComponent);
      case R.layout.folio_item_view_holder:
        return FolioItemViewHolderBinding.bind(view, bindingComponent);
      case R.layout.folio_list_fragment:
        return FolioListFragmentBinding.bind(view, bindingComponent);
      case R.layout.folio_section_view_holder:
        return FolioSectionViewHolderBinding.bind(view, bindingComponent);
      case R.layout.forgot_password_fragment:
        return ForgotPasswordFragmentBinding.bind(view, bindingComponent);
      // gallery, gallery_indicator and gallery_page are three separate layouts with three separate
      // bindings. A view inflated from one of them must be bound under its own id and not under a
      // sibling's.
      case R.layout.gallery:
        return GalleryBinding.bind(view, bindingComponent);
      case R.layout.gallery_indicator:
        return GalleryIndicatorBinding.bind(view, bindingComponent);
      case R.layout.gallery_page:
        return GalleryPageBinding.bind(view, bindingComponent);
      case R.layout.get_started_fragment:
        return GetStartedFragmentBinding.bind(view, bindingComponent);
      case R.layout.grid_image_view_holder:
        return GridImageViewHolderBinding.bind(view, bindingComponent);
      case R.layout.how_can_we_help_fragment:
        return HowCanWeHelpFragmentBinding.bind(view, bindingComponent);
      case R.layout.how_can_we_help_navigation_view_holder:
        return HowCanWeHelpNavigationViewHolderBinding.bind(view, bindingComponent);
      case R.layout.image_fragment:
        return ImageFragmentBinding.bind(view, bindingComponent);
      case R.layout.image_view_pager_fragment:
        return ImageViewPagerFragmentBinding.bind(view, bindingComponent);
      // The internal_* layouts are ordinary cases here, with nothing special about how they are
      // looked up or bound.
      case R.layout.internal_settings_notification:
        return InternalSettingsNotificationBinding.bind(view, bindingComponent);
      case R.layout.internal_testing_credential_dialog_fragment:
        return InternalTestingCredentialDialogFragmentBinding.bind(view, bindingComponent);
      case R.layout.internal_testing_log_dialog_fragment:
        return InternalTestingLogDialogFragmentBinding.bind(view, bindingComponent);
      case R.layout.internal_testing_log_view_holder:
        return InternalTestingLogViewHolderBinding.bind(view, bindingComponent);
      case R.layout.login_fragment:
        return LoginFragmentBinding.bind(view, bindingComponent);
      // main_fragment and main_fragment_tab are distinct layouts. The first binds through
      // MainFragmentBinding from the connect package; the second binds through
      // MainFragmentTabBinding from connect_common.
      case R.layout.main_fragment:
        return MainFragmentBinding.bind(view, bindingComponent);
      case R.layout.main_fragment_tab:
        return MainFragmentTabBinding.bind(view, bindingComponent);
      case R.layout.map_container_fragment:
        return MapContainerFragmentBinding.bind(view, bindingComponent);
      case R.layout.maps_fragment:
        return MapsFragmentBinding.bind(view, bindingComponent);
      case R.layout.maps_header_view_holder:
        return MapsHeaderViewHolderBinding.bind(view, bindingComponent);
      case R.layout.maps_view_holder:
        return MapsViewHolderBinding.bind(view, bindingComponent);
      case R.layout.menu_cart_fragment:
        return MenuCartFragmentBinding.bind(view, bindingComponent);
      // This is the longest layout name in the connect group. Its tag in getLayoutId is this name
      // with the "layout/" prefix and "_0" suffix added.
      case R.layout.menu_cart_item_edit_or_delete_dialog_fragment:
        return MenuCartItemEditOrDeleteDialogFragmentBinding.bind(view, bindingComponent);
      // The layout and its binding are both spelled "modifer". The tag string in getLayoutId
      // matches that spelling, so the three names stay in step only while all of them are changed
      // together.
      case R.layout.menu_cart_item_modifer_view_holder:
        return MenuCartItemModiferViewHolderBinding.bind(view, bindingComponent);
      case R.layout.menu_cart_view_holder:
        return MenuCartViewHolderBinding.bind(view, bindingComponent);
      case R.layout.menu_item_detail_fragment:
        return MenuItemDetailFragmentBinding.bind(view, bindingComponent);
      case R.layout.menu_item_list_fragment:
        return MenuItemListFragmentBinding.bind(view, bindingComponent);
      case R.layout.menu_item_view_holder:
        return MenuItemViewHolderBinding.bind(view, bindingComponent);
      case R.layout.menu_list_fragment:
        return MenuListFragmentBinding.bind(view, bindingComponent);
      case R.layout.menu_section_list_fragment:
        return MenuSectionListFragmentBinding.bind(view, bindingComponent);
      case R.layout.menu_section_view_holder:
        return MenuSectionViewHolderBinding.bind(view, bindingComponent);
      case R.layout.menu_subsection_view_holder:
        return MenuSubsectionViewHolderBinding.bind(view, bindingComponent);
      case R.layout.menu_view_holder:
        return MenuViewHolderBinding.bind(view, bindingComponent);
      case R.layout.metro_grid_button:
        return MetroGridButtonBinding.bind(view, bindingComponent);
      case R.layout.modifier_view_holder:
        return ModifierViewHolderBinding.bind(view, bindingComponent);
      case R.layout.more_fragment:
        return MoreFragmentBinding.bind(view, bindingComponent);
      case R.layout.more_list_fragment:
        return MoreListFragmentBinding.bind(view, bindingComponent);
      case R.layout.more_phone_view_holder:
        return MorePhoneViewHolderBinding.bind(view, bindingComponent);
      case R.layout.more_view_holder:
        return MoreViewHolderBinding.bind(view, bindingComponent);
      case R.layout.more_website_view_holder:
        return MoreWebsiteViewHolderBinding.bind(view, bindingComponent);
      case R.layout.my_profile_fragment:
        return MyProfileFragmentBinding.bind(view, bindingComponent);
      case R.layout.navigation_list:
        return NavigationListBinding.bind(view, bindingComponent);
      case R.layout.nearby_category_selection_fragment:
        return NearbyCategorySelectionFragmentBinding.bind(view, bindingComponent);
      case R.layout.nearby_category_view_holder:
        return NearbyCategoryViewHolderBinding.bind(view, bindingComponent);
      case R.layout.nearby_recommendation_fragment:
        return NearbyRecommendationFragmentBinding.bind(view, bindingComponent);
      case R.layout.nearby_recommendation_view_holder:
        return NearbyRecommendationViewHolderBinding.bind(view, bindingComponent);
      case R.layout.nearby_recommendations_filters_fragment:
        return NearbyRecommendationsFiltersFragmentBinding.bind(view, bindingComponent);
      // pagination_view_holder binds through PaginationViewHolderBinding from connect_common, and
      // its id is reached the same way as the connect layouts.
      case R.layout.pagination_view_holder:
        return PaginationViewHolderBinding.bind(view, bindingComponent);
      case R.layout.pairing_or_upsell_view_holder:
        return PairingOrUpsellViewHolderBinding.bind(view, bindingComponent);
      case R.layout.place_home_button_stack_fragment:
        return PlaceHomeButtonStackFragmentBinding.bind(view, bindingComponent);
      case R.layout.place_home_fragment:
        return PlaceHomeFragmentBinding.bind(view, bindingComponent);
      case R.layout.place_home_metro_grid_fragment:
        return PlaceHomeMetroGridFragmentBinding.bind(view, bindingComponent);
      case R.layout.place_list_fragment:
        return PlaceListFragmentBinding.bind(view, bindingComponent);
      case R.layout.place_search_history_fragment:
        return PlaceSearchHistoryFragmentBinding.bind(view, bindingComponent);
      case R.layout.place_suggestion_view_holder:
        return PlaceSuggestionViewHolderBinding.bind(view, bindingComponent);
      case R.layout.place_view_holder:
        return PlaceViewHolderBinding.bind(view, bindingComponent);
      case R.layout.postcard_fragment:
        return PostcardFragmentBinding.bind(view, bindingComponent);
      case R.layout.postcard_list_fragment:
        return PostcardListFragmentBinding.bind(view, bindingComponent);
      case R.layout.postcard_view_holder:
        return PostcardViewHolderBinding.bind(view, bindingComponent);
      case R.layout.price_view_holder:
        return PriceViewHolderBinding.bind(view, bindingComponent);
      case R.layout.profile_action_view_holder:
        return ProfileActionViewHolderBinding.bind(view, bindingComponent);
      case R.layout.profile_fragment:
        return ProfileFragmentBinding.bind(view, bindingComponent);
      case R.layout.property_filter_dialog:
        return PropertyFilterDialogBinding.bind(view, bindingComponent);
      case R.layout.reach_group_view_holder:
        return ReachGroupViewHolderBinding.bind(view, bindingComponent);
      case R.layout.recommendation_by_category_view_holder:
        return RecommendationByCategoryViewHolderBinding.bind(view, bindingComponent);
      case R.layout.recommendation_categories_fragment:
        return RecommendationCategoriesFragmentBinding.bind(view, bindingComponent);
      case R.layout.recommendation_category_view_holder:
        return RecommendationCategoryViewHolderBinding.bind(view, bindingComponent);
      case R.layout.recommendation_list_fragment:
        return RecommendationListFragmentBinding.bind(view, bindingComponent);
      case R.layout.recommendation_list_view_holder:
        return RecommendationListViewHolderBinding.bind(view, bindingComponent);
      case R.layout.recommendation_view_holder:
        return RecommendationViewHolderBinding.bind(view, bindingComponent);
      case R.layout.recommendations_or_features_fragment:
        return RecommendationsOrFeaturesFragmentBinding.bind(view, bindingComponent);
      case R.layout.request_action_list_fragment:
        return RequestActionListFragmentBinding.bind(view, bindingComponent);
      case R.layout.request_action_view_holder:
        return RequestActionViewHolderBinding.bind(view, bindingComponent);
      case R.layout.request_category_view_holder:
        return RequestCategoryViewHolderBinding.bind(view, bindingComponent);
      case R.layout.request_list_fragment:
        return RequestListFragmentBinding.bind(view, bindingComponent);
      case R.layout.request_template_fragment:
        return RequestTemplateFragmentBinding.bind(view, bindingComponent);
      case R.layout.request_template_list_fragment:
        return RequestTemplateListFragmentBinding.bind(view, bindingComponent);
      // The four request_template_option* layouts each have their own binding class. A holder
      // inflated from the number layout, for example, must be bound under
      // request_template_option_number_view_holder to get
      // RequestTemplateOptionNumberViewHolderBinding.
      case R.layout.request_template_option_date_and_time_view_holder:
        return RequestTemplateOptionDateAndTimeViewHolderBinding.bind(view, bindingComponent);
      case R.layout.request_template_option_number_view_holder:
        return RequestTemplateOptionNumberViewHolderBinding.bind(view, bindingComponent);
      case R.layout.request_template_option_text_view_holder:
        return RequestTemplateOptionTextViewHolderBinding.bind(view, bindingComponent);
      case R.layout.request_template_options_layout:
        return RequestTemplateOptionsLayoutBinding.bind(view, bindingComponent);
      case R.layout.request_template_view_holder:
        return RequestTemplateViewHolderBinding.bind(view, bindingComponent);
      case R.layout.request_view_holder:
        return RequestViewHolderBinding.bind(view, bindingComponent);
      case R.layout.reservation_details_fragment:
        return ReservationDetailsFragmentBinding.bind(view, bindingComponent);
      case R.layout.schedule_view_holder:
        return ScheduleViewHolderBinding.bind(view, bindingComponent);
      // screenshot_locale_select_dialog and its _item layout are looked up separately. Binding an
      // item view under the dialog id would call the dialog's bind method on the wrong view.
      case R.layout.screenshot_locale_select_dialog:
        return ScreenshotLocaleSelectDialogBinding.bind(view, bindingComponent);
      case R.layout.screenshot_locale_select_dialog_item:
        return ScreenshotLocaleSelectDialogItemBinding.bind(view, bindingComponent);
      case R.layout.stacked_button:
        return StackedButtonBinding.bind(view, bindingComponent);
      case R.layout.stays_and_reservations_fragment:
        return StaysAndReservationsFragmentBinding.bind(view, bindingComponent);
      case R.layout.stays_and_reservations_list_fragment:
        return StaysAndReservationsListFragmentBinding.bind(view, bindingComponent);
      case R.layout.stays_and_reservations_view_holder:
        return StaysAndReservationsViewHolderBinding.bind(view, bindingComponent);
      case R.layout.stays_detail_fragment:
        return StaysDetailFragmentBinding.bind(view, bindingComponent);
      case R.layout.thumbnail_dialog_fragment:
        return ThumbnailDialogFragmentBinding.bind(view, bindingComponent);
      case R.layout.thumbnail_image_page:
        return ThumbnailImagePageBinding.bind(view, bindingComponent);
      // toast_view binds through ToastViewBinding from connect_common. It is the layout used in
      // the worked example at the top of this method.
      case R.layout.toast_view:
        return ToastViewBinding.bind(view, bindingComponent);
      case R.layout.transportation_fragment:
        return TransportationFragmentBinding.bind(view, bindingComponent);
      case R.layout.transportation_list_fragment:
        return TransportationListFragmentBinding.bind(view, bindingComponent);
      case R.layout.upcoming_stay_detail_fragment:
        return UpcomingStayDetailFragmentBinding.bind(view, bindingComponent);
      case R.layout.update_password_fragment:
        return UpdatePasswordFragmentBinding.bind(view, bindingComponent);
      case R.layout.update_profile_fragment:
        return UpdateProfileFragmentBinding.bind(view, bindingComponent);
      case R.layout.valet_fragment:
        return ValetFragmentBinding.bind(view, bindingComponent);
      case R.layout.wayfinding_list_fragment:
        return WayfindingListFragmentBinding.bind(view, bindingComponent);
      case R.layout.weather_forecast_view_holder:
        return WeatherForecastViewHolderBinding.bind(view, bindingComponent);
      case R.layout.weather_fragment:
        return WeatherFragmentBinding.bind(view, bindingComponent);
      case R.layout.weather_search_fragment:
        return WeatherSearchFragmentBinding.bind(view, bindingComponent);
      case R.layout.weather_search_view_holder:
        return WeatherSearchViewHolderBinding.bind(view, bindingComponent);
      // This is the last case. Any other id, including 0, leaves the switch without a return and
      // reaches the null below.
      case R.layout.web_view_fragment:
        return WebViewFragmentBinding.bind(view, bindingComponent);
    }
    // Reached for any id with no case. That includes 0, which getLayoutId returns for a null or
    // unknown tag, so feeding an unresolved tag straight through ends here. Callers of this method
    // must handle null.
    return null;
  }

  /**
   * The overload for several root views returns null for every layout id and never reads views or
   * bindingComponent. A caller that passes a view array therefore always gets null, whichever
   * layout is named.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No branch exists here, so the return value does not depend on any argument.
    return null;
  }

  /**
   * Resolves a tag of the form "layout/<name>_0" to the layout resource id for <name>. The method
   * hashes the tag, jumps to the case for that hash, and then confirms the whole string with
   * equals before returning. For example, "layout/toast_view_0" reaches the case whose equals test
   * names that exact string and returns R.layout.toast_view. The match is exact and
   * case-sensitive: a different suffix such as "_1", a missing prefix, or a change of case all
   * return 0.
   */
  int getLayoutId(String tag) {
    // The null check must come before hashCode, which would throw on a null tag. A null tag then
    // gets the same 0 as an unknown tag, so callers cannot tell those two apart.
    if (tag == null) {
      // 0 is the value used for "no layout". getDataBinder has no case for it and returns null
      // when given it.
      return 0;
    }
    // The hash is computed once and then used to pick a single case. At most one equals comparison
    // runs per call, instead of the tag being compared with every known string in turn.
    final int code = tag.hashCode();
    // Each case constant appears once. Several strings can share a hash code, so the hash alone
    // never decides the result; the equals test inside each case does. When the hash matches but
    // the string does not, break leaves the switch and the method returns 0. The cases are listed
    // in ascending order of their constants, but their order does not change behavior.
    switch(code) {
      // A tag whose hash lands here but which differs from "layout/image_view_pager_fragment_0" in
      // any character fails the equals test and falls to break. So does a tag with the same name
      // but a different suffix.
      case -2071218930: {
        if(tag.equals("layout/image_view_pager_fragment_0")) {
          return R.layout.image_view_pager_fragment;
        }
        // Each case ends with break instead of falling into the next case, whose constant is
        // different and whose equals test would fail anyway. The unmatched path leads straight to
        // the final return of 0.
        break;
      }
      case -2033861940: {
        if(tag.equals("layout/nearby_recommendation_fragment_0")) {
          return R.layout.nearby_recommendation_fragment;
        }
        break;
      }
      case -2017684931: {
        if(tag.equals("layout/explore_navigation_view_holder_0")) {
          return R.layout.explore_navigation_view_holder;
        }
        break;
      }
      case -2001191055: {
        if(tag.equals("layout/recommendations_or_features_fragment_0")) {
          return R.layout.recommendations_or_features_fragment;
        }
        break;
      }
      case -1944062110: {
        if(tag.equals("layout/place_home_button_stack_fragment_0")) {
          return R.layout.place_home_button_stack_fragment;
        }
        break;
      }
      // maps_view_holder and stacked_button sit next to each other only because their case
      // constants are close in value. Nothing else links them; each has its own equals test and
      // its own return.
      case -1939634668: {
        if(tag.equals("layout/maps_view_holder_0")) {
          return R.layout.maps_view_holder;
        }
        break;
      }
      case -1939460416: {
        if(tag.equals("layout/stacked_button_0")) {
          return R.layout.stacked_button;
        }
        break;
      }
      case -1903989821: {
        if(tag.equals("layout/recommendation_categories_fragment_0")) {
          return R.layout.recommendation_categories_fragment;
        }
        break;
      }
      case -1846196905: {
        if(tag.equals("layout/recommendation_category_view_holder_0")) {
          return R.layout.recommendation_category_view_holder;
        }
        break;
      }
      case -1790532494: {
        if(tag.equals("layout/request_template_list_fragment_0")) {
          return R.layout.request_template_list_fragment;
        }
        break;
      }
      case -1763169691: {
        if(tag.equals("layout/nearby_recommendations_filters_fragment_0")) {
          return R.layout.nearby_recommendations_filters_fragment;
        }
        break;
      }
      case -1760070107: {
        if(tag.equals("layout/event_attachment_view_holder_0")) {
          return R.layout.event_attachment_view_holder;
        }
        break;
      }
      case -1749418014: {
        if(tag.equals("layout/request_view_holder_0")) {
          return R.layout.request_view_holder;
        }
        break;
      }
      case -1725835027: {
        if(tag.equals("layout/postcard_view_holder_0")) {
          return R.layout.postcard_view_holder;
        }
        break;
      }
      // gallery_indicator is confirmed here, while gallery and gallery_page have their own cases
      // further down. A tag for one of them never returns another's id, because each equals test
      // compares against a single full string.
      case -1725101522: {
        if(tag.equals("layout/gallery_indicator_0")) {
          return R.layout.gallery_indicator;
        }
        break;
      }
      case -1678061282: {
        if(tag.equals("layout/airport_view_holder_0")) {
          return R.layout.airport_view_holder;
        }
        break;
      }
      case -1586860639: {
        if(tag.equals("layout/events_list_fragment_0")) {
          return R.layout.events_list_fragment;
        }
        break;
      }
      case -1571790724: {
        if(tag.equals("layout/stays_and_reservations_list_fragment_0")) {
          return R.layout.stays_and_reservations_list_fragment;
        }
        break;
      }
      case -1570636714: {
        if(tag.equals("layout/flights_view_holder_0")) {
          return R.layout.flights_view_holder;
        }
        break;
      }
      case -1559046204: {
        if(tag.equals("layout/maps_fragment_0")) {
          return R.layout.maps_fragment;
        }
        break;
      }
      case -1526291611: {
        if(tag.equals("layout/menu_cart_fragment_0")) {
          return R.layout.menu_cart_fragment;
        }
        break;
      }
      case -1522923083: {
        if(tag.equals("layout/navigation_list_0")) {
          return R.layout.navigation_list;
        }
        break;
      }
      // The full tag, prefix and "_0" suffix included, must match exactly. A tag that drops
      // "dialog_" or adds characters returns 0 even though it names a similar layout.
      case -1517080141: {
        if(tag.equals("layout/menu_cart_item_edit_or_delete_dialog_fragment_0")) {
          return R.layout.menu_cart_item_edit_or_delete_dialog_fragment;
        }
        break;
      }
      case -1423761784: {
        if(tag.equals("layout/maps_header_view_holder_0")) {
          return R.layout.maps_header_view_holder;
        }
        break;
      }
      case -1400458020: {
        if(tag.equals("layout/login_fragment_0")) {
          return R.layout.login_fragment;
        }
        break;
      }
      case -1400215599: {
        if(tag.equals("layout/request_template_fragment_0")) {
          return R.layout.request_template_fragment;
        }
        break;
      }
      case -1395374021: {
        if(tag.equals("layout/internal_settings_notification_0")) {
          return R.layout.internal_settings_notification;
        }
        break;
      }
      case -1274375466: {
        if(tag.equals("layout/events_group_view_holder_0")) {
          return R.layout.events_group_view_holder;
        }
        break;
      }
      case -1272984569: {
        if(tag.equals("layout/folio_list_fragment_0")) {
          return R.layout.folio_list_fragment;
        }
        break;
      }
      case -1254556158: {
        if(tag.equals("layout/menu_section_view_holder_0")) {
          return R.layout.menu_section_view_holder;
        }
        break;
      }
      case -1238941871: {
        if(tag.equals("layout/menu_item_list_fragment_0")) {
          return R.layout.menu_item_list_fragment;
        }
        break;
      }
      case -1226897516: {
        if(tag.equals("layout/schedule_view_holder_0")) {
          return R.layout.schedule_view_holder;
        }
        break;
      }
      case -1138889468: {
        if(tag.equals("layout/place_home_fragment_0")) {
          return R.layout.place_home_fragment;
        }
        break;
      }
      case -1106992225: {
        if(tag.equals("layout/grid_image_view_holder_0")) {
          return R.layout.grid_image_view_holder;
        }
        break;
      }
      case -1105130797: {
        if(tag.equals("layout/menu_cart_view_holder_0")) {
          return R.layout.menu_cart_view_holder;
        }
        break;
      }
      case -1080158500: {
        if(tag.equals("layout/menu_view_holder_0")) {
          return R.layout.menu_view_holder;
        }
        break;
      }
      // The four request_template_option tags are spread across the switch by their hash
      // constants, not grouped by name. A maintainer looking for one should search for the string,
      // not expect neighbouring cases.
      case -988517148: {
        if(tag.equals("layout/request_template_option_date_and_time_view_holder_0")) {
          return R.layout.request_template_option_date_and_time_view_holder;
        }
        break;
      }
      case -978556723: {
        if(tag.equals("layout/menu_section_list_fragment_0")) {
          return R.layout.menu_section_list_fragment;
        }
        break;
      }
      case -944394010: {
        if(tag.equals("layout/child_feature_view_holder_0")) {
          return R.layout.child_feature_view_holder;
        }
        break;
      }
      case -886131929: {
        if(tag.equals("layout/menu_list_fragment_0")) {
          return R.layout.menu_list_fragment;
        }
        break;
      }
      case -874942775: {
        if(tag.equals("layout/screenshot_locale_select_dialog_item_0")) {
          return R.layout.screenshot_locale_select_dialog_item;
        }
        break;
      }
      case -868614991: {
        if(tag.equals("layout/internal_testing_log_dialog_fragment_0")) {
          return R.layout.internal_testing_log_dialog_fragment;
        }
        break;
      }
      case -861324751: {
        if(tag.equals("layout/weather_fragment_0")) {
          return R.layout.weather_fragment;
        }
        break;
      }
      case -825125294: {
        if(tag.equals("layout/more_view_holder_0")) {
          return R.layout.more_view_holder;
        }
        break;
      }
      case -735963364: {
        if(tag.equals("layout/folio_fragment_0")) {
          return R.layout.folio_fragment;
        }
        break;
      }
      case -733774833: {
        if(tag.equals("layout/transportation_fragment_0")) {
          return R.layout.transportation_fragment;
        }
        break;
      }
      case -655061272: {
        if(tag.equals("layout/update_profile_fragment_0")) {
          return R.layout.update_profile_fragment;
        }
        break;
      }
      case -652330250: {
        if(tag.equals("layout/reservation_details_fragment_0")) {
          return R.layout.reservation_details_fragment;
        }
        break;
      }
      case -648239407: {
        if(tag.equals("layout/nearby_category_view_holder_0")) {
          return R.layout.nearby_category_view_holder;
        }
        break;
      }
      case -642133613: {
        if(tag.equals("layout/event_section_view_holder_0")) {
          return R.layout.event_section_view_holder;
        }
        break;
      }
      case -612356835: {
        if(tag.equals("layout/more_list_fragment_0")) {
          return R.layout.more_list_fragment;
        }
        break;
      }
      case -611626944: {
        if(tag.equals("layout/empty_list_view_0")) {
          return R.layout.empty_list_view;
        }
        break;
      }
      case -588524705: {
        if(tag.equals("layout/request_template_option_text_view_holder_0")) {
          return R.layout.request_template_option_text_view_holder;
        }
        break;
      }
      case -525543050: {
        if(tag.equals("layout/recommendation_view_holder_0")) {
          return R.layout.recommendation_view_holder;
        }
        break;
      }
      case -491277582: {
        if(tag.equals("layout/explore_full_page_fragment_0")) {
          return R.layout.explore_full_page_fragment;
        }
        break;
      }
      case -489442331: {
        if(tag.equals("layout/place_list_fragment_0")) {
          return R.layout.place_list_fragment;
        }
        break;
      }
      case -476629183: {
        if(tag.equals("layout/recommendation_list_fragment_0")) {
          return R.layout.recommendation_list_fragment;
        }
        break;
      }
      case -471431436: {
        if(tag.equals("layout/transportation_list_fragment_0")) {
          return R.layout.transportation_list_fragment;
        }
        break;
      }
      case -446756908: {
        if(tag.equals("layout/modifier_view_holder_0")) {
          return R.layout.modifier_view_holder;
        }
        break;
      }
      case -425545814: {
        if(tag.equals("layout/image_fragment_0")) {
          return R.layout.image_fragment;
        }
        break;
      }
      case -337892095: {
        if(tag.equals("layout/more_phone_view_holder_0")) {
          return R.layout.more_phone_view_holder;
        }
        break;
      }
      case -269333817: {
        if(tag.equals("layout/map_container_fragment_0")) {
          return R.layout.map_container_fragment;
        }
        break;
      }
      case -230597960: {
        if(tag.equals("layout/button_stack_view_holder_0")) {
          return R.layout.button_stack_view_holder;
        }
        break;
      }
      case -189516452: {
        if(tag.equals("layout/profile_fragment_0")) {
          return R.layout.profile_fragment;
        }
        break;
      }
      case -165508060: {
        if(tag.equals("layout/feature_category_view_holder_0")) {
          return R.layout.feature_category_view_holder;
        }
        break;
      }
      case -160393075: {
        if(tag.equals("layout/get_started_fragment_0")) {
          return R.layout.get_started_fragment;
        }
        break;
      }
      case -151475357: {
        if(tag.equals("layout/custom_fab_menu_item_0")) {
          return R.layout.custom_fab_menu_item;
        }
        break;
      }
      case -150638750: {
        if(tag.equals("layout/main_fragment_0")) {
          return R.layout.main_fragment;
        }
        break;
      }
      case -98754333: {
        if(tag.equals("layout/request_action_view_holder_0")) {
          return R.layout.request_action_view_holder;
        }
        break;
      }
      case -34589019: {
        if(tag.equals("layout/my_profile_fragment_0")) {
          return R.layout.my_profile_fragment;
        }
        break;
      }
      // Hash constants on both sides of zero are handled alike; the sign of a case constant has no
      // meaning of its own.
      case 54912233: {
        if(tag.equals("layout/airport_list_fragment_0")) {
          return R.layout.airport_list_fragment;
        }
        break;
      }
      case 123959371: {
        if(tag.equals("layout/screenshot_locale_select_dialog_0")) {
          return R.layout.screenshot_locale_select_dialog;
        }
        break;
      }
      case 134319826: {
        if(tag.equals("layout/create_reservation_fragment_0")) {
          return R.layout.create_reservation_fragment;
        }
        break;
      }
      case 189977262: {
        if(tag.equals("layout/more_website_view_holder_0")) {
          return R.layout.more_website_view_holder;
        }
        break;
      }
      case 200569517: {
        if(tag.equals("layout/request_list_fragment_0")) {
          return R.layout.request_list_fragment;
        }
        break;
      }
      case 210706977: {
        if(tag.equals("layout/flights_list_fragment_0")) {
          return R.layout.flights_list_fragment;
        }
        break;
      }
      case 222701651: {
        if(tag.equals("layout/date_time_picker_controller_layout_0")) {
          return R.layout.date_time_picker_controller_layout;
        }
        break;
      }
      case 234365137: {
        if(tag.equals("layout/create_account_fragment_0")) {
          return R.layout.create_account_fragment;
        }
        break;
      }
      case 302432312: {
        if(tag.equals("layout/main_fragment_tab_0")) {
          return R.layout.main_fragment_tab;
        }
        break;
      }
      case 327424907: {
        if(tag.equals("layout/postcard_fragment_0")) {
          return R.layout.postcard_fragment;
        }
        break;
      }
      case 336853479: {
        if(tag.equals("layout/upcoming_stay_detail_fragment_0")) {
          return R.layout.upcoming_stay_detail_fragment;
        }
        break;
      }
      case 412295075: {
        if(tag.equals("layout/weather_forecast_view_holder_0")) {
          return R.layout.weather_forecast_view_holder;
        }
        break;
      }
      case 445372659: {
        if(tag.equals("layout/toast_view_0")) {
          return R.layout.toast_view;
        }
        break;
      }
      case 447047180: {
        if(tag.equals("layout/nearby_recommendation_view_holder_0")) {
          return R.layout.nearby_recommendation_view_holder;
        }
        break;
      }
      case 494756006: {
        if(tag.equals("layout/folio_item_view_holder_0")) {
          return R.layout.folio_item_view_holder;
        }
        break;
      }
      case 510860823: {
        if(tag.equals("layout/pagination_view_holder_0")) {
          return R.layout.pagination_view_holder;
        }
        break;
      }
      case 560475930: {
        if(tag.equals("layout/place_view_holder_0")) {
          return R.layout.place_view_holder;
        }
        break;
      }
      case 573821548: {
        if(tag.equals("layout/custom_fab_menu_controller_0")) {
          return R.layout.custom_fab_menu_controller;
        }
        break;
      }
      case 678297440: {
        if(tag.equals("layout/thumbnail_dialog_fragment_0")) {
          return R.layout.thumbnail_dialog_fragment;
        }
        break;
      }
      case 761466204: {
        if(tag.equals("layout/internal_testing_credential_dialog_fragment_0")) {
          return R.layout.internal_testing_credential_dialog_fragment;
        }
        break;
      }
      case 777632456: {
        if(tag.equals("layout/weather_search_fragment_0")) {
          return R.layout.weather_search_fragment;
        }
        break;
      }
      case 814746477: {
        if(tag.equals("layout/event_view_holder_0")) {
          return R.layout.event_view_holder;
        }
        break;
      }
      case 854096472: {
        if(tag.equals("layout/account_fragment_0")) {
          return R.layout.account_fragment;
        }
        break;
      }
      case 866715513: {
        if(tag.equals("layout/place_suggestion_view_holder_0")) {
          return R.layout.place_suggestion_view_holder;
        }
        break;
      }
      case 873262694: {
        if(tag.equals("layout/distance_filter_item_0")) {
          return R.layout.distance_filter_item;
        }
        break;
      }
      case 881137009: {
        if(tag.equals("layout/stays_and_reservations_view_holder_0")) {
          return R.layout.stays_and_reservations_view_holder;
        }
        break;
      }
      case 943932273: {
        if(tag.equals("layout/custom_fab_menu_0")) {
          return R.layout.custom_fab_menu;
        }
        break;
      }
      case 1016089876: {
        if(tag.equals("layout/feature_list_fragment_0")) {
          return R.layout.feature_list_fragment;
        }
        break;
      }
      case 1023925991: {
        if(tag.equals("layout/request_template_view_holder_0")) {
          return R.layout.request_template_view_holder;
        }
        break;
      }
      case 1059771842: {
        if(tag.equals("layout/wayfinding_list_fragment_0")) {
          return R.layout.wayfinding_list_fragment;
        }
        break;
      }
      case 1094691206: {
        if(tag.equals("layout/reach_group_view_holder_0")) {
          return R.layout.reach_group_view_holder;
        }
        break;
      }
      case 1109552092: {
        if(tag.equals("layout/price_view_holder_0")) {
          return R.layout.price_view_holder;
        }
        break;
      }
      case 1143698746: {
        if(tag.equals("layout/nearby_category_selection_fragment_0")) {
          return R.layout.nearby_category_selection_fragment;
        }
        break;
      }
      case 1147924194: {
        if(tag.equals("layout/folio_section_view_holder_0")) {
          return R.layout.folio_section_view_holder;
        }
        break;
      }
      case 1164308018: {
        if(tag.equals("layout/explore_fragment_0")) {
          return R.layout.explore_fragment;
        }
        break;
      }
      case 1172758025: {
        if(tag.equals("layout/profile_action_view_holder_0")) {
          return R.layout.profile_action_view_holder;
        }
        break;
      }
      case 1183270921: {
        if(tag.equals("layout/feature_view_holder_0")) {
          return R.layout.feature_view_holder;
        }
        break;
      }
      // The tag "layout/gallery_0" is matched as a whole string. Tags that only begin with
      // "layout/gallery", such as the page or indicator tags, fail this test and are resolved by
      // their own cases.
      case 1252674014: {
        if(tag.equals("layout/gallery_0")) {
          return R.layout.gallery;
        }
        break;
      }
      case 1275410929: {
        if(tag.equals("layout/how_can_we_help_fragment_0")) {
          return R.layout.how_can_we_help_fragment;
        }
        break;
      }
      case 1281926477: {
        if(tag.equals("layout/date_time_picker_dialog_fragment_0")) {
          return R.layout.date_time_picker_dialog_fragment;
        }
        break;
      }
      case 1324128658: {
        if(tag.equals("layout/gallery_page_0")) {
          return R.layout.gallery_page;
        }
        break;
      }
      case 1326764888: {
        if(tag.equals("layout/menu_subsection_view_holder_0")) {
          return R.layout.menu_subsection_view_holder;
        }
        break;
      }
      case 1388983544: {
        if(tag.equals("layout/postcard_list_fragment_0")) {
          return R.layout.postcard_list_fragment;
        }
        break;
      }
      case 1391054215: {
        if(tag.equals("layout/stays_and_reservations_fragment_0")) {
          return R.layout.stays_and_reservations_fragment;
        }
        break;
      }
      case 1428972027: {
        if(tag.equals("layout/request_template_option_number_view_holder_0")) {
          return R.layout.request_template_option_number_view_holder;
        }
        break;
      }
      case 1492787851: {
        if(tag.equals("layout/web_view_fragment_0")) {
          return R.layout.web_view_fragment;
        }
        break;
      }
      case 1519359120: {
        if(tag.equals("layout/weather_search_view_holder_0")) {
          return R.layout.weather_search_view_holder;
        }
        break;
      }
      case 1592845244: {
        if(tag.equals("layout/how_can_we_help_navigation_view_holder_0")) {
          return R.layout.how_can_we_help_navigation_view_holder;
        }
        break;
      }
      case 1608759483: {
        if(tag.equals("layout/property_filter_dialog_0")) {
          return R.layout.property_filter_dialog;
        }
        break;
      }
      // The tag keeps the "viewholder" spelling of the layout name. A tag written as
      // "event_sponsorship_view_holder" fails this equals test and returns 0.
      case 1618165461: {
        if(tag.equals("layout/event_sponsorship_viewholder_0")) {
          return R.layout.event_sponsorship_viewholder;
        }
        break;
      }
      case 1626248965: {
        if(tag.equals("layout/stays_detail_fragment_0")) {
          return R.layout.stays_detail_fragment;
        }
        break;
      }
      case 1630939793: {
        if(tag.equals("layout/place_home_metro_grid_fragment_0")) {
          return R.layout.place_home_metro_grid_fragment;
        }
        break;
      }
      case 1645434734: {
        if(tag.equals("layout/request_action_list_fragment_0")) {
          return R.layout.request_action_list_fragment;
        }
        break;
      }
      case 1736130348: {
        if(tag.equals("layout/folio_hotel_info_view_holder_0")) {
          return R.layout.folio_hotel_info_view_holder;
        }
        break;
      }
      case 1767115366: {
        if(tag.equals("layout/place_search_history_fragment_0")) {
          return R.layout.place_search_history_fragment;
        }
        break;
      }
      case 1770086449: {
        if(tag.equals("layout/metro_grid_button_0")) {
          return R.layout.metro_grid_button;
        }
        break;
      }
      case 1801301093: {
        if(tag.equals("layout/event_detail_fragment_0")) {
          return R.layout.event_detail_fragment;
        }
        break;
      }
      case 1816875692: {
        if(tag.equals("layout/request_template_options_layout_0")) {
          return R.layout.request_template_options_layout;
        }
        break;
      }
      case 1824499078: {
        if(tag.equals("layout/menu_item_view_holder_0")) {
          return R.layout.menu_item_view_holder;
        }
        break;
      }
      case 1854070854: {
        if(tag.equals("layout/more_fragment_0")) {
          return R.layout.more_fragment;
        }
        break;
      }
      case 1867421803: {
        if(tag.equals("layout/request_category_view_holder_0")) {
          return R.layout.request_category_view_holder;
        }
        break;
      }
      case 1873561173: {
        if(tag.equals("layout/valet_fragment_0")) {
          return R.layout.valet_fragment;
        }
        break;
      }
      case 1902631106: {
        if(tag.equals("layout/flights_fragment_0")) {
          return R.layout.flights_fragment;
        }
        break;
      }
      case 1915648656: {
        if(tag.equals("layout/internal_testing_log_view_holder_0")) {
          return R.layout.internal_testing_log_view_holder;
        }
        break;
      }
      case 1938854398: {
        if(tag.equals("layout/menu_item_detail_fragment_0")) {
          return R.layout.menu_item_detail_fragment;
        }
        break;
      }
      case 1955290434: {
        if(tag.equals("layout/events_fragment_0")) {
          return R.layout.events_fragment;
        }
        break;
      }
      case 1963232861: {
        if(tag.equals("layout/recommendation_by_category_view_holder_0")) {
          return R.layout.recommendation_by_category_view_holder;
        }
        break;
      }
      case 1963461556: {
        if(tag.equals("layout/update_password_fragment_0")) {
          return R.layout.update_password_fragment;
        }
        break;
      }
      case 1965395742: {
        if(tag.equals("layout/flights_list_header_0")) {
          return R.layout.flights_list_header;
        }
        break;
      }
      // The "modifer" spelling here matches the layout constant and the binding class used in
      // getDataBinder. A tag spelled "modifier" would return 0.
      case 1985701244: {
        if(tag.equals("layout/menu_cart_item_modifer_view_holder_0")) {
          return R.layout.menu_cart_item_modifer_view_holder;
        }
        break;
      }
      case 1991574798: {
        if(tag.equals("layout/forgot_password_fragment_0")) {
          return R.layout.forgot_password_fragment;
        }
        break;
      }
      case 2026346871: {
        if(tag.equals("layout/recommendation_list_view_holder_0")) {
          return R.layout.recommendation_list_view_holder;
        }
        break;
      }
      case 2035758340: {
        if(tag.equals("layout/custom_search_view_0")) {
          return R.layout.custom_search_view;
        }
        break;
      }
      case 2070306524: {
        if(tag.equals("layout/thumbnail_image_page_0")) {
          return R.layout.thumbnail_image_page;
        }
        break;
      }
      // This case has the largest constant. Any hash above it or between listed constants matches
      // no case and goes directly to the final return.
      case 2143999973: {
        if(tag.equals("layout/pairing_or_upsell_view_holder_0")) {
          return R.layout.pairing_or_upsell_view_holder;
        }
        break;
      }
    }
    // Reached when no case matched the hash, or when a case matched but its equals test failed.
    // Both paths give 0, the same value returned for a null tag.
    return 0;
  }

  /**
   * Looks up a binding property name by its integer id, which is simply its index in
   * InnerBrLookup.sKeys. For example, id 0 gives "_all", id 1 gives "AmenityModel" and id 89 gives
   * "webViewBundle". Ids outside the table get null instead of an ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // The table has 90 entries, so valid ids run from 0 to 89 and both -1 and 90 fail this check.
    // Reading sKeys.length here is the first access to InnerBrLookup, which triggers its static
    // initialization.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        // null marks an id with no known name; callers must check for it before using the result.
        return null;
    }
    // Returns the stored entry unchanged. Names that differ only in letter case, such as
    // "MenuItem" at index 7 and "menuItem" at index 51, are separate entries with separate ids.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holding the table in a nested static class means the JVM builds the array only when the class
   * is first used, which here is the first call to convertBrIdToString. Creating or using the
   * outer mapper for layout lookups never touches it.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position in the array is its id. Inserting, removing or reordering an entry
     * shifts every id after it, so any stored ids that refer to later names would then resolve to
     * different strings. Duplicate names would get two ids, and each lookup returns whichever name
     * sits at the requested index.
     */
    static String[] sKeys = new String[]{
        "_all",
        "AmenityModel",
        "EmptyListView",
        "EventGroup",
        "EventsFrag",
        "MapModel",
        "MenuCartItem",
        "MenuItem",
        "MenuItemDetail",
        "MenuModel",
        "MenuSection",
        "MenuSectionModel",
        "Modifier",
        "ScheduleModel",
        "UserModel",
        "airportId",
        "airportModel",
        "airportName",
        "blah",
        "calendar",
        "callBundle",
        "category",
        "childFeature",
        "clickListener",
        "controller",
        "createResModel",
        "currentUser",
        "dateTimePickerDialogFragment",
        "directionsBundle",
        "emptyListDrawableResId",
        "emptyListTextResId",
        "emptyListViewController",
        "emptyViewController",
        "eventAttachmentModel",
        "eventGroupModel",
        "eventModel",
        "eventSectionModel",
        "eventSponsorship",
        "flightArrivingOrDeparting",
        "flightModel",
        "flightStatusType",
        "folioCurrentOrPast",
        "folioItem",
        "folioModel",
        "folioSection",
        "forecastModel",
        "isDownloading",
        "isHowCanWeHelp",
        "isVerticalMode",
        "itemName",
        "logData",
        "menuItem",
        "mobileMenu",
        "mode",
        "moreModel",
        "navigationBundle",
        "needsValidation",
        "pageTitleResId",
        "phoneModel",
        "place",
        "placeModel",
        "placeName",
        "profileAction",
        "proxceStayModel",
        "proxceUser",
        "reachGroup",
        "reachGroupHeaderText",
        "recommendation",
        "recommendationCategory",
        "requestActionListModel",
        "requestActionModel",
        "requestCategory",
        "requestModel",
        "requestOptionsModel",
        "requestTemplate",
        "reservationModel",
        "selectedPrice",
        "stay",
        "stayModel",
        "totalPages",
        "transportationBundle",
        "unitFormat",
        "userModel",
        "userName",
        "userNumber",
        "valetBundle",
        "weatherModel",
        "weatherPlaceModel",
        "weatherPlaceName",
        "webViewBundle"};
  }
}
