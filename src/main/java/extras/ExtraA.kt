/*
 * Adds a text and an int to the id an extra carries, and writes them to a parcel after that id.
 */
package extras

import android.os.Parcel
import android.os.Parcelable
import app.googlepay.ParcelCreator

/** An extra with a text and a value after the id. */
class ExtraA(parcel: Parcel) : ExtraE(parcel) {
    @JvmField
    var text: String? = null

    @JvmField
    var value: Int = 0

    /**
     * Order in the parcel is id, text, value, and a reader must take them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(text)
        out.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraA> = ParcelCreator(19) as Parcelable.Creator<ExtraA>
    }
}
