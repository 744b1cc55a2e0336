package app.ticker

/** A field's value as the form sends it, and whether the field is complete. */
data class FormFieldEntry(val value: String?, val isComplete: Boolean) {
    /** The value under its minified name (B8.a). */
    val a: String?
        get() = value
}
