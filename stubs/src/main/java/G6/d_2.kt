// Stand-in for the institution picker event Stripe Financial Connections' view model is told of
// when its search is cancelled (minified G6.d.o); only its one instance is used here. (plain)
package G6

class d_2 private constructor() {
    companion object {
        @JvmField
        val o = d_2()
    }
}
