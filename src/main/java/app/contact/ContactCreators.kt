/*
 * Rebuilds the app's parcelable models from parcels, one Parcelable.Creator per type. Each
 * createFromParcel reads fields in exactly the order the matching writer put them, because a
 * Parcel holds no field names and one read out of place shifts every later read. Nested models
 * come back through readParcelable or createTypedArrayList with their own class loaders and
 * creators, and the shared readErrors pulls a trailing error map. Most fields are set only when
 * the read value is non-null, so a null in the parcel leaves the new object's default in place.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import app.form.Option
import app.payment.model.PaymentDetails
import org.json.JSONObject
import util.findEnumByValue

/**
 * Reads a Toggle in the order Toggle.writeToParcel writes it: json text, id, enabled byte. Its
 * flag is only ever read from its json, so it is built again from that json.
 */
class ToggleCreator : Parcelable.Creator<Toggle> {
    override fun createFromParcel(parcel: Parcel): Toggle {
        // A null json string gives Toggle a null JSONObject, not an empty one.
        val toggle = Toggle(parcel.readString()?.let { JSONObject(it) })
        // The id is fixed at -1 on every Toggle, and the flag comes from the json.
        parcel.readInt()
        parcel.readByte()
        return toggle
    }

    override fun newArray(size: Int): Array<Toggle?> = arrayOfNulls(size)
}

/** Reads a PercentageRange in its write order: rank, to, from, percentage. */
class PercentageRangeCreator : Parcelable.Creator<PercentageRange> {
    override fun createFromParcel(parcel: Parcel): PercentageRange {
        val range = PercentageRange()
        // The reads follow the write order exactly, with to read before from.
        range.rank = parcel.readInt()
        range.to = parcel.readInt()
        range.from = parcel.readInt()
        range.percentage = parcel.readInt()
        // range is derived only after both ends are read: from 10 and to 20 give 10..20, while
        // from 20 and to 10 give an empty range.
        range.range = IntRange(range.from, range.to)
        return range
    }

    override fun newArray(size: Int): Array<PercentageRange?> = arrayOfNulls(size)
}

/** Reads an AreaSettings in its write order: json text, code, name, latitude, longitude. */
class AreaSettingsCreator : Parcelable.Creator<AreaSettings> {
    override fun createFromParcel(parcel: Parcel): AreaSettings {
        val settings = AreaSettings()
        // A null json string leaves settings.json at the object's default, and a null name below
        // does the same for areaName.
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
    /**
     * Each missing string becomes "", so a contact always has both a name and a number.
     */
    override fun createFromParcel(parcel: Parcel): PhoneContact =
        PhoneContact(parcel.readString().orEmpty(), parcel.readString().orEmpty())

    override fun newArray(size: Int): Array<PhoneContact?> = arrayOfNulls(size)
}

/** Reads an ExtraOptions in its write order: json text, enabled byte, fixed lines service url. */
class PassengerCallback : Parcelable.Creator<ExtraOptions> {
    override fun createFromParcel(parcel: Parcel): ExtraOptions {
        val options = ExtraOptions()
        parcel.readString()?.let { options.jsonObject = JSONObject(it) }
        // Any nonzero byte reads as enabled; only 0 reads as disabled.
        options.enabled = parcel.readByte() != 0.toByte()
        parcel.readString()?.let { options.fixedLinesServiceUrl = it }
        return options
    }

    override fun newArray(size: Int): Array<ExtraOptions?> = arrayOfNulls(size)
}

/** Reads a MultiDateRule through its parcel constructor. */
class MultiDateRuleCreator : Parcelable.Creator<MultiDateRule> {
    /**
     * The parcel constructor does every read, so MultiDateRule itself fixes the field order.
     */
    override fun createFromParcel(parcel: Parcel): MultiDateRule = MultiDateRule(parcel)

    override fun newArray(size: Int): Array<MultiDateRule?> = arrayOfNulls(size)
}

/** Reads a ReferralConfig through its parcel constructor. */
open class ReferralConfigCreator : Parcelable.Creator<ReferralConfig> {
    override fun createFromParcel(parcel: Parcel): ReferralConfig = ReferralConfig(parcel)

    override fun newArray(size: Int): Array<ReferralConfig?> = arrayOfNulls(size)
}

/**
 * Reads a PaymentSource in its write order: json text, account, token, payment methods. The
 * enabled flag is not written, so it is read again from the json.
 */
class PaymentSourceCreator : Parcelable.Creator<PaymentSource> {
    override fun createFromParcel(parcel: Parcel): PaymentSource {
        val source = PaymentSource()
        parcel.readString()?.let { source.json = JSONObject(it) }
        // enabled comes from the json just read, so this line must follow it; optBoolean gives
        // false when the key is missing.
        source.enabled = source.json.optBoolean("enabled")
        parcel.readString()?.let { source.accountId = it }
        parcel.readString()?.let { source.token = it }
        // The list's entries are appended to paymentMethods, so any entries the new source starts
        // with stay ahead of them.
        parcel.createStringArrayList()?.let { source.paymentMethods.addAll(it) }
        return source
    }

    override fun newArray(size: Int): Array<PaymentSource?> = arrayOfNulls(size)
}

/**
 * Reads a PayzoneConfig in its write order: json text, then token. The enabled flag is not
 * written, so the config is parsed again from the json before the token is read.
 */
open class EnabledTokenCreator : Parcelable.Creator<PayzoneConfig> {
    override fun createFromParcel(parcel: Parcel): PayzoneConfig {
        // A null json string becomes an empty JSONObject, so the config is always built from some
        // object before the token is read.
        val config = PayzoneConfig(parcel.readString()?.let { JSONObject(it) } ?: JSONObject())
        parcel.readString()?.let { config.token = it }
        return config
    }

    override fun newArray(size: Int): Array<PayzoneConfig?> = arrayOfNulls(size)
}

/** Reads the counted key and message pairs that follow a model's fields into [errors]. */
private fun Parcel.readErrors(errors: HashMap<String, String>) {
    // The count comes first, and repeat runs zero times for a count of 0 or below, so an empty map
    // costs a single int.
    repeat(readInt()) {
        val key = readString()
        val value = readString()
        // A pair with a null key or message is dropped, but both strings were already read, so the
        // pairs after it stay aligned.
        if (key != null && value != null) errors[key] = value
    }
}

/** Reads a FeedbackSettings in its write order: json text, version, three toggles, errors. */
class FeedbackSettingsCreator : Parcelable.Creator<FeedbackSettings> {
    override fun createFromParcel(parcel: Parcel): FeedbackSettings {
        val settings = FeedbackSettings()
        parcel.readString()?.let { settings.json = JSONObject(it) }
        settings.version = parcel.readInt()
        // The three toggles are read in the order driver rating, ride rating, bus lines; a null
        // one leaves that field's default.
        parcel.readParcelable<Toggle>(Toggle::class.java.classLoader)?.let { settings.driverRate = it }
        parcel.readParcelable<Toggle>(Toggle::class.java.classLoader)?.let { settings.rideRate = it }
        parcel.readParcelable<Toggle>(Toggle::class.java.classLoader)?.let { settings.busLines = it }
        parcel.readErrors(settings.errors)
        return settings
    }

    override fun newArray(size: Int): Array<FeedbackSettings?> = arrayOfNulls(size)
}

/** Reads a ServiceInfo in its write order: json text, zone name. */
class ServiceInfoCreator : Parcelable.Creator<ServiceInfo> {
    override fun createFromParcel(parcel: Parcel): ServiceInfo {
        val info = ServiceInfo()
        parcel.readString()?.let { info.json = JSONObject(it) }
        parcel.readString()?.let { info.zoneName = it }
        return info
    }

    override fun newArray(size: Int): Array<ServiceInfo?> = arrayOfNulls(size)
}

/** Reads a PaymentConfig2 in its write order: json text, enabled byte, stripe, payzone, credit. */
class PaymentConfig2Creator : Parcelable.Creator<PaymentConfig2> {
    override fun createFromParcel(parcel: Parcel): PaymentConfig2 {
        val config = PaymentConfig2()
        parcel.readString()?.let { config.json = JSONObject(it) }
        config.enabled = parcel.readByte() != 0.toByte()
        // Nested configs follow the enabled byte in the order stripe, payzone, credit, onboard,
        // and the currency string comes last.
        parcel.readParcelable<PaymentSource>(PaymentSource::class.java.classLoader)?.let { config.stripe = it }
        parcel.readParcelable<PayzoneConfig>(PayzoneConfig::class.java.classLoader)?.let { config.payzone = it }
        parcel.readParcelable<Toggle>(Toggle::class.java.classLoader)?.let { config.credit = it }
        parcel.readParcelable<OnboardConfig>(OnboardConfig::class.java.classLoader)?.let { config.onboard = it }
        parcel.readString()?.let { config.currency = it }
        return config
    }

    override fun newArray(size: Int): Array<PaymentConfig2?> = arrayOfNulls(size)
}

/** Reads an AppContactInfo from its json text. */
class AppContactInfoCreator : Parcelable.Creator<AppContactInfo> {
    /**
     * A null json string becomes an empty JSONObject, here and in the two json-only creators
     * below.
     */
    override fun createFromParcel(parcel: Parcel): AppContactInfo =
        AppContactInfo(parcel.readString()?.let { JSONObject(it) } ?: JSONObject())

    override fun newArray(size: Int): Array<AppContactInfo?> = arrayOfNulls(size)
}

/** Reads an OnboardConfig from its json text. */
class OnboardConfigCreator : Parcelable.Creator<OnboardConfig> {
    override fun createFromParcel(parcel: Parcel): OnboardConfig =
        OnboardConfig(parcel.readString()?.let { JSONObject(it) } ?: JSONObject())

    override fun newArray(size: Int): Array<OnboardConfig?> = arrayOfNulls(size)
}

/** Reads a RideConfig from its json text. */
class RideConfigCreator : Parcelable.Creator<RideConfig> {
    override fun createFromParcel(parcel: Parcel): RideConfig =
        RideConfig(parcel.readString()?.let { JSONObject(it) } ?: JSONObject())

    override fun newArray(size: Int): Array<RideConfig?> = arrayOfNulls(size)
}

/**
 * Reads a Territory in its write order: json text, id, key, tags, booking, zone, geography,
 * payment, refund table, extras, errors.
 */
class TerritoryCreator : Parcelable.Creator<Territory> {
    override fun createFromParcel(parcel: Parcel): Territory {
        val territory = Territory()
        parcel.readString()?.let { territory.json = JSONObject(it) }
        // The id is an int read straight after the json and before the key string.
        territory.id = parcel.readInt()
        parcel.readString()?.let { territory.territoryKey = it }
        parcel.createStringArrayList()?.let { territory.territoryTags = it }
        parcel.readParcelable<BookingOptions>(BookingOptions::class.java.classLoader)?.let { territory.booking = it }
        parcel.readParcelable<ServiceInfo>(ServiceInfo::class.java.classLoader)?.let { territory.zoneInfos = it }
        parcel.readParcelable<AreaSettings>(AreaSettings::class.java.classLoader)?.let { territory.geography = it }
        parcel.readParcelable<PaymentConfig2>(PaymentConfig2::class.java.classLoader)?.let { territory.payment = it }
        // A null list leaves the territory's default refund table in place.
        parcel.createTypedArrayList(PercentageRange.CREATOR)?.let { territory.refundTable = it }
        // Unlike the fields above, extras is assigned even when the read gives null, so a null in
        // the parcel clears it.
        territory.extras = parcel.readParcelable(PaymentDetails::class.java.classLoader)
        // The error pairs come last, after extras, because readErrors reads whatever follows the
        // model's fields.
        parcel.readErrors(territory.errors)
        return territory
    }

    override fun newArray(size: Int): Array<Territory?> = arrayOfNulls(size)
}

/**
 * Reads a SyncState in its write order: json text, revision, the four sections, status value,
 * signup items, extras.
 */
class BookingRatingClickListener : Parcelable.Creator<SyncState> {
    override fun createFromParcel(parcel: Parcel): SyncState {
        val state = SyncState()
        parcel.readString()?.let { state.json = JSONObject(it) }
        state.revision = parcel.readInt()
        // The four sections follow the revision in the order settings, profile, preferences,
        // options.
        parcel.readParcelable<AppContactInfo>(AppContactInfo::class.java.classLoader)?.let { state.settings = it }
        parcel.readParcelable<UserProfile>(UserProfile::class.java.classLoader)?.let { state.profile = it }
        parcel.readParcelable<RideConfig>(RideConfig::class.java.classLoader)?.let { state.preferences = it }
        parcel.readParcelable<FeedbackSettings>(FeedbackSettings::class.java.classLoader)?.let { state.options = it }
        // The status string is matched against SearchPoint's values by findEnumByValue; a null
        // string leaves syncStatus unchanged.
        parcel.readString()?.let { state.syncStatus = findEnumByValue(SearchPoint.values(), it) }
        parcel.createTypedArrayList(Option.CREATOR)?.let { state.items = it }
        @Suppress("UNCHECKED_CAST")
        parcel.readErrors(state.extras as HashMap<String, String>)
        return state
    }

    override fun newArray(size: Int): Array<SyncState?> = arrayOfNulls(size)
}
