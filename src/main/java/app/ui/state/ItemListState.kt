/*
 * Holds the state of a scrollable item list: its index and offset, observable state values, a
 * scroll controller, storage for prefetch handles and a first-layout awaiter. Position calls are
 * forwarded: scroll suspends until the first layout before handing off to the controller, and the
 * forward and backward queries read two boolean state values. updateItems moves the scroll
 * position to wherever the last known key now sits, inside a temporary snapshot.
 */
package app.ui.state

import app.api.Position
import app.api.RideBookingCallback
import app.api.ScrollController
import vectors.NodeVector as ItemPool
import app.input.ScrollPriority
import app.itemlayout.PinnedItemList
import app.itemlayout.PrefetchHandle
import app.items.ItemKeys
import app.layout.FirstLayoutAwaiter
import app.layout.ScrollPosition
import app.layout.StateLayoutModifier
import app.places.flow.Session
import app.runtime.StatePolicy
import androidx.compose.runtime.mutableStateOf as createState
import app.snapshot.Snapshots
import app.snapshot.StateSnapshot
import app.support.ActionHolder
import io.sentry.config.SaverFactory
import androidx.compose.ui.unit.Density

class ItemListState(initialIndex: Int, initialOffset: Int) : Position {
    /**
     * Starts at the given index and offset; updateItems later moves it by key.
     */
    val listState = ScrollPosition(initialIndex, initialOffset, 1)
    val selectedItem = createState(EmptyItemListInfo.INSTANCE, StatePolicy.DEFAULT)
    val session = Session()
    val visibleIndex = createState(0, StatePolicy.DEFAULT)
    val zoom = createState(Density(1.0f, 1.0f), StatePolicy.DEFAULT)
    val isVisible = createState(true, StatePolicy.DEFAULT)
    val controller = ScrollController(RideBookingCallback(9, this))
    var pendingUpdate = false
    var index = -1
    var scale = 0f

    // Backing storage starts with room for 16 handles and no entries.
    val pool = ItemPool().apply {
        content = arrayOfNulls<PrefetchHandle>(16)
        size = 0
    }
    val measureTarget = createState<Any?>(null, StatePolicy.DEFAULT)
    val layoutModifier = StateLayoutModifier(this, 1)
    val layoutAwaiter = FirstLayoutAwaiter()
    val position = createState(ContactCreator.INITIAL, StatePolicy.DEFAULT)
    val anchor = createState<Any?>(null, StatePolicy.DEFAULT)
    val scrollHelper = PinnedItemList()
    val expanded = createState(false, StatePolicy.DEFAULT)
    val loading = createState(false, StatePolicy.DEFAULT)
    val handler = ActionHolder(14, 0.toByte())

    val active = true

    companion object {
        @JvmField
        val saver = SaverFactory.createSaver(ContactCreator.SAVE, ListStateRestorer.INSTANCE)
    }

    /**
     * Answers come straight from expanded and loading, which both start false, so neither
     * direction is reported until those values change.
     */
    override fun canScrollForward(): Boolean = expanded.value

    override fun canScrollBackward(): Boolean = loading.value

    override fun isScrollInProgress(): Boolean = controller.isScrollInProgress()

    override fun dispatchRawDelta(f: Float): Float = controller.dispatchRawDelta(f)

    // Scrolling only starts once the first layout has happened.
    override suspend fun scroll(teController: ScrollPriority, state: Function2<Any?, Any?, Any?>) {
        layoutAwaiter.awaitFirstLayout()
        controller.scroll(teController, state)
    }

    /**
     * Looks up the new index of the last stored key, starting from the current index, and keeps
     * the current scroll offset, so the same item stays in view when the provider's contents
     * shift.
     */
    fun updateItems(itemProvider: PropositionsGroup) {
        val provider = listState
        // Runs inside a transparent snapshot entered on top of the current one; the inner finally
        // restores the previous snapshot before the outer one disposes of this one, even if the
        // update throws.
        val result = Snapshots.createTransparent(Snapshots.current.get(), null, false)
        try {
            val guard = result.enter()
            try {
                provider.update(
                    ItemKeys.findIndexByKey(itemProvider, provider.lastKey, provider.index()),
                    provider.scrollOffset(),
                )
            } finally {
                StateSnapshot.restore(guard)
            }
        } finally {
            result.dispose()
        }
    }
}
