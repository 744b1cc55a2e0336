/*
 * Adds two int-and-text pairs to an extra's id, and writes them to a parcel after that id.
 */
package extras

import android.os.Parcel
import android.os.Parcelable
import app.googlepay.ParcelCreator

/** An extra with two values with their texts after the id. */
class ExtraC(parcel: Parcel) : ExtraE(parcel) {
    @JvmField
    var value: Int = 0

    @JvmField
    var text: String? = null

    @JvmField
    var secondaryValue: Int = 0

    @JvmField
    var secondaryText: String? = null

    /**
     * Order in the parcel is id, value, text, secondaryValue, secondaryText, each int before its
     * text; a reader that swaps a pair reads the wrong types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(value)
        out.writeString(text)
        out.writeInt(secondaryValue)
        out.writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraC> = ParcelCreator(21) as Parcelable.Creator<ExtraC>
    }
}
