/*
 * Maps each app screen (activities, menu tabs and fragments) to one shared route constant keyed by
 * a string, and maps those same keys to display titles. The route fields are built once, when the
 * class is initialized, and each holds the screen class and its key. Menu routes also hold a menu
 * item id and an icon drawable. findScreen turns a key back into its constant, and getTitle turns
 * a key into a title, either read from the given Context's string resources or written as fixed
 * text. The key strings are the only link between the fields and the two switches, so a key must
 * be spelled identically in all three places for a lookup and its title to agree.
 */
package app.navigation;

import runtime.TypeChecks;

import android.content.Context;

import app.booking.CancelledBookingsFragment;
import app.booking.CompletedBookingsFragment;
import app.booking.RidesFragment;
import app.booking.UpcomingBookingsFragment;
import app.home.HomeFragment;
import app.notifications.NotificationsTabsFragment;
import app.norvatix.NorvaTixFragment;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;
import io.ralbetia.padamvx.bookingsearch.dateandtime.SearchDateTimePickerActivity;
import io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity;
import io.ralbetia.padamvx.bookingsearch.searchrequirements.SearchRequirementsActivity;
import io.ralbetia.padamvx.bookingvalidation.FreeRideActivity;
import io.ralbetia.padamvx.contact.ContactFeedbackActivity;
import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity;
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;
import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity;
import io.ralbetia.padamvx.rideinfo.paymentinvoice.BookingPaymentInvoiceActivity;
import io.ralbetia.padamvx.rideinfo.rides.RideDetailsActivity;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDatePropositionsActivity;
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDateSearchActivity;
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;
import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity;
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity;
import io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity;
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity;
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity;
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity;
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity;
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity;
import io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity;
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity;
import io.ralbetia.padamvx.userinfo.signin.ForgotPasswordActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;
import io.ralbetia.padamvx.userinfo.signup.SignUpActivity;
import io.ralbetia.padamvx.utils.ActivityContainer;
import io.ralbetia.padamvx.utils.CodeScanner.CodeScannerActivity;
import io.ralbetia.padamvx.utils.views.inappbanner.NotificationFullPageActivity;
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity;
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.manage.CreditCardManageWalletActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity;
import app.cancelledride.CancelledRideDetailFragment;
import app.wallet.WalletFragment;
import app.account.AccountFragment;
import ui.serviceinfo.ServiceInfoFragment;

/**
 * Has only static members, and being abstract it cannot be instantiated itself, so it serves as a
 * namespace for the route constants and the two key lookups.
 */
public abstract class ScreenRegistry {

    // ACTIVITIES
    public static final ActivityRoute main = new ActivityRoute(MainActivity.class, "Activity_MAIN");
    /**
     * Each ActivityRoute pairs an activity class with the key that findScreen and getTitle switch
     * on. The keys mix prefixes and spellings, such as ACTIVITY_DETAILRIDE and
     * Activty_TERRITORY_SELECTION, so they must be copied character for character rather than
     * rebuilt from the field name.
     */
    public static final ActivityRoute splash = new ActivityRoute(SplashActivity.class, "Activity_SPLASH");
    /**
     * getTitle returns an empty string for this key, as it does for main and splash, so the screen
     * resolves as a known screen with no title rather than as an unknown key, which gives null.
     */
    public static final ActivityRoute container = new ActivityRoute(ActivityContainer.class, "Activity_CONTAINER");
    /**
     * This key and several other account-editing keys, including Activity_EDIT_PHONE,
     * Activity_EDIT_USER_DATA, Activity_EDIT_USER_PASSWORD and Fragment_ACCOUNT, all map to the
     * same edit_personal_info string in getTitle. Changing that resource changes every one of
     * those titles at once.
     */
    public static final ActivityRoute editUserInfo = new ActivityRoute(EditUserInfoActivity.class, "Activity_EDIT_USER_INFO");
    public static final ActivityRoute editPhone = new ActivityRoute(EditUserPhoneActivity.class, "Activity_EDIT_PHONE");
    public static final ActivityRoute manageUserData = new ActivityRoute(ManageUserDataActivity.class, "Activity_EDIT_USER_DATA");
    public static final ActivityRoute dateSelection = new ActivityRoute(SearchDateTimePickerActivity.class, "Activity_DATE_SELECTION");
    /**
     * The key string here is matched exactly as written in both switches below, so renaming it in
     * one place alone would make findScreen return null or getTitle fall to its default.
     */
    public static final ActivityRoute territorySelection = new ActivityRoute(TerritorySelectionActivity.class, "Activty_TERRITORY_SELECTION");
    public static final ActivityRoute passengerProfileSelection = new ActivityRoute(PassengerProfileActivity.class, "Activity_PASSENGER_PROFILE_SELECTION");
    public static final ActivityRoute passengerForm = new ActivityRoute(PassengerFormActivity.class, "Activity_PASSENGER_FORM");
    public static final ActivityRoute personalItemsSelection = new ActivityRoute(SearchRequirementsActivity.class, "Activity_PERSONAL_ITEMS_SELECTION");
    public static final ActivityRoute autocomplete = new ActivityRoute(SearchAutocompleteActivity.class, "Activity_AUTOCOMPLETE");
    public static final ActivityRoute validatePhone = new ActivityRoute(ValidatePhoneActivity.class, "Activity_VALIDATE_PHONE");
    public static final ActivityRoute signUp = new ActivityRoute(SignUpActivity.class, "Activity_SIGN_UP");
    public static final ActivityRoute signIn = new ActivityRoute(SignInActivity.class, "Activity_SIGN_IN");
    public static final ActivityRoute forgotPassword = new ActivityRoute(ForgotPasswordActivity.class, "Activity_FORGOT_PASSWORD");
    public static final ActivityRoute editFavorites = new ActivityRoute(EditUserFavoritesActivity.class, "Activity_EDIT_FAVORITE");
    public static final ActivityRoute editUserPassword = new ActivityRoute(EditUserPasswordActivity.class, "Activity_EDIT_USER_PASSWORD");
    public static final ActivityRoute editUserContact = new ActivityRoute(EditUserContactActivity.class, "Activity_EDIT_USER_CONTACT");
    public static final ActivityRoute contactFeedback = new ActivityRoute(ContactFeedbackActivity.class, "Activity_CONTACT_FEEDBACK");
    public static final ActivityRoute modifyBooking = new ActivityRoute(ChangeBookingDateSearchActivity.class, "Activity_MODIFY_BOOKING");
    public static final ActivityRoute modifyBookingPropositions = new ActivityRoute(ChangeBookingDatePropositionsActivity.class, "Activity_MODIFY_BOOKING_PROPOSITIONS");
    /**
     * rideDetails and currentRide point at different activities but share the ride_detail_title
     * string in getTitle.
     */
    public static final ActivityRoute rideDetails= new ActivityRoute(RideDetailsActivity.class, "ACTIVITY_DETAILRIDE");
    public static final ActivityRoute velbeBex= new ActivityRoute(VelbeBexActivity.class, "Activity_VELBEBEX");
    /**
     * The title for this key is a fixed literal in getTitle rather than a resource, so it does not
     * follow the device locale.
     */
    public static final ActivityRoute freeRide= new ActivityRoute(FreeRideActivity.class, "Activity_FREERIDE");
    public static final ActivityRoute currentRide= new ActivityRoute(BelleVexActivity.class, "Activity_CURRENTRIDE");
    public static final ActivityRoute bookingPaymentInvoice= new ActivityRoute(BookingPaymentInvoiceActivity.class, "ACTIVITY_BOOKING_PAYMENTINVOICE");
    public static final ActivityRoute resetPassword = new ActivityRoute(ResetPasswordActivity.class, "Activity_RESET_PASSWORD");
    public static final ActivityRoute notificationFullPage = new ActivityRoute(NotificationFullPageActivity.class, "Activity_NOTIFICATION_FULL_PAGE");
    public static final ActivityRoute editUserNotifyContact = new ActivityRoute(EditUserNotifyContactActivity.class, "Activity_EDIT_USER_NOTIFY_CONTACT");
    public static final ActivityRoute notificationDetail = new ActivityRoute(NotificationDetailActivity.class, "Activity_NOTIFICATION_DETAIL");
    public static final ActivityRoute notificationSettings = new ActivityRoute(NotificationSettingsActivity.class, "Activity_NOTIFICATION_SETTINGS");
    public static final ActivityRoute helpWebview = new ActivityRoute(HelpWebviewActivity.class, "Activity_HELP_WEBVIEW");
    /**
     * Its title is the fixed English text "Server settings", returned without going through the
     * Context.
     */
    public static final ActivityRoute serverSettings = new ActivityRoute(ServerSettingsActivity.class, "Activity_SERVER_SETTINGS");

    /**
     * This is an ActivityRoute even though its key carries the Fragment_ prefix. Both switches
     * match that exact key, so a key's prefix alone does not tell a caller which kind of route
     * findScreen yields.
     */
    public static final ActivityRoute multidatePropositions = new ActivityRoute(MultidatePropositionsActivity.class, "Fragment_MULTIDATE_PROPOSITIONS");

    //paiement cb
    public static final ActivityRoute addCreditCard = new ActivityRoute(CreditCardAddWalletActivity.class, "Activity_ADD_CB");
    /**
     * The manage-card and manage-SEPA routes share manage_payment_method_title in getTitle, while
     * their add routes each have their own title string.
     */
    public static final ActivityRoute manageCreditCard = new ActivityRoute(CreditCardManageWalletActivity.class, "Activity_MANAGE_CB");

    //paiement sepa
    public static final ActivityRoute addSepa = new ActivityRoute(SepaAddWalletActivity.class, "Activity_ADD_SEPA");
    public static final ActivityRoute manageSepa = new ActivityRoute(SepaManageWalletActivity.class, "Activity_MANAGE_SEPA");

    //paiement Credits
    public static final ActivityRoute shopCredits = new ActivityRoute(CreditsShopActivity.class, "Activity_SHOP_CREDITS");
    /**
     * Its title reuses pay_trip, the same string getTitle returns for Activity_VELBEBEX.
     */
    public static final ActivityRoute shopCreditsPay = new ActivityRoute(CreditsShopPayActivity.class, "Activity_SHOP_CREDITS_PAY");

    /**
     * getTitle maps this key to an empty string.
     */
    public static final ActivityRoute deeplinkManager = new ActivityRoute(DeeplinkDispatcher.class, "Activity_DEEPLINK_MANAGER");

    /**
     * getTitle maps this key to an empty string, so the scanner screen resolves as known but
     * untitled.
     */
    public static final ActivityRoute qrCodeScanner = new ActivityRoute(CodeScannerActivity.class, "Activity_QRCODE_SCANNER");

    // MENUS
    public static final MenuRoute homeMap = new MenuRoute(HomeFragment.class, "Home_MAP", R.id.home_map_menu_id, R.drawable.ic_menu_map);
    /** The search, on the home map. */
    public static final MenuRoute SEARCH = homeMap;
    /**
     * SEARCH above holds the very same object as homeMap, so an identity check against either
     * matches what findScreen returns for Home_MAP. No key is named after SEARCH itself. Like
     * homeMap, each menu route adds a menu item id and an icon, both taken from R.
     */
    public static final MenuRoute rides = new MenuRoute(RidesFragment.class, "Menu_RIDES", R.id.home_rides_menu_id, R.drawable.ic_menu_rides);
    public static final MenuRoute wallet = new MenuRoute(WalletFragment.class, "Menu_WALLET", R.id.home_wallet_menu_id, R.drawable.ic_menu_wallet);
    /**
     * The contact tab's key, Menu_CONTACT, shares contact_title with Activity_CONTACT_FEEDBACK in
     * getTitle.
     */
    public static final MenuRoute contact = new MenuRoute(ServiceInfoFragment.class, "Menu_CONTACT", R.id.home_service_info_id, R.drawable.ic_menu_contact);
    /**
     * Its title, notifications_center_title, is also the title for Activity_NOTIFICATION_DETAIL.
     */
    public static final MenuRoute notificationsCenter = new MenuRoute(NotificationsTabsFragment.class, "Menu_NOTIFICATIONS_CENTER", R.id.notifications_center_menu_id, R.drawable.ic_menu_notifications);

    //FRAGMENTS
    public static final FragmentRoute upcomingRides = new FragmentRoute(UpcomingBookingsFragment.class, "Fragment_UPCOMING_RIDES");
    /**
     * Fragment routes take only a class and a key, like activity routes. The list and detail keys
     * for past and cancelled rides each resolve to separate title strings.
     */
    public static final FragmentRoute pastRides = new FragmentRoute(CompletedBookingsFragment.class, "Fragment_PAST_RIDES");
    public static final FragmentRoute cancelledRides = new FragmentRoute(CancelledBookingsFragment.class, "Fragment_CANCELLED_RIDES");
    /**
     * Fragment_ACCOUNT gets the shared edit_personal_info title in getTitle, the same one used by
     * the account-editing activities.
     */
    public static final FragmentRoute account = new FragmentRoute(AccountFragment.class, "Fragment_ACCOUNT");
    public static final FragmentRoute pastRideDetail = new FragmentRoute(NorvaTixFragment.class, "Fragment_PAST_DETAIL_RIDE");
    public static final FragmentRoute cancelledRideDetail = new FragmentRoute(CancelledRideDetailFragment.class, "Fragment_CANCELLED_DETAIL_RIDE");

    /**
     * Resolves a key by an exact, case-sensitive match and returns the shared constant, so
     * repeated calls give the same instance. For example, findScreen("Menu_RIDES") returns rides,
     * while "menu_rides" or any unregistered key falls through to null. A Java switch on a String
     * calls hashCode on it, so a null name throws NullPointerException instead of returning null.
     */
    public static ScreenRoute findScreen(String name) {
        // Each case returns the field built with that same key, and every route field except the
        // SEARCH alias has exactly one case. Case order does not affect the result, because the
        // keys are distinct.
        switch (name) {
            case "Activity_MAIN": return main;
            case "Activity_SPLASH": return splash;
            case "Activity_CONTAINER": return container;
            case "Activity_EDIT_USER_INFO": return editUserInfo;
            case "Activity_EDIT_PHONE": return editPhone;
            case "Activity_EDIT_USER_DATA": return manageUserData;
            case "Activity_DATE_SELECTION": return dateSelection;
            case "Activty_TERRITORY_SELECTION": return territorySelection;
            case "Activity_PASSENGER_PROFILE_SELECTION": return passengerProfileSelection;
            case "Activity_PASSENGER_FORM": return passengerForm;
            case "Activity_PERSONAL_ITEMS_SELECTION": return personalItemsSelection;
            case "Activity_AUTOCOMPLETE": return autocomplete;
            case "Activity_VALIDATE_PHONE": return validatePhone;
            case "Activity_SIGN_UP": return signUp;
            case "Activity_SIGN_IN": return signIn;
            case "Activity_FORGOT_PASSWORD": return forgotPassword;
            case "Activity_EDIT_FAVORITE": return editFavorites;
            case "Activity_EDIT_USER_PASSWORD": return editUserPassword;
            case "Activity_EDIT_USER_CONTACT": return editUserContact;
            case "Activity_CONTACT_FEEDBACK": return contactFeedback;
            case "Activity_MODIFY_BOOKING": return modifyBooking;
            case "Activity_MODIFY_BOOKING_PROPOSITIONS": return modifyBookingPropositions;
            case "ACTIVITY_DETAILRIDE": return rideDetails;
            case "Activity_FREERIDE": return freeRide;
            case "Activity_VELBEBEX": return velbeBex;
            case "Activity_CURRENTRIDE": return currentRide;
            case "ACTIVITY_BOOKING_PAYMENTINVOICE": return bookingPaymentInvoice;
            case "Activity_RESET_PASSWORD": return resetPassword;
            case "Activity_NOTIFICATION_FULL_PAGE": return notificationFullPage;
            case "Activity_EDIT_USER_NOTIFY_CONTACT": return editUserNotifyContact;
            case "Activity_NOTIFICATION_DETAIL": return notificationDetail;
            case "Activity_NOTIFICATION_SETTINGS": return notificationSettings;
            case "Activity_HELP_WEBVIEW": return helpWebview;
            case "Activity_SERVER_SETTINGS": return serverSettings;
            case "Fragment_MULTIDATE_PROPOSITIONS": return multidatePropositions;
            case "Activity_ADD_CB": return addCreditCard;
            case "Activity_MANAGE_CB": return manageCreditCard;
            case "Activity_ADD_SEPA": return addSepa;
            case "Activity_MANAGE_SEPA": return manageSepa;
            case "Activity_SHOP_CREDITS": return shopCredits;
            case "Activity_SHOP_CREDITS_PAY": return shopCreditsPay;

            case "Menu_WALLET": return wallet;
            case "Home_MAP": return homeMap;
            case "Menu_RIDES": return rides;
            case "Menu_CONTACT": return contact;
            case "Menu_NOTIFICATIONS_CENTER": return notificationsCenter;
            case "Activity_DEEPLINK_MANAGER": return deeplinkManager;
            case "Fragment_UPCOMING_RIDES": return upcomingRides;
            case "Fragment_PAST_RIDES": return pastRides;
            case "Fragment_CANCELLED_RIDES": return cancelledRides;
            case "Fragment_ACCOUNT": return account;
            case "Fragment_PAST_DETAIL_RIDE": return pastRideDetail;
            case "Fragment_CANCELLED_DETAIL_RIDE": return cancelledRideDetail;
            case "Activity_QRCODE_SCANNER": return qrCodeScanner;
        }
        // Reached for any key with no case above, including keys that getTitle does title, such as
        // Activity_DEBUG_SETTINGS. Callers must be ready for null.
        return null;
    }

    /**
     * Gives a title for a key, using the same key strings as findScreen. Every key findScreen
     * accepts also has a case here, plus two keys that have no route. There are three kinds of
     * result: a resource string read through context, a fixed literal, or null for an unknown key.
     * An empty string means a known screen that shows no title.
     */
    public static String getTitle(Context context, String name) {
        // name is passed to the check before context. Both checks run before the switch, so even
        // keys whose title ignores context, such as Activity_MAIN, still pass context through the
        // check.
        TypeChecks.checkParameterNotNull(name, "name");
        TypeChecks.checkParameterNotNull(context, "context");

        // Worked cases: getTitle(ctx, "Activity_EDIT_PHONE") returns
        // ctx.getString(R.string.edit_personal_info), the same text as Activity_EDIT_USER_INFO.
        // getTitle(ctx, "Activity_MAIN") returns "", and getTitle(ctx, "Unknown") reaches default
        // and returns null.
        switch (name) {
            case "Activity_MAIN": return "";
            case "Activity_SPLASH": return "";
            case "Activity_CONTAINER": return "";
            case "Activity_EDIT_USER_INFO": return context.getString(R.string.edit_personal_info);
            case "Activity_EDIT_PHONE": return context.getString(R.string.edit_personal_info);
            case "Activity_EDIT_USER_DATA": return context.getString(R.string.edit_personal_info);
            case "Activity_DATE_SELECTION": return context.getString(R.string.search_trip_date_label);
            case "Activty_TERRITORY_SELECTION": return context.getString(R.string.search_trip_territory_label);
            // The passenger profile screen and the passenger form share the same add-passenger
            // title string.
            case "Activity_PASSENGER_PROFILE_SELECTION": return context.getString(R.string.search_trip_your_profil_label_add_passenger);
            case "Activity_PASSENGER_FORM": return context.getString(R.string.search_trip_your_profil_label_add_passenger);
            case "Activity_PERSONAL_ITEMS_SELECTION": return context.getString(R.string.options);
            case "Activity_AUTOCOMPLETE": return context.getString(R.string.itinerary_title);
            case "Activity_VALIDATE_PHONE": return context.getString(R.string.validation_title);
            // "Inscription" here and "Connexion" below are returned as literal text, not
            // resources, so unlike the getString cases they stay the same whatever the device
            // locale.
            case "Activity_SIGN_UP": return "Inscription";
            case "Activity_SIGN_IN": return "Connexion";
            case "Activity_FORGOT_PASSWORD": return context.getString(R.string.forgot_password);
            case "Activity_EDIT_FAVORITE": return context.getString(R.string.edit_personal_info);
            case "Activity_EDIT_USER_PASSWORD": return context.getString(R.string.edit_personal_info);
            case "Activity_EDIT_USER_CONTACT": return context.getString(R.string.edit_personal_info);
            // Fragment_ACCOUNT sits among activity keys, which is harmless because switch matching
            // does not depend on case order.
            case "Fragment_ACCOUNT": return context.getString(R.string.edit_personal_info);
            case "Activity_EDIT_USER_NOTIFY_CONTACT": return context.getString(R.string.edit_personal_info);
            case "Activity_NOTIFICATION_SETTINGS": return context.getString(R.string.edit_personal_info);
            case "Activity_CONTACT_FEEDBACK": return context.getString(R.string.contact_title);
            // Both modify-booking keys, the search and its propositions, share the modify_trip
            // string.
            case "Activity_MODIFY_BOOKING": return context.getString(R.string.modify_trip);
            case "Activity_MODIFY_BOOKING_PROPOSITIONS": return context.getString(R.string.modify_trip);
            // This key has a title here and a matching case in findScreen.
            case "Activity_FREERIDE": return "Validation de mon trajet";
            // Shares ride_detail_title with Activity_CURRENTRIDE a few lines below.
            case "ACTIVITY_DETAILRIDE": return context.getString(R.string.ride_detail_title);
            case "Activity_VELBEBEX": return context.getString(R.string.pay_trip);
            case "Activity_CURRENTRIDE": return context.getString(R.string.ride_detail_title);
            case "ACTIVITY_BOOKING_PAYMENTINVOICE": return context.getString(R.string.title_activity_booking_payment_invoice);
            // The reset password screen is known but untitled, so it returns "" rather than null.
            case "Activity_RESET_PASSWORD": return "";
            case "Activity_NOTIFICATION_FULL_PAGE": return context.getString(R.string.in_app_notification_title);
            case "Activity_NOTIFICATION_DETAIL": return context.getString(R.string.notifications_center_title);
            case "Activity_ADD_CB": return context.getString(R.string.add_cb_title);
            case "Activity_MANAGE_CB": return context.getString(R.string.manage_payment_method_title);
            case "Activity_ADD_SEPA": return context.getString(R.string.add_sepa_title);
            case "Activity_MANAGE_SEPA": return context.getString(R.string.manage_payment_method_title);
            case "Activity_SHOP_CREDITS": return context.getString(R.string.shop_credits_title);
            // Activity_PURCHASE_CREDIT has a title here but no case in findScreen, so findScreen
            // returns null for it. Its title is the same wallet_title that Menu_WALLET uses.
            case "Activity_PURCHASE_CREDIT": return context.getString(R.string.wallet_title);

            // Reuses pay_trip, the string that Activity_VELBEBEX also returns.
            case "Activity_SHOP_CREDITS_PAY": return context.getString(R.string.pay_trip);

            // The menu tab keys each read a single resource string, and Menu_CONTACT reuses
            // contact_title from Activity_CONTACT_FEEDBACK.
            case "Menu_WALLET": return context.getString(R.string.wallet_title);
            case "Home_MAP": return context.getString(R.string.home_map_title);
            case "Menu_RIDES": return context.getString(R.string.rides_title);
            case "Menu_CONTACT": return context.getString(R.string.contact_title);
            case "Menu_NOTIFICATIONS_CENTER": return context.getString(R.string.notifications_center_title);
            // The deeplink route resolves to an empty title, like the other screens without a
            // visible header.
            case "Activity_DEEPLINK_MANAGER": return "";
            // Although multidatePropositions is an ActivityRoute, its Fragment_-prefixed key is
            // matched here exactly as the field defines it.
            case "Fragment_MULTIDATE_PROPOSITIONS": return context.getString(R.string.multidate_title);
            case "Fragment_UPCOMING_RIDES": return context.getString(R.string.upcoming_ride);
            case "Fragment_PAST_RIDES": return context.getString(R.string.past_ride);
            case "Fragment_CANCELLED_RIDES": return context.getString(R.string.cancelled_ride);
            // The detail keys use their own *_detail_title strings, separate from the list titles
            // past_ride and cancelled_ride above.
            case "Fragment_PAST_DETAIL_RIDE": return context.getString(R.string.past_ride_detail_title);
            case "Fragment_CANCELLED_DETAIL_RIDE": return context.getString(R.string.cancelled_ride_detail_title);
            // Activity_DEBUG_SETTINGS, like Activity_PURCHASE_CREDIT, has a title but no route
            // field, so findScreen returns null for it while getTitle returns this literal.
            case "Activity_DEBUG_SETTINGS": return "Paramètres de l'app";
            // Fixed English text, returned without reading resources, matching the serverSettings
            // route.
            case "Activity_SERVER_SETTINGS": return "Server settings";
            case "Activity_QRCODE_SCANNER": return "";
            // "Aide" is a literal, so the help webview title does not follow the device locale.
            case "Activity_HELP_WEBVIEW": return "Aide";
            // null here, unlike the "" of known untitled screens, signals that the key is not
            // registered at all.
            default: return null;
        }
    }
}
