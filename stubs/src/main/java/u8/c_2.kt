// Stand-in for Stripe's SupportedPaymentMethod (minified u8.c): a payment method the sheet offers, by
// its code (a), whether it needs a mandate (b), its name (c, a string resource), icon (d) and icon
// addresses for light (e) and dark (f) themes.
package u8

class c_2(
    @JvmField val a: String,
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: String?,
    @JvmField val f: String?,
)
