// Stand-in for the activity result callbacks the shrinker gathered in F8.N0 (minified), by kind: 3
// hands the result to the function it was made with.
package F8

class N0_2(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = (target as (Any?) -> Any?)(result)
}
