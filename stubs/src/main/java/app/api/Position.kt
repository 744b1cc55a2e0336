// Stand-in for Compose's ScrollableState: what a scrollable container drives, with its scroll
// bounds and the scroll in progress.
package app.api

import app.input.ScrollPriority

interface Position {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    fun isScrollInProgress(): Boolean

    /** Applies delta at once, outside any scroll, and gives back the part consumed. */
    fun dispatchRawDelta(f: Float): Float

    /** Runs block (a suspend function of a ScrollController.Scope) as the scroll of priority. */
    suspend fun scroll(teController: ScrollPriority, state: Function2<Any?, Any?, Any?>)
}
