// Stand-in for Stripe's payment sheet base activity under its minified name (X7.i): its view model
// (O0).
package X7

interface i_2 {
    fun O0(): checkout.SheetViewModel
}
