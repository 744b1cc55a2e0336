// Stand-in for Stripe's CollectBankAccountContract (minified B7.g, kind 0); the activity result
// contracts the registry here launches are contracts.ResultContract's.
package B7

class g(@JvmField val kind: Int)
