// Stand-ins for the parts of Compose's MultiParagraph a selection is drawn from: its intrinsics (the
// text laid out, m), an AndroidParagraph (its TextLayout d and its text e) and the TextLayout (the
// Android layout d and its top padding f).
package app.text

import android.text.Layout

class ParagraphIntrinsics(@JvmField val m: text.StyledString)

class AndroidParagraph(@JvmField val d: TextLayout, @JvmField val e: CharSequence)

class TextLayout(@JvmField val d: Layout, @JvmField val f: Int)
