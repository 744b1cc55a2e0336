// Stand-in for Stripe's PaymentMethod.CardPresent: it carries no details, so one instance (m) serves.
package t7

class C0_2 private constructor() {
    companion object {
        @JvmField
        val m = C0_2()
    }
}
