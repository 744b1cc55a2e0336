package payment.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
        parcel.setDataPosition(0)
        val back = CreditsPack.CREATOR.createFromParcel(parcel) as CreditsPack
        assertEquals(-1.98, back.longitude, 0.0)
        assertEquals(12.5, back.accuracy, 0.0)
        assertTrue(back.enabled)
    }

    @Test
    fun cardsAreEqualOnAllFourFieldsAndHashAlike() {
        val card = CreditCardModel("4242424242424242", "12/30", "123")
        val same = CreditCardModel("4242424242424242", "12/30", "123")
        assertEquals(card, same)
        assertEquals(card.hashCode(), same.hashCode())
        same.name = "Ana"
        assertNotEquals(card, same)
        assertEquals(card.hashCode() + "Ana".hashCode(), same.hashCode())
    }

    @Test(expected = NullPointerException::class)
    fun cardNeedsASecurityCode() {
        CreditCardModel("4242424242424242", "12/30", null)
    }

    @Test
    fun sepaAccountsCompareNullSafelyButHashOnlyWhenComplete() {
        val empty = Sepa()
        assertEquals(empty, Sepa())
        val account = Sepa().apply {
            name = "Ana"
            ibanNumber = "FR7630006000011234567890189"
        }
        assertEquals("Ana".hashCode() * 31 + account.ibanNumber.hashCode(), account.hashCode())
        try {
            empty.hashCode()
            throw AssertionError("hash of an empty account")
        } catch (expected: NullPointerException) {
        }
    }
}
