// Stand-ins for Stripe's US bank account form states the shrinker put in S7 (minified names): the
// form's arguments as a screen reads them (l_2: whether it is a payment (b), the saved selection (g)
// and the other values, a and c to f), the screen state built from them (x_2) and a result the form
// hands to its callback (v_2). (plain)
package S7

interface l_2 {
    val a: Any?
    val b: Boolean
    val c: Any?
    val d: Any?
    val e: Any?
    val f: Any?
    val g: Any?
}

class x_2(
    @JvmField val config: R7.a_2,
    @JvmField val isPayment: Boolean,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Any?,
    @JvmField val savedSelection: P7.h_2?,
    @JvmField val f: Any?,
)

class v_2
