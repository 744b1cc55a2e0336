package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import util.findByValue

/** Reads a Discount in its write order: id, name, external id, public byte, value, type name. */
class DiscountCreator : Parcelable.Creator<Discount> {
    override fun createFromParcel(parcel: Parcel): Discount {
        val discount = Discount()
        discount.id = parcel.readInt()
        parcel.readString()?.let { discount.name = it }
        parcel.readString()?.let { discount.externalIdentifier = it }
        discount.isPublic = parcel.readByte() != 0.toByte()
        discount.value = parcel.readValue(Double::class.java.classLoader) as Double?
        parcel.readString()?.let { discount.discountType = DiscountType.valueOf(it) }
        return discount
    }

    override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
}

/**
 * Reads an EmergencyContact in its write order: json text, id, name, email, phone, the two flag
 * bytes, the status value, then the counted errors.
 */
class EmergencyContactCreator : Parcelable.Creator<EmergencyContact> {
    override fun createFromParcel(parcel: Parcel): EmergencyContact {
        val contact = EmergencyContact()
        parcel.readString()?.let { contact.json = JSONObject(it) }
        parcel.readString()?.let { contact.contactId = it }
        parcel.readString()?.let { contact.name = it }
        parcel.readString()?.let { contact.email = it }
        parcel.readString()?.let { contact.phoneNumber = it }
        contact.isEmergencyContact = parcel.readByte() != 0.toByte()
        contact.isNotifyContact = parcel.readByte() != 0.toByte()
        contact.notifySubscriptionStatus = parcel.readString()?.let { findByValue(PaymentType.values(), it) }
        repeat(parcel.readInt()) {
            val key = parcel.readString()
            val value = parcel.readString()
            if (key != null && value != null) contact.errors[key] = value
        }
        return contact
    }

    override fun newArray(size: Int): Array<EmergencyContact?> = arrayOfNulls(size)
}
