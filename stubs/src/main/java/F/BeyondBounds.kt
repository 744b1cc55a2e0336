// Stand-ins for Compose's LazyListBeyondBoundsModifierLocal under its minified names (F): the
// modifier local (m_2) of a lazy list (l: the list's state holder, m: the intervals kept composed
// beyond the visible items, n: whether the layout is reversed, o: its orientation), which says
// whether more items lie beyond an interval in a direction (a); and the scope a beyond-bounds
// block is given (l_2, none: m_2.q), which says whether there is more content.
package F

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import D.E_2
import D.i_2

class m_2(
    @JvmField val l: StateHolder,
    @JvmField val m: BoundsInfo,
    @JvmField val n: Boolean,
    @JvmField val o: Orientation,
) {
    enum class Orientation { Vertical, Horizontal }

    /** The list state (a) of a lazy list. */
    class StateHolder(@JvmField val a: ListState)

    /**
     * A lazy list's state as the beyond-bounds layout reads it: its layout info (f), the first
     * visible item (a_3) and the remeasurement it requests (l).
     */
    class ListState(private val itemCount: Int, visibleIndices: List<Int>) {
        private val visible = visibleIndices.map { E_2(it) }

        /** The layout info: how many items (c) and the visible ones (b). */
        inner class LayoutInfo {
            fun c(): Int = itemCount

            fun b(): List<E_2> = visible
        }

        /** The scroll position: the first visible item (b). */
        inner class Position {
            fun b(): Int = visible.firstOrNull()?.b ?: 0
        }

        fun f() = LayoutInfo()

        @JvmField
        val a_3 = Position()

        @JvmField
        val l: MutableState<Any?> = mutableStateOf(null)
    }

    /** The intervals kept composed (a): added with b, removed with k. */
    class BoundsInfo {
        @JvmField
        val a = Intervals()

        class Intervals {
            val kept = mutableListOf<i_2>()

            fun b(interval: i_2) {
                kept += interval
            }

            fun k(interval: i_2) {
                kept -= interval
            }
        }
    }

    /** Whether items lie beyond the interval in direction (1 or 5 and the like before it, after it otherwise). */
    fun a(interval: i_2, direction: Int): Boolean {
        val before = direction == 1 || (direction == 5 && !n) || (direction == 6 && n)
        return if (before) interval.a > 0 else interval.b < l.a.f().c() - 1
    }

    companion object {
        /** The scope given when there is nothing beyond the bounds. */
        @JvmField
        val q = l_2(null, null, 0)
    }
}

class l_2(private val modifier: m_2?, private val interval: Any?, private val direction: Int) {
    fun hasMoreContent(): Boolean =
        modifier != null && modifier.a((interval as Rb.v_2).l as i_2, direction)
}
