// Stand-in for Stripe's TextFieldIcon.Trailing: the icon shown at the end of a text field (a
// drawable resource), whether the field's colour tints it, and its content description (a string
// resource, or null); a set bit of defaults left that parameter at its default.
package app.ticker

data class Diagnostic(val idRes: Int, val isTintable: Boolean, val contentDescription: Int?, private val defaults: Int)
