// Stand-in for a second Stripe model that carries no fields, so one instance (l) serves.
package t7

import n6.h_2

class a2_2 private constructor() : h_2 {
    companion object {
        @JvmField
        val l = a2_2()
    }
}
