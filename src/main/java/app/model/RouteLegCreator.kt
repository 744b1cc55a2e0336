/*
 * Rebuilds an Announcement from a Parcel by reading its values in one fixed sequence: json, id,
 * titles, texts, images, action fields, notification type, start and end text and date pairs,
 * asset list, then extras. Parcel reads are positional, so this sequence has to match the order in
 * which the Announcement was written. A string read as null leaves the matching non-nullable field
 * at its default.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import lookup.fromValue
import io.sentry.config.a_2
import java.util.Date
import org.json.JSONObject

class RouteLegCreator : Parcelable.Creator<Announcement> {
    override fun createFromParcel(parcel: Parcel): Announcement {
        val _announcement = Announcement()
        parcel.readString()?.let { it -> _announcement.json = JSONObject(it) }
        _announcement.id = parcel.readInt()
        parcel.readString()?.let { it -> _announcement.shortTitle = it }
        _announcement.longTitle = parcel.readString()
        parcel.readString()?.let { it -> _announcement.shortText = it }
        _announcement.longText = parcel.readString()
        _announcement.image = parcel.readString()
        _announcement.shortImage = parcel.readString()
        parcel.readString()?.let { it -> _announcement.actionType = ActionType.values().fromValue(it) }
        _announcement.actionUrl = parcel.readString()
        parcel.readString()?.let { it -> _announcement.actionInAppLink = a_2.S(InAppLinkType.values(), it) }
        parcel.readString()?.let { it -> _announcement.notificationType = Accessibility.values().fromValue(it) }
        parcel.readString()?.let { it -> _announcement.startDateText = it }
        // The cast to a non-null Date throws if the parcel holds null at this position.
        _announcement.startDate = parcel.readSerializable() as Date
        parcel.readString()?.let { it -> _announcement.endDateText = it }
        _announcement.endDate = parcel.readSerializable() as Date
        _announcement.allAssets = parcel.createStringArrayList()
        // Extras arrive as a count followed by key and value strings, e.g. a count of 2 leads to
        // reading key, value, key, value.
        val extrasSize = parcel.readInt()
        for (i in 0 until extrasSize) {
            val key = parcel.readString()
            if (key != null) {
                val value = parcel.readString()
                if (value != null) {
                    _announcement.extras[key] = value
                }
            }
        }
        return _announcement
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<Announcement?> {
        return arrayOfNulls(size)
    }
}
