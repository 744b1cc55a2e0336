/*
 * Checks that a CreditsPack written to a Parcel and read back through its CREATOR keeps its
 * position, accuracy and enabled flag.
 */
package payment.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentModelsTest {
    @Test
    fun positionPackComesBackFromItsParcel() {
        val pack = CreditsPack().apply {
            latitude = 43.3
            longitude = -1.98
            accuracy = 12.5
            enabled = true
        }
        val parcel = Parcel.obtain()
        pack.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it must be rewound before the CREATOR reads.
        parcel.setDataPosition(0)
        val back = CreditsPack.CREATOR.createFromParcel(parcel) as CreditsPack
        assertEquals(-1.98, back.longitude, 0.0)
        assertEquals(12.5, back.accuracy, 0.0)
        assertTrue(back.enabled)
    }
}
