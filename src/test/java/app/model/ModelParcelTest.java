/*
 * Checks that each model class in the package keeps its state when written to an android.os.Parcel
 * and rebuilt through its CREATOR. Most tests build a model from a JSON object or by setting
 * fields, pass it with its CREATOR to roundTrip, and compare the returned copy field by field.
 * Several tests cover both the present and absent form of an optional value, so a flag or null
 * marker written ahead of a value must still leave the later fields lined up. Two tests drive a
 * Parcel by hand instead: one reads two models and a trailing string back in order, and one writes
 * the exact layout a creator expects.
 */
package app.model;

import static app.model.ParcelRoundTrip.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api2.NodeType;

/**
 * Robolectric supplies a working Parcel and Android JSON classes on the JVM, which every test here
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    @Test
    public void addressKeepsItsFieldsThroughAParcel() throws Exception {
        // The snake_case key text_color must arrive as getTextColor, and all five parsed fields
        // must survive the parcel.
        Address2 address = new Address2(new JSONObject("{\"id\":4,\"code\":\"L1\",\"color\":\"#f00\",\"text_color\":\"#fff\",\"destination\":\"Gare\"}"));
        Address2 back = roundTrip(address, Address2.CREATOR);
        assertEquals(4, back.getId());
        assertEquals("L1", back.getCode());
        assertEquals("#f00", back.getColor());
        assertEquals("#fff", back.getTextColor());
        assertEquals("Gare", back.getDestination());
    }

    @Test
    public void placeKeepsItsPlaceIdAndErrorsWhetherOrNotItHasOne() throws Exception {
        // Arguments are name, address, latitude and longitude, as the assertions on back.name and
        // getAddress show.
        Place place = new Place("Home", "1 rue Haute", 48.5, 2.25);
        place.setPlaceId("abc");
        place.getErrors().put("k", "v");
        // Latitude and longitude are compared with a delta of 0, so the doubles must come back bit
        // for bit.
        Place back = roundTrip(place, Place.CREATOR);
        assertEquals("1 rue Haute", back.getAddress());
        assertEquals("Home", back.name);
        assertEquals(48.5, back.getLatitude(), 0);
        assertEquals(2.25, back.getLongitude(), 0);
        assertEquals("abc", back.getPlaceId());
        assertEquals("v", back.getErrors().get("k"));

        // The one-argument Place has no place id, so this half checks that a null id comes back
        // null and that the errors map written after it is still read from the right place.
        Place noId = new Place("Work");
        noId.getErrors().put("k", "v");
        Place backNoId = roundTrip(noId, Place.CREATOR);
        assertNull(backNoId.getPlaceId());
        assertEquals("v", backNoId.getErrors().get("k"));
    }

    @Test
    public void discountKeepsAMissingValueAsNull() throws Exception {
        // A Discount that never got a value must come back with a null value, not 0, and the name
        // must still line up after it.
        Discount unset = new Discount();
        unset.setName("Ten");
        Discount back = roundTrip(unset, Discount.CREATOR);
        assertNull(back.getValue());
        assertEquals("Ten", back.getName());

        // The value 1.5 is read back exactly, and the discount_type string becomes the
        // DiscountType enum constant.
        Discount set = new Discount(new JSONObject("{\"id\":2,\"value\":1.5,\"is_public\":true,\"discount_type\":\"SUBSTRACTION\"}"));
        Discount backSet = roundTrip(set, Discount.CREATOR);
        assertEquals(2, backSet.getId());
        assertEquals(1.5, backSet.getValue(), 0);
        assertTrue(backSet.isPublic());
        assertEquals(DiscountType.SUBSTRACTION, backSet.getDiscountType());
    }

    @Test
    public void emergencyContactKeepsItsErrorsWithOrWithoutAStatus() throws Exception {
        // The id is a JSON string, and is_emergency_contact is absent, which the round trip must
        // keep as false.
        EmergencyContact withStatus = new EmergencyContact(new JSONObject(
                "{\"id\":\"7\",\"name\":\"Ann\",\"is_notify_contact\":true,\"email\":3,"
                        + "\"notify_contact_subscription_status_display\":\"informed\"}"));
        EmergencyContact back = roundTrip(withStatus, EmergencyContact.CREATOR);
        assertEquals("7", back.getContactId());
        assertTrue(back.isNotifyContact());
        assertFalse(back.isEmergencyContact());
        // The status text informed must map to PaymentType.INFORMED on both sides of the parcel.
        assertEquals(PaymentType.INFORMED, back.getNotifySubscriptionStatus());
        // The whole errors map is compared, so whatever construction stored there must come back
        // unchanged.
        assertEquals(withStatus.getErrors(), back.getErrors());

        // An empty contact has no status; the errors entry added after it must still be read back.
        EmergencyContact noStatus = new EmergencyContact();
        noStatus.getErrors().put("x", "y");
        EmergencyContact backNoStatus = roundTrip(noStatus, EmergencyContact.CREATOR);
        assertNull(backNoStatus.getNotifySubscriptionStatus());
        assertEquals("y", backNoStatus.getErrors().get("x"));
    }

    @Test
    public void receiptKeepsItsCardsAndSepaAccountsWithTheirDefaultFlag() throws Exception {
        // Only the card source sets default, so the round trip must keep true for it and false for
        // the SEPA source.
        CardSource card = new CardSource(new JSONObject(
                "{\"id\":1,\"type\":\"card\",\"default\":true,\"data\":{\"brand\":\"visa\",\"last4\":\"4242\",\"exp_month\":3,\"exp_year\":2027}}"));
        CardSource sepa = new CardSource(new JSONObject(
                "{\"id\":2,\"type\":\"sepa_debit\",\"data\":{\"bank_code\":\"B\",\"branch_code\":\"C\",\"country\":\"FR\",\"last4\":\"0001\"}}"));
        Receipt receipt = new Receipt();
        // Both sources share one payments list; after the parcel, getCardSplit and getSepaSplit
        // must still separate them by type, giving one card and one SEPA entry.
        receipt.payments = Arrays.asList(card, sepa);
        receipt.amount = 12.5;
        receipt.tags.put("a", "b");
        Receipt back = roundTrip(receipt, Receipt.CREATOR);
        assertEquals(12.5, back.amount, 0);
        assertEquals("b", back.tags.get("a"));
        List<?> cards = back.getCardSplit();
        assertEquals(1, cards.size());
        CardSource backCard = (CardSource) cards.get(0);
        assertTrue(backCard.isDefault);
        assertEquals("visa", backCard.brand);
        assertEquals(3, backCard.expMonth);
        CardSource backSepa = (CardSource) back.getSepaSplit().get(0);
        assertFalse(backSepa.isDefault);
        assertEquals("FR", backSepa.country);
        assertEquals("0001", backSepa.last4);
    }

    @Test
    public void routeKeepsItsTypeAndPoints() {
        Route route = new Route();
        route.name = "A";
        route.type = RouteType.WALK_FROM_GEOLOCATION;
        // LatLng compares by value, so the point read back can be checked with equals.
        route.points.add(new LatLng(1.0, 2.0));
        Route back = roundTrip(route, Route.CREATOR);
        assertEquals("A", back.name);
        assertEquals(RouteType.WALK_FROM_GEOLOCATION, back.type);
        assertEquals(new LatLng(1.0, 2.0), back.points.get(0));
    }

    @Test
    public void memoComesBackThroughItsIndexedCreator() {
        // A Date of 1000 ms checks that the exact millisecond value crosses the parcel.
        Date created = new Date(1000L);
        // Only id, content, pinned, creationDate and archived are asserted; pinned true and
        // archived false tell the two booleans apart.
        Memo memo = new Memo(5, "T", "C", true, "now", created, false);
        Memo back = roundTrip(memo, Memo.CREATOR);
        assertEquals(5, back.id);
        assertEquals("C", back.content);
        assertTrue(back.pinned);
        assertEquals(created, back.creationDate);
        assertFalse(back.archived);
    }

    @Test
    public void feedbackContactAndCategoryKeepTheirFields() throws Exception {
        Feedback feedback = new Feedback(new JSONObject("{\"driver_rating\":4,\"service_rating\":5,\"comment\":\"ok\",\"cancellation_reason\":\"late\"}"));
        Feedback backFeedback = roundTrip(feedback, Feedback.CREATOR);
        assertEquals(4, backFeedback.getDriverRating());
        assertEquals(5, backFeedback.getServiceRating());
        assertEquals("late", backFeedback.getCancellationReason());
        assertEquals("ok", backFeedback.getComment());

        Contact contact = new Contact(new JSONObject("{\"first_name\":\"Bo\",\"phone_number\":\"06\"}"));
        Contact backContact = roundTrip(contact, Contact.CREATOR);
        assertEquals("Bo", backContact.getFirstName());
        assertEquals("06", backContact.getPhoneNumber());

        // Min 0 and max 2 differ, so swapped unit counts would fail, and the type string must
        // become TravelMode2.PASSENGER.
        RequirementCategory category = new RequirementCategory(new JSONObject(
                "{\"id\":3,\"name\":\"n\",\"translation_key\":\"t\",\"order\":1,\"min_nb_units\":0,\"max_nb_units\":2,\"type\":\"PASSENGER\"}"));
        RequirementCategory backCategory = roundTrip(category, RequirementCategory.CREATOR);
        assertEquals(3, backCategory.getId());
        assertEquals("t", backCategory.getTranslationKey());
        assertEquals(1, backCategory.getOrder());
        assertEquals(0, backCategory.getMinNbUnits());
        assertEquals(2, backCategory.getMaxNbUnits());
        assertEquals(TravelMode2.PASSENGER, backCategory.getType());
    }

    @Test
    public void passengerSelectionKeepsItsFields() {
        PassengerSelection selection = new PassengerSelection();
        selection.passengerTypeDisplay = "Adult";
        selection.count = 2;
        selection.selected = true;
        PassengerSelection back = roundTrip(selection, PassengerSelection.CREATOR);
        assertEquals("Adult", back.getPassengerTypeDisplay());
        assertEquals(2, back.count);
        assertTrue(back.selected);
    }

    @Test
    public void placeClearedComesFromHistory() {
        // A new Place reports the GEOLOCATION segment; clear() switches it to HISTORY.
        Place place = new Place("x");
        assertEquals(NodeType.GEOLOCATION, place.getSegment());
        place.clear();
        assertEquals(NodeType.HISTORY, place.getSegment());
    }

    @Test
    public void bookingKeepsItsPaymentVehicleFeedbackAndNodesThroughAParcel() throws Exception {
        // The JSON nests a pickup node, feedback, a bus profile with its driver, and a payment
        // with a promo code and a list of discount values, so every nested model must parcel
        // inside the booking.
        Booking booking = new Booking(new JSONObject("{\"id\":8,\"status\":\"canceled_by_driver\","
                + "\"passenger_status\":\"dropped_off\",\"pickup_walking_time\":\"far\",\"comment\":\"ok\","
                + "\"pickup_node\":{\"id\":1,\"name\":\"Gare\",\"territory_key\":\"t\"},\"user_feedback\":{\"driver_rating\":4},"
                + "\"bus_profile\":{\"brand\":\"B\",\"driver\":{\"first_name\":\"Al\"}},"
                + "\"payment\":{\"initial_amount\":15,\"amount\":12.5,\"invoice\":\"F1\",\"used_credit_card\":\"4242\","
                + "\"promo_code\":{\"name\":\"P\"},\"payment_discount_values\":[{\"passengers_number\":2,"
                + "\"discounted_price\":4.5,\"discount_profile\":{\"name\":\"Kid\"}}]}}"));
        Booking back = roundTrip(booking, Booking.CREATOR);
        assertEquals(8, back.getId());
        // The status strings canceled_by_driver and dropped_off must become their enum constants.
        assertEquals(BookingStatus.CANCELED_BY_DRIVER, back.getStatus());
        assertEquals(PassengerStatus.DROPPED_OFF, back.getPassengerStatus());
        assertEquals("Gare", back.getPickupLocation().name);
        assertEquals("t", back.getPickupLocation().territoryKey);
        assertEquals(4, back.getFeedback().getDriverRating());
        assertEquals("Al", back.busProfile.getDriver().getFirstName());
        assertEquals(booking.getErrors(), back.getErrors());
        assertEquals("ok", back.getComment());

        Payment payment = back.getPayment();
        // The JSON gives initial_amount as the integer 15; it must come back as the double 15.0.
        assertEquals(15.0, payment.initialAmount, 0);
        assertEquals(12.5, payment.amount, 0);
        assertEquals("F1", payment.invoice);
        assertEquals("4242", payment.usedCreditCard);
        assertEquals("P", payment.promoCode.getName());
        // The first discount value must keep its passenger count, discounted price and nested
        // discount profile.
        DiscountOffer offer = payment.paymentDiscountValues.get(0);
        assertEquals(2, offer.passengersNumber);
        assertEquals(4.5, offer.discountedPrice, 0);
        assertEquals("Kid", offer.discountProfile.getName());
    }

    @Test
    public void rideComesBackThroughItsCreatorWithItsPricesExtrasAndDiscounts() throws Exception {
        // The ride is built from JSON; extras and discount info are then set on the object, so
        // fields set after parsing must also survive.
        Ride ride = new Ride(new JSONObject("{\"id\":4,\"pickup_node\":{\"name\":\"Gare\"},\"dropoff_node\":{\"name\":\"Parc\"},"
                + "\"pickup_time\":\"2024-05-01T10:00:00+02:00\",\"dropoff_time\":\"2024-05-01T10:20:00+02:00\","
                + "\"price\":3.5,\"promo_code\":{\"name\":\"P\"},\"duration\":20}"));
        ride.extras.put("k", "v");
        ride.discountInfo = Arrays.asList(new PassengerDiscount(new JSONObject("{\"discount_profile_id\":6,\"passengers_number\":2}")));
        Ride back = roundTrip(ride, Ride.CREATOR);
        assertEquals(4, back.id);
        assertEquals("Gare", back.getOrigin().name);
        assertEquals("Parc", back.getDestination().name);
        // The date read back must equal the original start date, while the dropoff time is checked
        // as the raw string it was given.
        assertEquals(ride.getStartDate(), back.getDate());
        assertEquals("2024-05-01T10:20:00+02:00", back.dropoffTime);
        assertEquals(3.5, back.price, 0);
        // The promo code object comes back through extraInfo.
        assertEquals("P", back.extraInfo.getName());
        assertEquals(20, back.rideDuration);
        assertEquals("v", back.getTags().get("k"));
        assertEquals(6, back.discountInfo.get(0).getDiscountProfileId());
    }

    @Test
    public void announcementComesBackThroughItsCreator() throws Exception {
        Announcement announcement = new Announcement(new JSONObject("{\"id\":3,\"short_title\":\"Hi\","
                + "\"short_image\":\"s.png\",\"action_type\":\"url\",\"action_in_app_link\":\"home\","
                + "\"notification_type\":\"information\",\"start_date\":\"2024-05-01T10:00:00+02:00\","
                + "\"assets\":[\"a.png\"]}"));
        // The short image from JSON is replaced before the round trip, so getShortImage must give
        // the new value while getImage still gives s.png.
        announcement.setShortImage("small.png");
        announcement.getExtras().put("k", "v");
        Announcement back = roundTrip(announcement, Announcement.CREATOR);
        assertEquals(3, back.getId());
        assertEquals("Hi", back.getShortTitle());
        assertEquals("s.png", back.getImage());
        assertEquals("small.png", back.getShortImage());
        // The strings url and home must come back as ActionType.URL and InAppLinkType.HOME.
        assertEquals(ActionType.URL, back.getActionType());
        assertEquals(InAppLinkType.HOME, back.getActionInAppLink());
        assertEquals(announcement.getStartDate(), back.getStartDate());
        assertEquals(Arrays.asList("a.png"), back.getAllAssets());
        assertEquals("v", back.getExtras().get("k"));
    }

    @Test
    public void routeLegTerritoryPassengerDiscountAndPairKeepTheirFields() throws Exception {
        // The leg's duration of 150 is read back as durationMinutes 2, consistent with whole
        // minutes that drop the remainder (150 / 60 = 2.5, kept as 2).
        RouteLeg leg = new RouteLeg(new JSONObject("{\"id\":2,\"duration\":150,\"departure_stop\":{\"name\":\"A\"},"
                + "\"arrival_stop\":{\"name\":\"B\"},\"line\":{\"code\":\"L2\"}}"));
        RouteLeg backLeg = roundTrip(leg, RouteLeg.CREATOR);
        assertEquals(2, backLeg.getId());
        assertEquals(2, backLeg.durationMinutes);
        assertEquals("A", backLeg.departureStop.name);
        assertEquals("B", backLeg.arrivalStop.name);
        assertEquals("L2", backLeg.getLine().getCode());

        TerritoryInfo territory = new TerritoryInfo(new JSONObject(
                "{\"id\":\"x\",\"home\":{\"address\":\"h\"},\"office\":{\"address\":\"o\"}}"));
        TerritoryInfo backTerritory = roundTrip(territory, TerritoryInfo.CREATOR);
        assertEquals("h", backTerritory.getHome().getAddress());
        assertEquals("o", backTerritory.getOffice().getAddress());
        assertEquals(territory.getErrors(), backTerritory.getErrors());

        PassengerDiscount discount = new PassengerDiscount(new JSONObject(
                "{\"id\":1,\"discount_profile_id\":6,\"passengers_number\":2}"));
        PassengerDiscount backDiscount = roundTrip(discount, PassengerDiscount.CREATOR);
        assertEquals(1, backDiscount.getId());
        assertEquals(6, backDiscount.getDiscountProfileId());
        assertEquals(2, backDiscount.getPassengersNumber());

        // Only the primary place and its link's name are set; the secondary place is left null to
        // check the empty case.
        PairedItem pair = new PairedItem();
        pair.primary = new Place("Home", "1 rue", 1.0, 2.0);
        pair.primaryLink.name = "Gare";
        pair.extras.put("k", "v");
        PairedItem backPair = roundTrip(pair, PairedItem.CREATOR);
        assertEquals("1 rue", backPair.primary.getAddress());
        assertEquals("Gare", backPair.primaryLink.name);
        assertNull(backPair.secondary);
        assertEquals("v", backPair.extras.get("k"));
        // A place whose address differs from its link's is the pair's value; a missing one leaves the link.
        assertEquals(backPair.primary, backPair.primaryValue);
        assertEquals(backPair.secondaryLink, backPair.secondaryValue);
    }

    @Test
    public void apiResponseComesBackThroughItsCreator() throws Exception {
        // The errors map is filled through the field directly and read back through getErrors.
        ApiResponse response = new ApiResponse(new JSONObject("{\"id\":3,\"code\":404,\"message\":\"gone\"}"));
        response.errors.put("k", "v");
        ApiResponse back = roundTrip(response, ApiResponse.CREATOR);
        assertEquals(3, back.getId());
        assertEquals(404, back.getCode());
        assertEquals("gone", back.getMessage());
        assertEquals("v", back.getErrors().get("k"));
    }

    @Test
    public void aProfileAndAnEventLeaveTheValuesAfterThemInTheParcel() throws Exception {
        // The profile's first name is changed after parsing, so the parcel must carry the current
        // value rather than the parsed one.
        CustomerProfile profile = new CustomerProfile(new JSONObject(
                "{\"id\":12,\"first_name\":\"Ann\",\"impairment_types\":[4],\"requirements\":[{\"id\":1,\"nb_units\":2}]}"));
        profile.setFirstName("Anne");
        CustomerEvent event = new CustomerEvent(new JSONObject("{\"id\":\"x\",\"title\":\"T\"}"));
        // Both models and a trailing string share one parcel, so each creator must read exactly
        // what its writeToParcel wrote.
        Parcel parcel = Parcel.obtain();
        profile.writeToParcel(parcel, 0);
        event.writeToParcel(parcel, 0);
        parcel.writeString("next");
        // Writing leaves the position at the end; rewinding to 0 lets the creators read from the
        // start.
        parcel.setDataPosition(0);
        CustomerProfile backProfile = CustomerProfile.CREATOR.createFromParcel(parcel);
        CustomerEvent backEvent = CustomerEvent.CREATOR.createFromParcel(parcel);
        assertEquals("Anne", backProfile.getFirstName());
        assertEquals(Arrays.asList(4), backProfile.getImpairmentTypes());
        assertEquals(1, backProfile.getRequirements().size());
        assertEquals("T", backEvent.getTitle());
        assertEquals(event.getErrors(), backEvent.getErrors());
        // The trailing string reads back as next only if the profile and the event consumed
        // exactly their own bytes.
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }

    @Test
    public void aTripAndAUserProfileComeBackWholeWithTheirMaps() throws Exception {
        Trip trip = new Trip(new JSONObject("{\"id\":5,\"pickup_time\":\"2024-05-01T10:00:00+02:00\","
                + "\"pickup_node\":{\"id\":1,\"name\":\"Gare\"},\"driver_location\":{\"latitude\":1},\"refresh_frequency\":\"x\"}"));
        Trip backTrip = roundTrip(trip, Trip.CREATOR);
        // The expected epoch milliseconds match the pickup_time with its offset, so the parsed
        // instant must survive, not just the text.
        assertEquals(1714550400000L, backTrip.getPickupTime().getTime());
        assertEquals("Gare", backTrip.getPickupNode().name);
        // A driver location given only as integer latitude 1 reads back as 1.0.
        assertEquals(1.0, backTrip.getDriverLocation().getLatitude(), 0.0);
        assertEquals(trip.getExtras(), backTrip.getExtras());

        // The errors map is compared whole, so whatever parsing stored for this JSON must come
        // back unchanged.
        UserProfile user = new UserProfile(new JSONObject("{\"id\":5,\"first_name\":\"Ann\",\"customer_id\":\"bad\"}"));
        user.getExtras().put("badge", "gold");
        UserProfile backUser = roundTrip(user, UserProfile.CREATOR);
        assertEquals("Ann", backUser.getFirstName());
        assertEquals("gold", backUser.getExtras().get("badge"));
        assertEquals(user.getErrors(), backUser.getErrors());
    }

    @Test
    public void bookingInfoReadsItsCountedExtras() {
        // The parcel is written by hand in the order the creator reads: a JSON string, the id, two
        // parcelables, then a counted map.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("{}");
        parcel.writeInt(7);
        parcel.writeParcelable(new Place("Home", "1 rue", 1.0, 2.0), 0);
        // The second parcelable slot is written as null, which the creator must accept.
        parcel.writeParcelable(null, 0);
        // The entry count comes before the key and value strings; one entry is followed by exactly
        // one pair.
        parcel.writeInt(1);
        parcel.writeString("k");
        parcel.writeString("v");
        parcel.setDataPosition(0);
        // LinkedItemCreator builds a BookingInfo from this layout, setting its id, origin and
        // extras.
        BookingInfo info = new LinkedItemCreator().createFromParcel(parcel);
        parcel.recycle();
        assertEquals(7, info.id);
        assertEquals("1 rue", info.origin.getAddress());
        assertEquals("v", info.extras.get("k"));
    }
}
