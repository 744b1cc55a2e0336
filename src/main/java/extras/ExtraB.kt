/*
 * Adds two texts and an int to an extra's id, and writes them to a parcel after that id.
 */
package extras

import android.os.Parcel
import android.os.Parcelable
import app.googlepay.ParcelCreator

/** An extra with two texts and a value after the id. */
class ExtraB(parcel: Parcel) : ExtraE(parcel) {
    @JvmField
    var text: String? = null

    @JvmField
    var secondaryText: String? = null

    @JvmField
    var value: Int = 0

    /**
     * Order in the parcel is id, text, secondaryText, value; reading must follow it exactly, as
     * the two strings can't be told apart.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(text)
        out.writeString(secondaryText)
        out.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraB> = ParcelCreator(20) as Parcelable.Creator<ExtraB>
    }
}
