package app.googlepay

import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import app.fraud.FraudRecord
import app.fraud.FraudResult
import app.fraud.FraudSession
import app.fraud.ViewConfig
import booking.BookingItem
import extras.ExtraC
import link.activity.LinkSession
import model.PaymentIntent
import model.StatusEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payload.Payload

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    private fun read(kind: Int, write: Parcel.() -> Unit): Any {
        val parcel = Parcel.obtain()
        parcel.write()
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
    fun requestReadsItsCustomerOnlyWhenFlaggedAndCollapsesRepeatedCountries() {
        val request = read(1) {
            PaymentAddress("Padam", "FR").writeToParcel(this, 0)
            writeString("EUR"); writeLong(1250); writeString("Ride"); writeInt(1)
            writeString("Ana"); writeInt(3); writeString("FR"); writeString("FR"); writeString("ES")
            writeInt(1); writeString("ana@example.com"); writeString("cus_1")
        } as PaymentState
        assertEquals(1250L, request.amount)
        assertEquals(setOf("FR", "ES"), request.customer!!.allowedCountries)
        assertEquals("cus_1", request.customer!!.id)
        val without = read(1) {
            PaymentAddress("Padam", "FR").writeToParcel(this, 0)
            writeString("EUR"); writeLong(0); writeString(null); writeInt(0)
        } as PaymentState
        assertNull(without.customer)
    }

    @Test
    fun enumsCarriedByNameBecomeTheirNumbers() {
        val address = read(5) { writeInt(1); writeString("Full"); writeInt(0) } as ViewConfig
        assertEquals(2, address.format)
        assertEquals(true, address.isRequired)
        val transaction = read(7) {
            writeString("EUR"); writeString("Final"); writeString("FR"); writeString("tx"); writeInt(0)
            writeString("Total"); writeInt(0)
        } as FraudRecord
        assertEquals(3, transaction.totalPriceStatus)
        assertNull(transaction.totalPrice)
        assertEquals(0, transaction.checkoutOption)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownEnumNameFailsTheRead() {
        read(5) { writeInt(1); writeString("Medium"); writeInt(0) }
    }

    @Test
    fun nestedParcelablesAndExtrasReadInTheWritersOrder() {
        val extra = read(21) { writeString("x1"); writeInt(4); writeString("four"); writeInt(5); writeString("five") } as ExtraC
        assertEquals("x1", extra.id)
        assertEquals("five", extra.secondaryText)
        val result = read(8) { writeInt(7); writeParcelable(extra, 0) } as FraudResult
        assertEquals("four", (result.signals.extra as ExtraC).text)
        val intent = PaymentIntent("pi_1", "secret")
        val session = read(27) {
            writeParcelable(intent, 0)
            repeat(6) { writeString("s$it") }
            writeInt(1); writeInt(1); writeParcelable(intent, 0); writeString("granted")
        } as LinkSession
        assertEquals("s5", session.product)
        assertEquals("granted", session.access!!.values.single())
    }

    @Test
    fun sessionSkipsItsTwoSerializedValuesBeforeTheLastLimit() {
        val session = read(16) {
            writeInt(2); writeString("Card"); writeString("Link"); writeInt(0); writeInt(0)
            writeInt(1); writeInt(1); writeInt(2); writeInt(1); writeInt(1); StatusEnum.Succeeded.writeToParcel(this, 0)
            writeInt(0); writeInt(0); writeString("Vertical"); writeInt(1); writeInt(0)
            writeSerializable("first"); writeSerializable(null); writeInt(1); writeInt(9)
        } as FraudSession
        assertEquals(listOf(BookingItem.Card, BookingItem.Link), session.allowedItems)
        assertEquals(listOf(StatusEnum.Succeeded), session.statuses)
        assertEquals(3, session.layout)
        assertEquals(9, session.limit)
    }

    @Test
    fun safeParcelSkipsUnknownFieldsAndStopsAtTheObjectEnd() {
        val pending = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val payload = read(29) {
            writeInt(0xffff0000.toInt() or 0x4f45); val sizeAt = dataPosition(); writeInt(0)
            val start = dataPosition()
            writeInt((4 shl 16) or 1); writeInt(2)
            writeInt((4 shl 16) or 5); writeInt(99)
            writeInt(0xffff0000.toInt() or 4); val intentSize = dataPosition(); writeInt(0)
            val intentStart = dataPosition(); pending.writeToParcel(this, 0)
            val end = dataPosition(); setDataPosition(intentSize); writeInt(end - intentStart); setDataPosition(end)
            writeInt(0xffff0000.toInt() or 6); val textSize = dataPosition(); writeInt(0)
            val textStart = dataPosition(); writeString("hello")
            val textEnd = dataPosition(); setDataPosition(textSize); writeInt(textEnd - textStart); setDataPosition(textEnd)
            setDataPosition(sizeAt); writeInt(textEnd - start); setDataPosition(textEnd)
        } as Payload
        assertEquals(2, payload.version)
        assertEquals(pending, payload.pendingIntent)
        assertEquals("hello", payload.text)
        assertNull(payload.callback)
    }

    @Test(expected = IllegalStateException::class)
    fun safeParcelWithoutObjectHeaderFails() {
        read(30) { writeInt((4 shl 16) or 1); writeInt(2) }
    }
}
