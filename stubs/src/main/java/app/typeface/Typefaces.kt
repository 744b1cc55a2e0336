// Stand-in for Compose's setFontVariationSettings (TypefaceCompatApi26): a loaded typeface with a
// font's variation settings applied; none are applied here, so the typeface comes back as loaded.
// (plain)
package app.typeface

import android.content.Context
import android.graphics.Typeface

fun Typeface?.applySettings(settings: Any?, context: Context): Typeface? = this
