// Stand-in for Compose's TextFieldValue as far as its selection: the selected range packed into a
// Long as Compose packs a TextRange (start in the high 32 bits, end in the low ones), and its text
// (a).
package F0

class D_2 @JvmOverloads constructor(
    @JvmField val b: Long,
    @JvmField val a: text.StyledString = text.StyledString("", emptyList<Any?>(), 0),
) {
    // Added for app.util.ViewExtensions: the selection as Kotlin code reads it.
    val selection: z0.A_2.Range
        get() = z0.A_2.Range(b)
}
