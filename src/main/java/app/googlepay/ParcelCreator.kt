/*
 * Rebuilds objects from an Android Parcel, picking the type by a fixed kind number: kinds 0 to 28
 * each map to one type, and any other kind is read as a field-tagged Payload. A Parcel carries no
 * field names, so each branch must read values in exactly the order the matching writer wrote
 * them. Several optional values are preceded by an int flag where 0 means null and nothing more
 * follows. newArray uses the same kind numbers, so both methods must stay aligned.
 */
package app.googlepay

import safeparcel.SafeParcelReader
import booking.BookingItem
import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.booking2.BookingDetails
import app.booking2.BookingLabel
import app.fraud.FraudAnswer
import app.fraud.FraudCheck
import app.fraud.FraudDetails
import app.fraud.FraudError
import app.fraud.FraudOptions
import app.fraud.FraudPolicy
import app.fraud.FraudRecord
import app.fraud.FraudResult
import app.fraud.FraudRule
import app.fraud.FraudSession
import app.fraud.FraudSignal
import app.fraud.FraudSignals
import app.fraud.PaymentConfiguration
import app.fraud.ViewConfig
import com.onesignal.IterableUtils
import com.stripe.android.core.exception.StripeException
import extras.ExtraA
import extras.ExtraB
import extras.ExtraC
import extras.ExtraD
import extras.ExtraE
import payload.Payload
import link.activity.LinkArgs
import link.activity.LinkError
import link.activity.LinkPayment
import link.activity.LinkResult
import link.activity.LinkSession
import payment.factory.StringFormatter
import model.Billing
import model.Mandate
import model.PaymentEntry
import model.PaymentIntent
import model.PaymentOption
import model.PaymentRef
import model.Setup
import model.Shipping
import model.Source
import model.StatusEnum

/**
 * kind is set once at construction, so one creator instance serves one type, and every kind
 * outside 0..28 reaches the Payload branch.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads are positional: a branch that reads one value too many or too few shifts every later
     * field and can break whatever reads the parcel next.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {

        // The serialized value is cast to Throwable, so a null or a different type throws instead
        // of producing an object.
        0 ->
            PassengerCallback(parcel.readSerializable() as Throwable, parcel.readInt())

        1 -> {
            // The address is read first through its own CREATOR, so its bytes come before the
            // format string.
            val x = PaymentAddress.CREATOR.createFromParcel(parcel)
            val format = parcel.readString()
            val rawData = parcel.readLong()
            val type = parcel.readString()
            // A 0 flag leaves customer null and reads nothing more for it; any nonzero flag reads
            // a full Customer.
            val customer =
                if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel)
            PaymentState(x, format, rawData, type, customer)
        }

        2 -> {
            val name = parcel.readString()
            // a is the element count, so a = 3 reads three strings; being a set, duplicates
            // collapse, leaving fewer than a entries.
            val a = parcel.readInt()
            // Kotlin evaluates constructor arguments left to right, so reads written inside an
            // argument list still happen in the order shown.
            Customer(
                name,
                mutableSetOf<String?>().also { x -> repeat(a) { x.add(parcel.readString()) } },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        3 ->
            BookingLabel(parcel.readString(), parcel.readInt())

        4 -> {
            // name and extra are read before the kind string, so the order on the wire differs
            // from the constructor's argument order.
            val name = parcel.readString()
            val extra = parcel.readString()
            BookingDetails(
                name,
                IterableUtils.parseBookingDetailsKind(parcel.readString()),
                extra
            )
        }

        5 -> {
            // Booleans travel as ints, and any nonzero value is true; here the first flag comes
            // before the kind string although it is the second argument.
            val flag = parcel.readInt() != 0
            ViewConfig(
                IterableUtils.parseViewConfigKind(parcel.readString()),
                flag,
                parcel.readInt() != 0
            )
        }

        6 -> {
            val name = parcel.readString()
            FraudSignal(
                name
            )
        }

        7 ->
            FraudRecord(
                parcel.readString(),
                IterableUtils.parseFraudRecordKind(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) 0 else IterableUtils.parseFraudRecordOptionalKind(parcel.readString())
            )

        8 ->
            FraudResult(
                parcel.readInt(),
                FraudSignals.CREATOR.createFromParcel(parcel)
            )

        9 ->
            FraudSignals(parcel.readParcelable<ExtraE>(FraudSignals::class.java.classLoader))

        10 ->
            PaymentConfiguration(parcel.readString(), parcel.readString())

        11 ->
            FraudDetails(
                Billing.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()
            )

        12 ->
            FraudError(parcel.readSerializable() as StripeException, parcel.readInt())

        13 -> {
            FraudCheck(
                Billing.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        14 -> {
            // In kinds 14, 15 and 18, the nested object is read before the trailing fields.
            val x = PaymentOption.CREATOR.createFromParcel(parcel)
            FraudRule(
                x,
                parcel.readString()
            )
        }

        15 -> {
            val x = Source.CREATOR.createFromParcel(parcel)
            FraudPolicy(x, parcel.readString())
        }

        16 -> {
            // a and b are counts for two lists of BookingItem names; valueOf throws on an unknown
            // name and !! throws on a null string.
            val a = parcel.readInt()
            val x = mutableListOf<BookingItem>()
            repeat(a) { x.add(BookingItem.valueOf(parcel.readString()!!)) }
            val b = parcel.readInt()
            val y = mutableListOf<BookingItem>()
            repeat(b) { y.add(BookingItem.valueOf(parcel.readString()!!)) }
            val shipping =
                if (parcel.readInt() == 0) null else Shipping.CREATOR.createFromParcel(parcel)
            val c = parcel.readInt() != 0
            val d = parcel.readInt() != 0
            val e = parcel.readInt()
            val f = parcel.readInt()
            val g = parcel.readInt()
            val z = mutableListOf<StatusEnum>()
            repeat(g) { z.add(StatusEnum.CREATOR.createFromParcel(parcel)) }
            val h = parcel.readInt() != 0
            val i = parcel.readInt()
            val o = mutableSetOf<String?>()
            // Duplicate strings collapse in this set, so it can end up with fewer than i entries.
            repeat(i) { o.add(parcel.readString()) }
            val sessionKind = StringFormatter.parseFraudSessionKind(parcel.readString())
            val j = parcel.readInt() != 0
            val k = parcel.readInt() != 0
            // Two serialized values are read here and not kept.
            IterableUtils.checkSerializable(parcel.readSerializable())
            IterableUtils.checkSerializable(parcel.readSerializable())

            // The last argument is read after the two discarded serialized values: a flag, then an
            // int only if the flag is nonzero.
            FraudSession(
                x,
                y,
                shipping,
                c,
                d,
                e,
                f,
                z,
                h,
                o,
                sessionKind,
                j,
                k,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        17 ->
            FraudOptions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else Shipping.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Mandate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Setup.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

        18 -> {
            val x = PaymentOption.CREATOR.createFromParcel(parcel)
            FraudAnswer(
                x,
                parcel.readInt(),
                parcel.readString()
            )
        }

        19 -> {
            // The fields set below are read from wherever the ExtraA constructor leaves the parcel
            // position; kinds 20 to 22 follow the same pattern.
            val a = ExtraA(parcel)
            a.text = parcel.readString()
            a.value = parcel.readInt()
            a
        }

        20 -> {
            val a = ExtraB(parcel)
            a.text = parcel.readString()
            a.secondaryText = parcel.readString()
            a.value = parcel.readInt()
            a
        }

        21 -> {

            // ExtraC reads int, string, int and then string, which differs from the string-first
            // order of ExtraA and ExtraB.
            val a = ExtraC(parcel)
            a.value = parcel.readInt()
            a.text = parcel.readString()
            a.secondaryValue = parcel.readInt()
            a.secondaryText = parcel.readString()
            a
        }

        22 -> {
            val a = ExtraD(parcel)
            a.text = parcel.readString()
            a.secondaryText = parcel.readString()
            a.tertiaryText = parcel.readString()
            a.extraText = parcel.readString()
            a
        }

        23 -> {

            // All reading for this kind happens inside the ExtraE constructor.
            ExtraE(parcel)
        }

        24 -> LinkArgs(
            IterableUtils.parseLinkArgsKind(parcel.readString())
        )

        25 -> {
            LinkResult(
                parcel.readParcelable<Setup>(LinkResult::class.java.classLoader)
            )
        }

        26 -> LinkError(parcel.readSerializable() as Throwable)

        27 -> {
            val x = parcel.readParcelable<PaymentIntent>(LinkSession::class.java.classLoader)
            val name = parcel.readString()
            val a = parcel.readString()
            val b = parcel.readString()
            val c = parcel.readString()
            val d = parcel.readString()
            val product = parcel.readString()
            // With a flag of 1 and h = 2, the loop reads key, value, key, value. LinkedHashMap
            // keeps insertion order, and a repeated key overwrites the earlier value. A flag of 0
            // leaves access null.
            val access = if (parcel.readInt() == 0) null else {
                val h = parcel.readInt()
                LinkedHashMap<PaymentIntent?, String?>(h).also { map ->
                    repeat(h) {
                        val i = parcel.readParcelable<PaymentIntent>(LinkSession::class.java.classLoader)
                        val j = parcel.readString()
                        map[i] = j
                    }
                }
            }

            LinkSession(
                x,
                name,
                a,
                b,
                c,
                d,
                product,
                access
            )
        }

        28 -> {
            // The three nested objects are read with LinkPayment's class loader, in constructor
            // order.
            val x = parcel.readParcelable<PaymentRef>(LinkPayment::class.java.classLoader)
            val a = parcel.readParcelable<PaymentEntry>(LinkPayment::class.java.classLoader)
            val b = parcel.readParcelable<PaymentEntry>(LinkPayment::class.java.classLoader)
            LinkPayment(
                x,
                a,
                b
            )
        }

        else -> {
            // a is an end position in the parcel; the loop below reads tagged fields until
            // dataPosition reaches it.
            val a = SafeParcelReader.validateObjectHeader(parcel)

            var index: Int

            var i = 0
            var x: IBinder? = null
            var y: IBinder? = null
            var z: PendingIntent? = null
            var g: String? = null

            while (parcel.dataPosition() < a) {

                index = parcel.readInt()

                // The low 16 bits of each header choose the field, so a header of 0x00100006 gives
                // 6 and is read into g; ids 5 and above 6 are skipped, so unknown fields do not
                // stop the loop.
                when ((index and 65535).toChar()) {
                    '\u0001'         -> {
                        i = SafeParcelReader.readInt(parcel, index)
                    }

                    '\u0002'         -> {
                        x = SafeParcelReader.readIBinder(parcel, index)
                    }

                    '\u0003'         -> {
                        y = SafeParcelReader.readIBinder(parcel, index)
                    }

                    '\u0004'         -> {
                        z = SafeParcelReader.createParcelable(parcel, index, PendingIntent.CREATOR)
                    }

                    '\u0006'         -> {
                        g = SafeParcelReader.createString(parcel, index)
                    }

                    else -> SafeParcelReader.skipUnknownField(
                        parcel,
                        index
                    )
                }
            }

            // This checks that the field reads finished at the end position a.
            SafeParcelReader.ensureAtEnd(parcel, a)

            // Fields that never appeared keep their defaults: i is 0 and the binders, intent and
            // string are null.
            Payload(
                i,
                x,
                y,
                z,
                g
            )
        }
    }

    /**
     * arrayOfNulls gives a typed array, and JVM arrays are covariant, so the cast to Array<Any?>
     * succeeds at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0    -> arrayOfNulls<PassengerCallback>(size)
        1    -> arrayOfNulls<PaymentState>(size)
        2    -> arrayOfNulls<Customer>(size)
        3    -> arrayOfNulls<BookingLabel>(size)
        4    -> arrayOfNulls<BookingDetails>(size)
        5    -> arrayOfNulls<ViewConfig>(size)
        6    -> arrayOfNulls<FraudSignal>(size)
        7    -> arrayOfNulls<FraudRecord>(size)
        8    -> arrayOfNulls<FraudResult>(size)
        9    -> arrayOfNulls<FraudSignals>(size)
        10   -> arrayOfNulls<PaymentConfiguration>(size)
        11   -> arrayOfNulls<FraudDetails>(size)
        12   -> arrayOfNulls<FraudError>(size)
        13   -> arrayOfNulls<FraudCheck>(size)
        14   -> arrayOfNulls<FraudRule>(size)
        15   -> arrayOfNulls<FraudPolicy>(size)
        16   -> arrayOfNulls<FraudSession>(size)
        17   -> arrayOfNulls<FraudOptions>(size)
        18   -> arrayOfNulls<FraudAnswer>(size)
        19   -> arrayOfNulls<ExtraA>(size)
        20   -> arrayOfNulls<ExtraB>(size)
        21   -> arrayOfNulls<ExtraC>(size)
        22   -> arrayOfNulls<ExtraD>(size)
        23   -> arrayOfNulls<ExtraE>(size)
        24   -> arrayOfNulls<LinkArgs>(size)
        25   -> arrayOfNulls<LinkResult>(size)
        26   -> arrayOfNulls<LinkError>(size)
        27   -> arrayOfNulls<LinkSession>(size)
        28   -> arrayOfNulls<LinkPayment>(size)
        else -> arrayOfNulls<Payload>(size)
    } as Array<Any?>
}
