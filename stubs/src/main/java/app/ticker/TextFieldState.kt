// Stand-in for Stripe's TextFieldController as far as its values: the text as shown and the raw
// value the form sends.
package app.ticker

interface TextFieldState {
    fun fieldValue(): String

    fun rawText(): String
}
