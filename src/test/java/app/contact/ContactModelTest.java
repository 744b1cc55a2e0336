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

        AreaSettings partial = new AreaSettings(new JSONObject("{\"area_name\":\"Sud\",\"default_latitude\":\"n\",\"default_longitude\":3}"));
        assertEquals(0.0, partial.getDefaultLongitude(), 0);
        assertTrue(partial.getErrors().containsKey("default_latitude"));

        AreaSettings back = roundTrip(full, AreaSettings.CREATOR);
        assertEquals("Nord", back.getAreaName());
        assertEquals(12.5, back.getDefaultLatitude(), 0);
        assertEquals(full.getJson().toString(), back.getJson().toString());
    }

    @Test
    public void percentageRangeIsInclusiveAndOpenEnded() throws Exception {
        PercentageRange range = new PercentageRange(new JSONObject("{\"from\":10,\"to\":20,\"percentage\":15}"));
        assertEquals(10, range.getRange().getFirst());
        assertEquals(20, range.getRange().getLast());
        PercentageRange open = new PercentageRange(new JSONObject("{\"percentage\":5}"));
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
        Toggle wrong = new Toggle(new JSONObject("{\"enabled\":\"maybe\"}"));
        assertFalse(wrong.isEnabled());
        assertTrue(wrong.getErrors().containsKey("enabled"));
    }

    @Test
    public void phoneContactComesBackEqual() {
        PhoneContact contact = new PhoneContact("Ann", "0601");
        assertEquals(contact, roundTrip(contact, PhoneContact.CREATOR));
    }
}
