/*
 * These round-trip tests write values into a Parcel, rewind it and read them back through a
 * creator. ParcelCreator picks what it builds from an integer kind, and kind 21 reads an ExtraC.
 */
package app.googlepay

import android.os.Parcel
import extras.ExtraC
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    private fun read(kind: Int, write: Parcel.() -> Unit): Any {
        val parcel = Parcel.obtain()
        parcel.write()
        // Without rewinding to 0, reading would start after the written data.
        parcel.setDataPosition(0)
        return ParcelCreator(kind).createFromParcel(parcel)
    }

    @Test
    fun failedGooglePayResultComesBackFromItsParcel() {
        val parcel = Parcel.obtain()
        PassengerCallback(IllegalStateException("no network"), 3).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = PassengerCallback.CREATOR.createFromParcel(parcel)
        assertEquals("no network", back.error.message)
        assertEquals(3, back.errorCode)
    }

    @Test
    fun extrasReadInTheWritersOrder() {
        // The five writes follow the order ExtraC reads its fields. The id is the first string and
        // secondaryText the last, so a mismatched order would fail these asserts.
        val extra = read(21) { writeString("x1"); writeInt(4); writeString("four"); writeInt(5); writeString("five") } as ExtraC
        assertEquals("x1", extra.id)
        assertEquals("five", extra.secondaryText)
    }
}
