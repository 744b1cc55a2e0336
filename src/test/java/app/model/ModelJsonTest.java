package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        assertEquals(12, numeric.getId());
        assertEquals(12, numeric.getCustomerProfileId());
        assertEquals("Ann Lee", numeric.getFullName());
        assertTrue(numeric.isCustomer());
        assertEquals(2, numeric.getRequirements().size());
        HashMap<String, Object> map = numeric.toMap();
        assertEquals("1990-04-23", map.get("date_of_birth"));
        assertFalse(map.containsKey("email"));
        JSONArray requirements = (JSONArray) map.get("requirements");
        assertEquals(1, requirements.length());

        CustomerProfile uuid = new CustomerProfile(new JSONObject("{\"id\":\"u-1\",\"customer_passenger_profile\":9}"));
        assertEquals("u-1", uuid.getUuid());
        assertEquals(9, uuid.getCustomerProfileId());
        assertEquals(-1, uuid.getId());
        assertTrue(uuid.getErrors().containsKey("id"));
    }

    @Test
    public void aFieldOfTheWrongTypeIsRecordedAndTheOthersStillRead() throws Exception {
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
        assertEquals(DiscountType.PERCENTAGE, promotion.getPromoType());
        assertEquals(2.5, promotion.getAmount(), 0);
        Promotion missing = new Promotion(new JSONObject("{\"id\":1}"));
        assertTrue(missing.getExtras().containsKey("promo_type"));

        RequirementCategory category = new RequirementCategory(new JSONObject("{\"id\":2}"));
        assertEquals(TravelMode2.SEARCH, category.getType());

        EmergencyContact contact = new EmergencyContact(new JSONObject(
                "{\"notify_contact_subscription_status_display\":\"other\",\"is_emergency_contact\":\"yes\"}"));
        assertNull(contact.getNotifySubscriptionStatus());
        assertFalse(contact.isEmergencyContact());
        assertTrue(contact.getErrors().containsKey("is_emergency_contact"));

        CardSource unknownType = new CardSource(new JSONObject("{\"type\":\"paypal\"}"));
        assertEquals(PaymentMethodType.CARD, unknownType.type);
    }

    @Test
    public void discountReadsDefaultsAndRejectsAnUnknownType() throws Exception {
        Discount discount = new Discount(new JSONObject("{\"name\":\"D\"}"));
        assertEquals(-1, discount.getId());
        assertEquals(-1.0, discount.getValue(), 0);
        assertFalse(discount.isPublic());
        try {
            new Discount(new JSONObject("{\"discount_type\":\"HALF\"}"));
            throw new AssertionError("an unknown discount type is accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void placeTakesItsNameFromTheAddress() throws Exception {
        Place place = new Place(new JSONObject("{\"address\":\"2 av. Foch\",\"latitude\":1.5,\"longitude\":\"x\"}"));
        assertEquals("2 av. Foch", place.getName());
        assertEquals(1.5, place.getLatitude(), 0);
        assertEquals(-1.0, place.getLongitude(), 0);
        assertFalse(place.hasCoordinates());
        assertTrue(place.getErrors().containsKey("longitude"));
        assertEquals("GOOGLE", place.getJson().get("position_type").toString());
    }

    @Test
    public void cardReadsItsDataByTypeAndFormatsItsExpiry() throws Exception {
        CardSource card = new CardSource(new JSONObject(
                "{\"id\":8,\"name\":\"perso\",\"type\":\"card\",\"data\":{\"brand\":\"visa\",\"last4\":\"4242\",\"exp_month\":3,\"exp_year\":2027}}"));
        assertEquals(8, card.getId());
        assertEquals("03/2027", card.getExpiry());
        CardSource noData = new CardSource(new JSONObject("{\"type\":\"sepa_debit\"}"));
        assertEquals(PaymentMethodType.SEPA, noData.type);
        assertEquals("", noData.last4);
    }

    @Test
    public void receiptListsDefaultPaymentMethodsFirst() throws Exception {
        CardSource plain = new CardSource(new JSONObject("{\"id\":1,\"type\":\"card\"}"));
        CardSource preferred = new CardSource(new JSONObject("{\"id\":2,\"type\":\"card\",\"default\":true}"));
        CardSource sepa = new CardSource(new JSONObject("{\"id\":3,\"type\":\"sepa_debit\"}"));
        Receipt receipt = new Receipt();
        receipt.payments = java.util.Arrays.asList(plain, sepa, preferred);
        assertEquals(java.util.Arrays.asList(preferred, plain), receipt.getCardSplit());
        assertEquals(java.util.Collections.singletonList(sepa), receipt.getSepaSplit());
    }
}
