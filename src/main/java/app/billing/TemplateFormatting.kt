package app.billing

/** The text with each "#VAR" replaced by the next argument, as StringFormatter.any does. */
fun String.formatTemplate(vararg args: Any?): String = StringFormatter.any(this, *args)
