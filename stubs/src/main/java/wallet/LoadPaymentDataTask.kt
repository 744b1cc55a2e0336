// Stand-in for the Google Play services task that loads payment data: it carries the Google Pay
// request (JSON) that showing the Google Pay sheet resolves.
package wallet

class LoadPaymentDataTask(@JvmField val requestJson: String)
