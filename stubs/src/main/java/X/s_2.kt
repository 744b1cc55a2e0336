// Stand-in for a Compose snapshot helper the shrinker named X.s (d: runs a block for an owner, a
// J.r0_2, observing nothing here). (plain)
package X

object s_2 {
    @JvmStatic
    fun d(owner: J.r0_2, block: Function0<*>) {
        block.invoke()
    }
}
