// Stand-ins for Compose's lazy layout item content under their minified names:
// LazyLayoutItemContentFactory (F.q: the saveable state holder items are composed in, a, and the item
// provider it reads, b), LazyLayoutItemProvider (F.r: the key-to-index map, e, the item count, i, the
// key of an index, c, and an item's content, d), its cached item content (F.p: the item's key, a, and
// its last known index, c) and LazyLayoutMeasureScopeImpl (F.t: the factory and the subcompose scope
// an item is measured in); LazyLayoutSemanticState (F.z: whether it can scroll forward, a, its scroll
// offset, e, and scrollToItem) and the block
// lazyLayoutSemantics launches to scroll to an index (F.E).
package F

import androidx.compose.runtime.MutableState
import runtime.Composer

class q_2(@JvmField val a: W.b_2, @JvmField val b: () -> Any?)

interface r {
    fun e(): Map<Any?, Int>

    fun i(): Int

    fun c(index: Int): Any?

    fun d(index: Int, key: Any?, composer: Composer, changed: Int)
}

class p_2(@JvmField val a: Any?, @JvmField val c: MutableState<Any?>)

class t_2(@JvmField val factory: q_2, @JvmField val scope: layout.SubcomposeMeasureScope)

interface z_2 {
    /** canScrollForward */
    fun a(): Boolean

    /** scrollOffset */
    fun e(): Float

    fun scrollToItem(index: Int)
}

class E_2(private val state: z_2, private val index: Int, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.scrollToItem(index)
        return Unit
    }
}
