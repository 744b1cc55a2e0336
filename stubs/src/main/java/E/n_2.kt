// Stand-in for a composable lambda the shrinker named E.n (kind 3): the content of the lazy layout
// item at index, composed by its provider under the item's key.
package E

import runtime.Composer

class n_2(private val provider: F.r, private val index: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        provider.d(index, provider.c(index), composer as Composer, 0)
        return Unit
    }
}
