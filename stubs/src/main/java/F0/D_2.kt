// Stand-in for Compose's TextFieldValue as far as its selection: the selected range packed into a
// Long as Compose packs a TextRange (start in the high 32 bits, end in the low ones), its text (a)
// and its composition range (c, null when none).
package F0

class D_2(@JvmField val b: Long, @JvmField val a: J.AnnotatedText = J.AnnotatedText(""), val c: z0.A_2.Range? = null) {
    // Added for app.util.ViewExtensions: the selection as Kotlin code reads it.
    val selection: z0.A_2.Range
        get() = z0.A_2.Range(b)
}
