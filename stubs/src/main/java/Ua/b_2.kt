// Stand-in for a callback the shrinker merged under Ua.b (kind 6: a payment sheet view model's, made
// with its application); only its construction is used here. (plain)
package Ua

class b_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?)
