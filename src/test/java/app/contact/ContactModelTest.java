/*
 * Checks how the contact and territory models read their JSON, what they keep when a key is
 * missing or of the wrong type, and that they survive a parcel round trip through
 * ParcelRoundTrip.roundTrip. Several models stop reading at the first key they cannot read. When
 * that happens, later fields stay at their defaults and the failing key is recorded in getErrors.
 * The TERRITORY text builds one full territory, and the same checks run on the parsed object and
 * on its parcelled copy.
 */
package app.contact;

import static app.model.ParcelRoundTrip.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactModelTest {

    @Test
    public void areaSettingsStopReadingAtTheFirstMissingKey() throws Exception {
        AreaSettings full = new AreaSettings(new JSONObject("{\"area_name\":\"Nord\",\"default_latitude\":\"12.5\",\"default_longitude\":3}"));
        assertEquals("Nord", full.getAreaName());
        assertEquals(12.5, full.getDefaultLatitude(), 0);
        assertEquals(3.0, full.getDefaultLongitude(), 0);

        // The latitude "n" is not a number, so reading stops there. The longitude keeps 0.0
        // although the JSON holds 3, and the latitude key is recorded as an error.
        AreaSettings partial = new AreaSettings(new JSONObject("{\"area_name\":\"Sud\",\"default_latitude\":\"n\",\"default_longitude\":3}"));
        assertEquals(0.0, partial.getDefaultLongitude(), 0);
        assertTrue(partial.getErrors().containsKey("default_latitude"));

        AreaSettings back = roundTrip(full, AreaSettings.CREATOR);
        assertEquals("Nord", back.getAreaName());
        assertEquals(12.5, back.getDefaultLatitude(), 0);
        // Besides its fields, the copy keeps the whole JSON, which prints identically to the
        // original's.
        assertEquals(full.getJson().toString(), back.getJson().toString());
    }

    @Test
    public void percentageRangeIsInclusiveAndOpenEnded() throws Exception {
        PercentageRange range = new PercentageRange(new JSONObject("{\"from\":10,\"to\":20,\"percentage\":15}"));
        // Both bounds lie inside the range: from 10 is its first value and to 20 its last.
        assertEquals(10, range.getRange().getFirst());
        assertEquals(20, range.getRange().getLast());
        PercentageRange open = new PercentageRange(new JSONObject("{\"percentage\":5}"));
        // With no from or to, the range runs from -1 to Integer.MAX_VALUE, and the missing from is
        // recorded as an error.
        assertEquals(-1, open.getFrom());
        assertEquals(Integer.MAX_VALUE, open.getTo());
        assertTrue(open.getErrors().containsKey("from"));

        PercentageRange back = roundTrip(range, PercentageRange.CREATOR);
        assertEquals(10, back.getFrom());
        assertEquals(20, back.getTo());
        assertEquals(15, back.getPercentage());
    }

    @Test
    public void toggleKeepsFalseForAMissingOrWrongValue() throws Exception {
        Toggle on = new Toggle(new JSONObject("{\"enabled\":true}"));
        assertTrue(on.isEnabled());
        assertTrue(((Toggle) roundTrip(on, Toggle.CREATOR)).isEnabled());
        // A string where a boolean belongs leaves enabled at false and records the key.
        Toggle wrong = new Toggle(new JSONObject("{\"enabled\":\"maybe\"}"));
        assertFalse(wrong.isEnabled());
        assertTrue(wrong.getErrors().containsKey("enabled"));
    }

    /**
     * A territory with every section filled: booking, zone, geography, payment with stripe,
     * payzone and credit, a refund table, and extras with custom fields. It has no multi_node
     * section, so that feature reads as disabled.
     */
    private static final String TERRITORY = "{\"territory_id\":4,\"territory_key\":\"nord\",\"territory_tags\":[\"drt\"],"
            + "\"booking\":{\"max_booking_day\":30,\"multi_date\":{\"enabled\":true,\"max_bookable_dates\":5},"
            + "\"self_pickup\":{\"enabled\":true},\"fixed_lines\":{\"enabled\":true,\"fixed_lines_service_url\":\"https://lines\"}},"
            + "\"zone_infos\":{\"zone_name\":\"Centre\"},"
            + "\"geography\":{\"area_name\":\"Nord\",\"default_latitude\":50.6,\"default_longitude\":3.1},"
            + "\"payment\":{\"enabled\":true,\"stripe\":{\"enabled\":true,\"account\":\"acct_1\",\"token\":\"pk\","
            + "\"payment_methods\":[\"card\",\"sepa_debit\"]},\"payzone\":{\"enabled\":true,\"token\":\"pz\"},"
            + "\"credit\":{\"enabled\":true}},"
            + "\"refund_table\":[{\"from\":0,\"to\":24,\"percentage\":50}],"
            + "\"extras\":{\"access\":{\"enabled\":true,\"max_access_seats_in_bus\":2},"
            + "\"custom_field_list\":{\"user\":[{\"key\":\"badge\",\"display\":\"Badge\",\"order\":2}],"
            + "\"search_request\":{\"motive\":{\"display_name\":\"Reason\",\"type\":\"text\",\"is_required\":true}}}}}";

    /**
     * Shared checks, run on the parsed territory and again on its parcelled copy, so every nested
     * section must survive the parcel.
     */
    private static void assertTerritory(Territory territory) {
        assertEquals("nord", territory.getTerritoryKey());
        assertEquals("drt", territory.getTerritoryTags().get(0));
        BookingOptions booking = territory.booking;
        assertEquals(30, booking.maxBookingDay);
        assertEquals(5, booking.multiDate.getMaxBookableDates());
        assertTrue(booking.selfPickup.isEnabled());
        // The JSON has no multi_node section, so this feature keeps its disabled default.
        assertFalse(booking.multiNode.isEnabled());
        assertEquals("https://lines", booking.fixedLines.getFixedLinesServiceUrl());
        assertEquals("Centre", territory.zoneInfos.zoneName);
        assertEquals("Nord", territory.getGeography().getAreaName());
        PaymentConfig2 payment = territory.getPayment();
        assertTrue(payment.enabled && payment.stripe.isEnabled() && payment.payzone.isEnabled() && payment.credit.isEnabled());
        assertEquals("acct_1", payment.stripe.getAccountId());
        // The stripe methods read from the list hold the sepa_debit type alongside card.
        assertTrue(payment.stripe.getPaymentMethods().contains(payment.stripe.getSepaDebitType()));
        assertEquals("pz", payment.payzone.getToken());
        assertEquals(50, territory.getRefundTable().get(0).getPercentage());
        assertEquals(2, territory.getExtras().getAccess().getMaxSeats());
        assertEquals("badge", territory.getExtras().getCustomFields().getUsers().get(0).key);
        assertEquals("Reason", territory.getExtras().getCustomFields().getSearchRequest().getField().getDisplayName());
        assertTrue(territory.getExtras().getCustomFields().getSearchRequest().getField().getRequired());
    }

    @Test
    public void aTerritoryIsReadFromJsonAndSurvivesAParcel() throws Exception {
        Territory territory = new Territory(new JSONObject(TERRITORY));
        assertTerritory(territory);
        Territory copy = roundTrip(territory, Territory.CREATOR);
        assertTerritory(copy);
        // The id is checked on the copy only, showing that it also travels through the parcel.
        assertEquals(4, copy.getId());
    }

    @Test
    public void aTerritoryWithoutKeyOrTagsReadsNothingFurther() throws Exception {
        // An empty tag list stops reading just as a missing key does. The payment keeps enabled
        // false although its JSON says true.
        Territory noKey = new Territory(new JSONObject("{\"territory_tags\":[],\"payment\":{\"enabled\":true}}"));
        assertTrue(noKey.isKeyEmpty());
        assertFalse(noKey.getPayment().enabled);
        // A key without any tags also stops reading, so payment stays disabled here as well.
        Territory noTags = new Territory(new JSONObject("{\"territory_key\":\"k\",\"payment\":{\"enabled\":true}}"));
        assertFalse(noTags.isKeyEmpty());
        assertFalse(noTags.getPayment().enabled);
    }

    @Test
    public void featuresStopReadingAtTheirFirstMissingKey() throws Exception {
        // Each object holds a single feature value and no enabled flag. That value still comes
        // back at its default: -1, an empty string and -1.
        assertEquals(-1, new MultiDateRule(new JSONObject("{\"max_bookable_dates\":3}")).getMaxBookableDates());
        assertEquals("", new ExtraOptions(new JSONObject("{\"fixed_lines_service_url\":\"u\"}")).getFixedLinesServiceUrl());
        assertEquals(-1, new ReferralConfig(new JSONObject("{\"sponsor_balance_gift_value\":5}")).getSponsorBalanceGiftValue());

        // With enabled present, all three fields are read, and the parcel copy keeps them.
        ReferralConfig referral = new ReferralConfig(new JSONObject(
                "{\"enabled\":true,\"sponsor_balance_gift_value\":5,\"referral_image_url\":\"https://img\"}"));
        ReferralConfig back = roundTrip(referral, ReferralConfig.CREATOR);
        assertTrue(back.isEnabled());
        assertEquals(5, back.getSponsorBalanceGiftValue());
        assertEquals("https://img", back.getReferralImageUrl());

        PayzoneConfig payzone = new PayzoneConfig(new JSONObject("{\"enabled\":true}"));
        // A missing token reads as an empty string and is recorded, while enabled is still read.
        assertEquals("", payzone.getToken());
        assertTrue(payzone.getErrors().containsKey("token"));
    }

    @Test
    public void theAppSettingsSurviveAParcelWithTheUsersProfile() throws Exception {
        // The settings hold a profile, feedback options and a list of form options, and all of
        // them travel in one parcel.
        SyncState settings = new SyncState();
        settings.profile = new UserProfile(new JSONObject(
                "{\"login_type\":\"email\",\"private_last_name\":\"yes\",\"timezone\":\"Europe/Paris\","
                + "\"terms_acceptance_message\":\"Accept the terms\",\"opt_in_market_message\":\"News?\"}"));
        settings.options = new FeedbackSettings(new JSONObject("{\"rate_driver\":{\"enabled\":true}}"));
        settings.items.add(new app.form.Option(new JSONObject("{\"key\":\"badge\"}")));

        SyncState copy = roundTrip(settings, SyncState.CREATOR);
        UserProfile profile = copy.profile;
        assertEquals(LoginType.EMAIL, profile.getLoginType());
        // The value "yes" is not a boolean, so private_last_name is recorded as an error, yet the
        // timezone and both messages are still read.
        assertTrue(profile.getErrors().containsKey("private_last_name"));
        assertEquals("Europe/Paris", profile.getTimeZone().getID());
        assertEquals("Accept the terms", profile.getTermsAcceptanceMessage());
        assertEquals("News?", profile.getOptInMarketMessage());
        assertTrue(copy.options.getDriverRate().isEnabled());
        // Only rate_driver appears in the JSON, so the ride rating keeps its disabled default.
        assertFalse(copy.options.getRideRate().isEnabled());
        assertEquals("badge", ((app.form.Option) copy.items.get(0)).key);
        // After the round trip, the copy reports UP_TO_DATE as its sync status.
        assertEquals(SearchPoint.UP_TO_DATE, copy.syncStatus);
    }

    @Test
    public void aProfileWithoutTimezoneFallsBackToGmt() throws Exception {
        UserProfile profile = new UserProfile(new JSONObject("{}"));
        // A profile with no timezone key gets the GMT zone.
        assertEquals("GMT", profile.getTimeZone().getID());
    }

    @Test
    public void phoneContactComesBackEqual() {
        PhoneContact contact = new PhoneContact("Ann", "0601");
        // assertEquals uses equals, so this passes only if PhoneContact compares by value: the
        // copy is a different object.
        assertEquals(contact, roundTrip(contact, PhoneContact.CREATOR));
    }
}
