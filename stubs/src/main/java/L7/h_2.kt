// Stand-in for Stripe's payment sheet event of a payment method chosen in the form (minified L7.h):
// its code, the code of the Link payment linked, and whether the form's details were missing.
package L7

class h_2(@JvmField val code: String, @JvmField val linkedCode: String?, @JvmField val detailMissing: Boolean)
