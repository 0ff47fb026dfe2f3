/*
 * Maps names to int ids: _all is zero and the rest run from one to eighty-nine in the listed
 * order, which puts capitalized names first and then sorts alphabetically. Because the numbering
 * is consecutive, each id depends on how many names come before it. Every value is a compile-time
 * constant, so code that reads one gets the number inlined.
 */
package com.qualalix.connect_common;

public class BR
{
	/**
	 * Zero is kept apart from every named id below, which start at one.
	 */
	public static final int _all = 0;
	/**
	 * Capitalized names sort before any lowercase one, so AmenityModel gets 1 although airportId
	 * would come first if case were ignored.
	 */
	public static final int AmenityModel = 1;
	public static final int EmptyListView = 2;
	public static final int EventGroup = 3;
	public static final int EventsFrag = 4;
	public static final int MapModel = 5;
	public static final int MenuCartItem = 6;
	/**
	 * MenuItem (7) and menuItem (51) differ only by case and have separate ids, as do UserModel
	 * (14) and userModel (82).
	 */
	public static final int MenuItem = 7;
	public static final int MenuItemDetail = 8;
	public static final int MenuModel = 9;
	public static final int MenuSection = 10;
	public static final int MenuSectionModel = 11;
	public static final int Modifier = 12;
	public static final int ScheduleModel = 13;
	public static final int UserModel = 14;
	/**
	 * First lowercase name; its id follows directly after the last capitalized one, UserModel at
	 * 14.
	 */
	public static final int airportId = 15;
	public static final int airportModel = 16;
	public static final int airportName = 17;
	public static final int blah = 18;
	public static final int calendar = 19;
	public static final int callBundle = 20;
	public static final int category = 21;
	public static final int childFeature = 22;
	public static final int clickListener = 23;
	public static final int controller = 24;
	public static final int createResModel = 25;
	public static final int currentUser = 26;
	public static final int dateTimePickerDialogFragment = 27;
	public static final int directionsBundle = 28;
	public static final int emptyListDrawableResId = 29;
	public static final int emptyListTextResId = 30;
	public static final int emptyListViewController = 31;
	public static final int emptyViewController = 32;
	public static final int eventAttachmentModel = 33;
	public static final int eventGroupModel = 34;
	public static final int eventModel = 35;
	public static final int eventSectionModel = 36;
	public static final int eventSponsorship = 37;
	public static final int flightArrivingOrDeparting = 38;
	public static final int flightModel = 39;
	public static final int flightStatusType = 40;
	public static final int folioCurrentOrPast = 41;
	public static final int folioItem = 42;
	public static final int folioModel = 43;
	public static final int folioSection = 44;
	public static final int forecastModel = 45;
	public static final int isDownloading = 46;
	public static final int isHowCanWeHelp = 47;
	public static final int isVerticalMode = 48;
	public static final int itemName = 49;
	public static final int logData = 50;
	public static final int menuItem = 51;
	public static final int mobileMenu = 52;
	public static final int mode = 53;
	public static final int moreModel = 54;
	public static final int navigationBundle = 55;
	public static final int needsValidation = 56;
	public static final int pageTitleResId = 57;
	public static final int phoneModel = 58;
	public static final int place = 59;
	public static final int placeModel = 60;
	public static final int placeName = 61;
	public static final int profileAction = 62;
	public static final int proxceStayModel = 63;
	public static final int proxceUser = 64;
	public static final int reachGroup = 65;
	public static final int reachGroupHeaderText = 66;
	public static final int recommendation = 67;
	public static final int recommendationCategory = 68;
	public static final int requestActionListModel = 69;
	public static final int requestActionModel = 70;
	public static final int requestCategory = 71;
	public static final int requestModel = 72;
	public static final int requestOptionsModel = 73;
	public static final int requestTemplate = 74;
	public static final int reservationModel = 75;
	public static final int selectedPrice = 76;
	public static final int stay = 77;
	public static final int stayModel = 78;
	public static final int totalPages = 79;
	public static final int transportationBundle = 80;
	public static final int unitFormat = 81;
	public static final int userModel = 82;
	/**
	 * userName (83) sorts ahead of userNumber (84) because the names first differ at 'a' versus
	 * 'u'.
	 */
	public static final int userName = 83;
	public static final int userNumber = 84;
	public static final int valetBundle = 85;
	public static final int weatherModel = 86;
	public static final int weatherPlaceModel = 87;
	public static final int weatherPlaceName = 88;
	/**
	 * webViewBundle is last in the order, so 89 is the highest id and the class holds ninety
	 * constants counting _all.
	 */
	public static final int webViewBundle = 89;
}
