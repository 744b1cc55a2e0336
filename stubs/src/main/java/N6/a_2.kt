// Stand-in for the link verification texts' click handlers the shrinker gathered in N6.a (body n,
// footer o, title p): their texts have no links, so a click does nothing.
package N6

object a_2 {
    @JvmField
    val n: (Any?) -> Any? = { Unit }

    @JvmField
    val o: (Any?) -> Any? = { Unit }

    @JvmField
    val p: (Any?) -> Any? = { Unit }
}
