/*
 * Round-trips protocol and runtime errors through an Android Parcel. Each copy must keep its error
 * data or throwable, its initial UI type and its intent data.
 */
package app.error;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.ErrorData;

@RunWith(RobolectricTestRunner.class)
public class ProtocolErrorTest {
    private final ErrorData data = new ErrorData("203", "Data element not in the required format", "acsTransID");
    private final IntentData intent = new IntentData("pi_secret", "src_1", "pk_test", null);

    private static ProtocolError roundTrip(ProtocolError error) {
        Parcel parcel = Parcel.obtain();
        try {
            error.writeToParcel(parcel, 0);
            // Rewinding to the start is required before reading back; otherwise the creator would
            // read from the end of what was written.
            parcel.setDataPosition(0);
            return ProtocolError.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even when reading fails.
            parcel.recycle();
        }
    }

    @Test
    public void aChallengeProtocolErrorCrossesAParcelWithItsUiType() {
        ProtocolError error = new ProtocolError(data, 4, intent);
        ProtocolError copy = roundTrip(error);
        assertEquals(error, copy);
        assertEquals(4, copy.getInitialUiType());
        assertEquals(intent, copy.getIntentData());
    }

    @Test
    public void aRuntimeErrorCrossesAParcelWithItsThrowable() {
        RuntimeError error = new RuntimeError(new IllegalStateException("challenge failed"), 4, intent);
        Parcel parcel = Parcel.obtain();
        error.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RuntimeError copy = RuntimeError.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The throwable is checked by its message.
        assertEquals("challenge failed", copy.throwable.getMessage());
        assertEquals(4, copy.getInitialUiType());
        assertEquals(intent, copy.getIntentData());
    }

    @Test
    public void anUnsetUiTypeStaysUnset() {
        // A UI type of 0 is written and read back unchanged as 0.
        ProtocolError error = new ProtocolError(data, 0, intent);
        assertEquals(0, roundTrip(error).getInitialUiType());
    }
}
