/*
 * Reads Option, FormField and FieldOption from JSON and carries them, along with Snapshot, through
 * Android parcels under Robolectric. Its own roundTrip writes a model, rewinds and reads it back
 * through the model's creator. parcelOf builds a parcel from raw strings, including nulls and
 * broken JSON, and feeds it straight to a creator.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form's options and payloads: read from JSON and carried through parcels. */
@RunWith(RobolectricTestRunner.class)
public class FormModelsTest {
    /**
     * The position must be reset to 0 after writing, or the creator would start reading at the end
     * of the data. recycle hands the parcel back to the pool once the copy exists.
     */
    private static <T> T roundTrip(Parcelable model, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        @SuppressWarnings("unchecked")
        T copy = (T) creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Nulls are written as given, so tests can see how a creator treats a missing string.
     */
    private static Parcel parcelOf(String... strings) {
        Parcel parcel = Parcel.obtain();
        for (String string : strings) {
            parcel.writeString(string);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void anOptionIsReadFromJsonAndSurvivesAParcel() throws JSONException {
        Option option = new Option(new JSONObject("{\"key\":\"wheelchair\",\"display\":\"Wheelchair\",\"order\":3}"));
        assertEquals("wheelchair", option.key);
        assertEquals("Wheelchair", option.display);
        assertEquals(3, option.order);

        Option copy = roundTrip(option, Option.CREATOR);
        assertEquals("wheelchair", copy.key);
        assertEquals("Wheelchair", copy.display);
        assertEquals(3, copy.order);
        // The JSON the option was read from also travels in the parcel and prints the same.
        assertEquals(option.getJson().toString(), copy.getJson().toString());
    }

    @Test
    public void anUnreadableOrMissingOptionFieldKeepsItsDefault() throws JSONException {
        // A null display gives an empty string, and the order "first" keeps the default 1. Only
        // order lands in extras, so their size is 1.
        Option option = new Option(new JSONObject("{\"key\":\"k\",\"display\":null,\"order\":\"first\"}"));
        assertEquals("k", option.key);
        assertEquals("", option.display);
        assertEquals(1, option.order);
        assertTrue(option.getExtras().containsKey("order"));
        assertEquals(1, option.getExtras().size());

        // A null JSON gives an empty key and an empty JSON object.
        Option none = new Option(null);
        assertEquals("", none.key);
        assertEquals("{}", none.getJson().toString());
    }

    @Test
    public void anEventPayloadSurvivesAParcelWithoutItsExtras() throws JSONException {
        FieldOption payload = new FieldOption();
        payload.payload = new JSONObject("{\"seat\":4}");
        payload.sequenceNumber = 7;
        payload.sourceName = "app";
        // This extras entry is not written to the parcel, so the copy's extras come back empty.
        payload.extras.put("note", "kept here only");
        FieldOption copy = roundTrip(payload, FieldOption.CREATOR);
        assertEquals(4, copy.payload.getInt("seat"));
        // getId returns the sequence number. A FieldOption with none set gives -1.
        assertEquals(7, copy.getId());
        assertEquals("app", copy.sourceName);
        // sourceVersion was never set, so the copy holds its empty default.
        assertEquals("", copy.sourceVersion);
        assertTrue(copy.getExtras().isEmpty());
        assertEquals(-1, new FieldOption().getId());
    }

    @Test
    public void aFormFieldKeepsTheOptionsItIsGiven() throws JSONException {
        FormField field = new FormField(new JSONObject("{\"display_name\":\"Needs\",\"options\":["
                + "{\"id\":1,\"display\":\"Wheelchair\",\"key\":\"wheelchair\"},{\"id\":2,\"display\":\"Dog\",\"key\":\"dog\"}]}"));
        assertEquals(2, field.getOptions().size());
        // Each option's display lands in sourceName and its key in sourceVersion.
        assertEquals("Wheelchair", field.getOptions().get(0).sourceName);
        assertEquals("dog", field.getOptions().get(1).sourceVersion);
    }

    @Test
    public void aSnapshotKeepsItsDefaultsForNullStrings() {
        // The creator reads the strings in the order data, name, description, category. The two
        // nulls leave name and category at their empty defaults.
        Snapshot snapshot = (Snapshot) Snapshot.CREATOR.createFromParcel(parcelOf("{\"step\":2}", null, "Describe",
                null));
        assertEquals(2, snapshot.data.optInt("step"));
        assertEquals("", snapshot.name);
        assertEquals("Describe", snapshot.description);
        assertEquals("", snapshot.category);

        snapshot.name = "Trip";
        Snapshot copy = roundTrip(snapshot, Snapshot.CREATOR);
        assertEquals("Trip", copy.name);
        assertEquals("Describe", copy.description);
    }

    @Test(expected = JSONException.class)
    public void malformedJsonInAParcelIsRejected() {
        // Text that is not JSON makes createFromParcel throw JSONException.
        FieldOption.CREATOR.createFromParcel(parcelOf("{not json"));
    }
}
