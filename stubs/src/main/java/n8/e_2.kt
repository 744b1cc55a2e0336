// Stand-in for the lambdas Stripe's FieldValuesToParamsMapConverter reads an API key's path with
// (minified n8.e): n is the name a match of a path segment captures, o keeps the non-empty ones.
package n8

object e_2 {
    @JvmField
    val n: (Any?) -> Any? = { (it as MatchResult).groupValues[1] }

    @JvmField
    val o: (Any?) -> Any? = { (it as String).isNotEmpty() }
}
