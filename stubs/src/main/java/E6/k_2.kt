// Stand-in for the lambdas the shrinker gathered in E6.k (minified), by kind: 18 is the dismiss
// action of Material's modal drawer (its drawer state a, its coroutine scope b). Nothing here runs
// it.
package E6

class k_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?)
