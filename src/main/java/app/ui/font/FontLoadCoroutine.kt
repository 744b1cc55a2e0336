package app.ui.font

import android.graphics.Typeface

/**
 * Loads the requested font through the holder's [PhraseMenuInflater].
 */
class FontLoadCoroutine(
    val holder: FontHolder,
    val font: LoadableFont?,
) {
    /**
     * Throws IllegalArgumentException when font is not a LoadableFont, including null.
     */
    suspend operator fun invoke(): Typeface? =
        holder.inflater.loadTypeface(font)
}
