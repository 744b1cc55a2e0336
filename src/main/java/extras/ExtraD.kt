/*
 * Adds four texts to an extra's id, and writes them to a parcel after that id.
 */
package extras

import android.os.Parcel
import android.os.Parcelable
import app.googlepay.ParcelCreator

/** An extra with four texts after the id. */
class ExtraD(parcel: Parcel) : ExtraE(parcel) {
    @JvmField
    var text: String? = null

    @JvmField
    var secondaryText: String? = null

    @JvmField
    var tertiaryText: String? = null

    @JvmField
    var extraText: String? = null

    /**
     * Order in the parcel is id, text, secondaryText, tertiaryText, extraText; all are strings, so
     * a reader that shifts the order gets no error, only misplaced values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(text)
        out.writeString(secondaryText)
        out.writeString(tertiaryText)
        out.writeString(extraText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraD> = ParcelCreator(22) as Parcelable.Creator<ExtraD>
    }
}
