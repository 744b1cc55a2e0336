// Stand-in for a Stripe model that carries no fields, so one instance (l) serves.
package t7

import n6.h_2

class R1_2 private constructor() : h_2 {
    companion object {
        @JvmField
        val l = R1_2()
    }
}
