// Stand-in for Stripe's CollectBankAccountLauncher (minified S6.i): the activity result launcher it
// launches the bank account flow with.
package S6

class i_2(@JvmField val launcher: Any?)
