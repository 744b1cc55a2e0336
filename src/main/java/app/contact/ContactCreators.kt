package app.contact

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/** Reads a Toggle in the order Toggle.writeToParcel writes it: json text, id, enabled byte. */
class ToggleCreator : Parcelable.Creator<Toggle> {
    override fun createFromParcel(parcel: Parcel): Toggle {
        val toggle = Toggle()
        parcel.readString()?.let { toggle.json = JSONObject(it) }
        // The id is fixed at -1 on every Toggle, so the stored one is skipped.
        parcel.readInt()
        toggle.enabled = parcel.readByte() != 0.toByte()
        return toggle
    }

    override fun newArray(size: Int): Array<Toggle?> = arrayOfNulls(size)
}

/** Reads a PercentageRange in its write order: rank, to, from, percentage. */
class PercentageRangeCreator : Parcelable.Creator<PercentageRange> {
    override fun createFromParcel(parcel: Parcel): PercentageRange {
        val range = PercentageRange()
        range.rank = parcel.readInt()
        range.to = parcel.readInt()
        range.from = parcel.readInt()
        range.percentage = parcel.readInt()
        range.range = IntRange(range.from, range.to)
        return range
    }

    override fun newArray(size: Int): Array<PercentageRange?> = arrayOfNulls(size)
}

/** Reads an AreaSettings in its write order: json text, code, name, latitude, longitude. */
class AreaSettingsCreator : Parcelable.Creator<AreaSettings> {
    override fun createFromParcel(parcel: Parcel): AreaSettings {
        val settings = AreaSettings()
        parcel.readString()?.let { settings.json = JSONObject(it) }
        settings.code = parcel.readInt()
        parcel.readString()?.let { settings.areaName = it }
        settings.defaultLatitude = parcel.readDouble()
        settings.defaultLongitude = parcel.readDouble()
        return settings
    }

    override fun newArray(size: Int): Array<AreaSettings?> = arrayOfNulls(size)
}

/** Reads a PhoneContact in its write order: display name, then phone number. */
class SearchState : Parcelable.Creator<PhoneContact> {
    override fun createFromParcel(parcel: Parcel): PhoneContact =
        PhoneContact(parcel.readString().orEmpty(), parcel.readString().orEmpty())

    override fun newArray(size: Int): Array<PhoneContact?> = arrayOfNulls(size)
}
