/*
 * Wraps the key a field's value is sent under; as a data class, identifiers with the same key are
 * equal, so each constant equals any identifier built from its string.
 */
package app.ticker

/** Identifies a form field by the key its value is sent under. */
data class FieldIdentifier(val v1: String) {
    companion object {
        @JvmField
        val name = FieldIdentifier("billing_details[name]")

        @JvmField
        val cardNumber = FieldIdentifier("card[number]")

        @JvmField
        val cardCvc = FieldIdentifier("card[cvc]")

        @JvmField
        val cardExpiration = FieldIdentifier("card[exp]")

        @JvmField
        val cardBrand = FieldIdentifier("card[brand]")

        @JvmField
        val cardExpMonth = FieldIdentifier("card[exp_month]")

        @JvmField
        val cardExpYear = FieldIdentifier("card[exp_year]")
    }
}
