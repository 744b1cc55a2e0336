/*
 * Checks how the app's model classes read server JSON. The tests cover which field each key lands
 * in, what default a missing or wrong-typed value leaves, which keys go to getErrors or getExtras,
 * and how enum values fall back. Several tests also check values the models derive: full names,
 * durations in minutes, card expiry text, split payment lists, and the JSON a model sends back.
 * Most models record a wrong-typed key and read the rest, while a few stop at the first key they
 * cannot read.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class ModelJsonTest {

    @Test
    public void customerProfileReadsANumericOrUuidIdAndBuildsItsMap() throws Exception {
        CustomerProfile numeric = new CustomerProfile(new JSONObject(
                "{\"id\":12,\"customer\":3,\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"date_of_birth\":\"1990-04-23\","
                        + "\"requirements\":[{\"id\":1,\"nb_units\":2},{\"id\":1,\"nb_units\":3},{\"id\":2,\"nb_units\":0}],"
                        + "\"impairment_types\":[4],\"is_customer\":true}"));
        // A numeric id fills both id and customerProfileId.
        assertEquals(12, numeric.getId());
        assertEquals(12, numeric.getCustomerProfileId());
        assertEquals("Ann Lee", numeric.getFullName());
        assertTrue(numeric.isCustomer());
        // Three requirement entries come in, two of them with id 1, and two come back.
        assertEquals(2, numeric.getRequirements().size());
        HashMap<String, Object> map = numeric.toMap();
        assertEquals("1990-04-23", map.get("date_of_birth"));
        assertFalse(map.containsKey("email"));
        JSONArray requirements = (JSONArray) map.get("requirements");
        // The map carries date_of_birth as given and leaves out email, which the JSON lacked. It
        // sends only one of the two kept requirements.
        assertEquals(1, requirements.length());

        // A string id is taken as the uuid. id stays -1 with an error recorded, and the profile id
        // comes from customer_passenger_profile instead.
        CustomerProfile uuid = new CustomerProfile(new JSONObject("{\"id\":\"u-1\",\"customer_passenger_profile\":9}"));
        assertEquals("u-1", uuid.getUuid());
        assertEquals(9, uuid.getCustomerProfileId());
        assertEquals(-1, uuid.getId());
        assertTrue(uuid.getErrors().containsKey("id"));
    }

    @Test
    public void aPassengerWithoutAProfileIsReadWholeAndSentWithItsNeedsAsObjects() throws Exception {
        CustomerProfile passenger = new CustomerProfile(new JSONObject(
                "{\"first_name\":\"Léo\",\"last_name\":\"Martin\",\"requirements\":[{\"id\":1,\"nb_units\":2}]}"));
        assertEquals("Léo Martin", passenger.getFullName());
        assertEquals(1, passenger.getRequirements().size());
        // Read back through its text, toJson sends each requirement as an object with its
        // nb_units.
        JSONObject sent = new JSONObject(passenger.toJson().toString());
        assertEquals(2, sent.getJSONArray("requirements").getJSONObject(0).getInt("nb_units"));
    }

    @Test
    public void aFieldOfTheWrongTypeIsRecordedAndTheOthersStillRead() throws Exception {
        // The id "x" gives -1 and an error, the title is still read, and an explicit null image
        // reads as null.
        CustomerEvent event = new CustomerEvent(new JSONObject("{\"id\":\"x\",\"title\":\"T\",\"image\":null}"));
        assertEquals(-1, event.getId());
        assertEquals("T", event.getTitle());
        assertNull(event.getImage());
        assertTrue(event.getErrors().containsKey("id"));

        Feedback feedback = new Feedback(new JSONObject("{\"driver_rating\":\"bad\",\"comment\":\"c\"}"));
        assertEquals(-1, feedback.getDriverRating());
        assertEquals("c", feedback.getComment());
        assertTrue(feedback.getErrors().containsKey("driver_rating"));

        Address2 address = new Address2(new JSONObject("{\"id\":\"no\",\"code\":\"C\"}"));
        assertEquals(-1, address.getId());
        assertEquals("C", address.getCode());
        assertTrue(address.getErrors().containsKey("id"));
    }

    @Test
    public void enumValuesFallBackWhereTheModelSaysSo() throws Exception {
        Promotion promotion = new Promotion(new JSONObject("{\"id\":1,\"promo_type\":\"unknown\",\"amount\":2.5}"));
        // An unknown promo_type falls back to PERCENTAGE, and the amount is still read.
        assertEquals(DiscountType.PERCENTAGE, promotion.getPromoType());
        assertEquals(2.5, promotion.getAmount(), 0);
        Promotion missing = new Promotion(new JSONObject("{\"id\":1}"));
        // A missing promo_type is noted in extras, not in errors.
        assertTrue(missing.getExtras().containsKey("promo_type"));

        RequirementCategory category = new RequirementCategory(new JSONObject("{\"id\":2}"));
        // With no type in the JSON, the category reports SEARCH.
        assertEquals(TravelMode2.SEARCH, category.getType());

        EmergencyContact contact = new EmergencyContact(new JSONObject(
                "{\"notify_contact_subscription_status_display\":\"other\",\"is_emergency_contact\":\"yes\"}"));
        // An unknown status display gives null. The value "yes" is not a boolean, so it gives
        // false and an error.
        assertNull(contact.getNotifySubscriptionStatus());
        assertFalse(contact.isEmergencyContact());
        assertTrue(contact.getErrors().containsKey("is_emergency_contact"));

        CardSource unknownType = new CardSource(new JSONObject("{\"type\":\"paypal\"}"));
        // An unknown payment type falls back to CARD.
        assertEquals(PaymentMethodType.CARD, unknownType.type);
    }

    @Test
    public void discountReadsDefaultsAndRejectsAnUnknownType() throws Exception {
        Discount discount = new Discount(new JSONObject("{\"name\":\"D\"}"));
        assertEquals(-1, discount.getId());
        // The missing values read as id -1, value -1.0 and not public.
        assertEquals(-1.0, discount.getValue(), 0);
        assertFalse(discount.isPublic());
        try {
            // Unlike the enum fallbacks above, an unknown discount_type throws
            // IllegalArgumentException, which the catch expects.
            new Discount(new JSONObject("{\"discount_type\":\"HALF\"}"));
            throw new AssertionError("an unknown discount type is accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void placeTakesItsNameFromTheAddress() throws Exception {
        Place place = new Place(new JSONObject("{\"address\":\"2 av. Foch\",\"latitude\":1.5,\"longitude\":\"x\"}"));
        // The place's name is taken from its address.
        assertEquals("2 av. Foch", place.name);
        assertEquals(1.5, place.getLatitude(), 0);
        // The longitude "x" gives -1.0 and an error, so hasCoordinates is false even though the
        // latitude was read.
        assertEquals(-1.0, place.getLongitude(), 0);
        assertFalse(place.hasCoordinates());
        assertTrue(place.getErrors().containsKey("longitude"));
        // The JSON gains a position_type of GOOGLE that the input lacked.
        assertEquals("GOOGLE", place.getJson().get("position_type").toString());
    }

    @Test
    public void cardReadsItsDataByTypeAndFormatsItsExpiry() throws Exception {
        CardSource card = new CardSource(new JSONObject(
                "{\"id\":8,\"name\":\"perso\",\"type\":\"card\",\"data\":{\"brand\":\"visa\",\"last4\":\"4242\",\"exp_month\":3,\"exp_year\":2027}}"));
        assertEquals(8, card.getId());
        // exp_month 3 is padded to two digits and joined to the year with a slash.
        assertEquals("03/2027", card.getExpiry());
        CardSource noData = new CardSource(new JSONObject("{\"type\":\"sepa_debit\"}"));
        assertEquals(PaymentMethodType.SEPA, noData.type);
        // A source with no data object keeps an empty last4.
        assertEquals("", noData.last4);
    }

    @Test
    public void receiptListsDefaultPaymentMethodsFirst() throws Exception {
        CardSource plain = new CardSource(new JSONObject("{\"id\":1,\"type\":\"card\"}"));
        CardSource preferred = new CardSource(new JSONObject("{\"id\":2,\"type\":\"card\",\"default\":true}"));
        CardSource sepa = new CardSource(new JSONObject("{\"id\":3,\"type\":\"sepa_debit\"}"));
        Receipt receipt = new Receipt();
        receipt.payments = java.util.Arrays.asList(plain, sepa, preferred);
        // getCardSplit puts default cards first, then the other cards in input order. sepa sources
        // appear only in getSepaSplit.
        assertEquals(java.util.Arrays.asList(preferred, plain), receipt.getCardSplit());
        assertEquals(java.util.Collections.singletonList(sepa), receipt.getSepaSplit());
    }

    @Test
    public void tripReadsItsStatusNodesAndMapAndMeasuresItsDuration() throws Exception {
        Trip trip = new Trip(new JSONObject("{\"id\":5,\"passenger_status\":\"dropped_off\","
                + "\"pickup_time\":\"2024-05-01T10:00:00+02:00\",\"dropoff_time\":\"2024-05-01T10:45:00+02:00\","
                + "\"pickup_node\":{\"id\":1,\"name\":\"Gare\"},\"trip_map\":[{\"id\":2},{\"id\":3}],"
                + "\"driver_location\":{\"latitude\":1},\"refresh_frequency\":\"x\"}"));
        assertEquals(5, trip.getId());
        assertEquals(PassengerStatus.DROPPED_OFF, trip.getPassengerStatus());
        // 10:00 at +02:00 is 08:00 UTC, and this millisecond count is that instant.
        assertEquals(1714550400000L, trip.getPickupTime().getTime());
        // The duration is pickup to dropoff in minutes: 10:00 to 10:45 gives 45.
        assertEquals(45, trip.getTripDuration());
        assertEquals("Gare", trip.getPickupNode().name);
        assertEquals(3, trip.getTripMap().get(1).getId());
        assertNotNull(trip.getDriverLocation());
        // The unreadable refresh_frequency is kept in extras rather than errors.
        assertTrue(trip.getExtras().containsKey("refresh_frequency"));

        Trip other = new Trip(new JSONObject("{\"passenger_status\":\"lost\",\"trip_map\":[]}"));
        assertEquals(PassengerStatus.INITIAL, other.getPassengerStatus());
        // An unknown status gives INITIAL, an empty trip_map gives null rather than an empty list,
        // and a missing driver_location gives null.
        assertNull(other.getTripMap());
        assertNull(other.getDriverLocation());
    }

    @Test
    public void bookingReadsItsStatusPaymentVehicleAndTravelTime() throws Exception {
        Booking booking = new Booking(new JSONObject("{\"id\":8,\"status\":\"canceled_by_driver\","
                + "\"pickup_time\":\"2024-05-01T10:00:00+02:00\",\"dropoff_time\":\"2024-05-01T11:30:00+02:00\","
                + "\"pickup_walking_time\":\"far\",\"bus_profile\":{\"brand\":\"B\",\"driver\":{\"first_name\":\"Al\"}},"
                + "\"payment\":{\"amount\":12.5,\"initial_amount\":\"x\",\"invoice\":3,\"promo_code\":{\"name\":\"P\"},"
                + "\"payment_discount_values\":[{\"passengers_number\":2,\"discount_profile\":{\"name\":\"Kid\"}}]}}"));
        assertEquals(8, booking.getId());
        assertEquals(BookingStatus.CANCELED_BY_DRIVER, booking.getStatus());
        assertEquals(PassengerStatus.INITIAL, booking.getPassengerStatus());
        // Pickup at 10:00 and dropoff at 11:30 give 90 minutes.
        assertEquals(90, booking.getTravelMinutes());
        // The value "far" is not a number, so the walking time stays -1 and the key is recorded.
        assertEquals(-1, booking.getPickupWalkingTime());
        assertTrue(booking.getErrors().containsKey("pickup_walking_time"));
        assertEquals("Al", booking.busProfile.getDriver().getFirstName());

        Payment payment = booking.getPayment();
        assertEquals(12.5, payment.amount, 0);
        assertEquals(-1.0, payment.initialAmount, 0);
        assertTrue(payment.errors.containsKey("initial_amount"));
        // The numeric invoice 3 is read as the string "3".
        assertEquals("3", payment.invoice);
        assertEquals("P", payment.promoCode.getName());
        // The JSON has no mode key, yet the payment reports ONBOARD.
        assertEquals(OnboardingStep.ONBOARD, payment.mode);
        DiscountOffer offer = payment.paymentDiscountValues.get(0);
        assertEquals(2, offer.passengersNumber);
        assertEquals("Kid", offer.discountProfile.getName());
    }

    @Test
    public void userProfileReadsItsContactsReservationFavoritesAndCustomFields() throws Exception {
        UserProfile profile = new UserProfile(new JSONObject("{\"id\":4,\"first_name\":\"Ann\",\"last_name\":\"Lee\","
                + "\"emergency_contacts\":[{\"id\":\"1\",\"name\":\"Bo\"}],\"last_reservation_to_rate\":{\"id\":9},"
                + "\"favorites\":{\"home\":{\"address\":\"1 rue\"}},\"opt_in_market\":\"no\","
                + "\"custom_fields\":{\"badge\":7,\"tags\":[\"a\"],\"note\":null}}"));
        // The JSON id fills the user id.
        assertEquals(4, profile.getUserId());
        assertEquals("Ann Lee", profile.getFullName());
        // A contact whose id arrives as the string "1" is still read.
        assertEquals("Bo", profile.getEmergencyContacts().get(0).getName());
        assertEquals(9, profile.getLastReservation().getId());
        assertEquals("1 rue", profile.getFavorites().getHome().getAddress());
        // Only home is given, so office reads as null.
        assertNull(profile.getFavorites().getOffice());
        assertTrue(profile.getErrors().containsKey("opt_in_market"));
        // Custom fields go to extras as plain Java values: 7 as the Double 7.0, the array as a
        // list, and the null value kept as a key.
        assertEquals(7.0, profile.getExtras().get("badge"));
        assertEquals(Arrays.asList("a"), profile.getExtras().get("tags"));
        assertTrue(profile.getExtras().containsKey("note"));

        UserProfile bare = new UserProfile(new JSONObject("{}"));
        // A bare profile has empty extras, an empty contact list rather than null, and no last
        // reservation.
        assertTrue(bare.getExtras().isEmpty());
        assertTrue(bare.getEmergencyContacts().isEmpty());
        assertNull(bare.getLastReservation());
    }

    @Test
    public void announcementReadsItsActionLinkAndDatesAndStopsWithoutAnImage() throws Exception {
        Announcement announcement = new Announcement(new JSONObject("{\"id\":3,\"short_title\":\"Hi\","
                + "\"short_image\":\"s.png\",\"action_type\":\"url\",\"action_in_app_link\":\"home\","
                + "\"notification_type\":\"information\",\"start_date\":\"2024-05-01T10:00:00+02:00\","
                + "\"assets\":[\"a.png\"]}"));
        assertEquals(3, announcement.getId());
        // short_image fills the image.
        assertEquals("s.png", announcement.getImage());
        assertEquals(ActionType.URL, announcement.getActionType());
        assertEquals(InAppLinkType.HOME, announcement.getActionInAppLink());
        assertEquals(1714550400000L, announcement.getStartDate().getTime());
        assertEquals(Arrays.asList("a.png"), announcement.getAllAssets());

        Announcement noImage = new Announcement(new JSONObject("{\"short_title\":\"Hi\",\"action_type\":\"url\"}"));
        assertEquals("Hi", noImage.getShortTitle());
        // Without short_image, action_type stays NONE even though the JSON says url, while
        // short_title is still read.
        assertEquals(ActionType.NONE, noImage.getActionType());
    }

    @Test
    public void routeLegAndNodeReadTheirStopsDurationAndAddress() throws Exception {
        RouteLeg leg = new RouteLeg(new JSONObject("{\"id\":2,\"duration\":150,\"mode\":\"walking\","
                + "\"departure_stop\":{\"name\":\"A\",\"position\":{\"address\":\"old\"},\"address\":\"new\","
                + "\"territory_key\":\"t1\"},\"line\":{\"code\":\"L2\"},\"arrival_stop\":3}"));
        // A duration of 150 reads as 2 in durationMinutes.
        assertEquals(2, leg.durationMinutes);
        assertEquals(TravelMode.walking, leg.mode);
        assertEquals("L2", leg.getLine().getCode());
        // An arrival_stop given as a number rather than an object is recorded as an error.
        assertTrue(leg.getErrors().containsKey("arrival_stop"));
        Node stop = leg.departureStop;
        assertEquals("A", stop.name);
        // The stop's top-level address, "new", wins over the nested position's "old".
        assertEquals("new", stop.position.getAddress());
        assertEquals("t1", stop.territoryKey);
        // The stop's JSON gains a position_type of NODE.
        assertEquals("NODE", stop.json.get("position_type").toString());
    }

    @Test
    public void apiResponseGeoPointAndDiscountReadTheirFields() throws Exception {
        ApiResponse response = new ApiResponse(new JSONObject("{\"id\":\"x\",\"code\":404,\"message\":\"gone\"}"));
        // The id "x" gives -1 and an error, while code and message are still read.
        assertEquals(-1, response.id);
        assertTrue(response.getErrors().containsKey("id"));
        assertEquals(404, response.getCode());
        assertEquals("gone", response.getMessage());
        ApiResponse noCode = new ApiResponse(new JSONObject("{\"message\":\"gone\"}"));
        // Without a code, the message reads as empty even though the JSON holds one.
        assertEquals("", noCode.getMessage());

        GeoPoint point = new GeoPoint(new JSONObject("{\"lat\":48.5,\"lng\":2}"));
        assertEquals(48.5, point.getLat(), 0);
        // The integer lng 2 reads as 2.0.
        assertEquals(2.0, point.getLng(), 0);

        PassengerDiscount discount = new PassengerDiscount(new JSONObject(
                "{\"discount_profile_name\":\"Kid\",\"discount_type\":\"SUBSTRACTION\",\"passengers_number\":\"two\"}"));
        assertEquals("Kid", discount.getDiscountProfileName());
        assertEquals(DiscountType.SUBSTRACTION, discount.getDiscountType());
        // The value "two" is recorded as an error, while the name and discount type are still
        // read.
        assertTrue(discount.getErrors().containsKey("passengers_number"));
    }
}
