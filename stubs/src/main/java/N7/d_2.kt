// Stand-in for Stripe's FormFieldValues (minified N7.d): the value of each field of a payment form,
// by its key (a), and whether the customer asked to save the method (c).
package N7

import app.ticker.FormFieldEntry
import app.ticker.S_2
import request.ReuseRequestType

class d_2(@JvmField val a: Map<S_2, FormFieldEntry>, @JvmField val c: ReuseRequestType)
