/*
 * Keeps a first-in, first-out queue of tooltips and a reference to the tooltip last shown.
 * showNext takes the next tooltip only when none is on screen and hands show a block that calls
 * showNext again, so the queue drains one tooltip at a time.
 */
package tutorials

import android.app.Activity
import android.content.Context
import android.view.View
import io.ralbetia.padamvx.App
import persistence.Storage
import tooltips.Tooltip

/**
 * The app's one-time tutorial tooltips: the preferences that remember which were shown ([storage])
 * and the tooltips waiting their turn, shown one after the other.
 */
class TutorialManager(@JvmField val storage: Storage) {
    /**
     * enqueue adds at the end and showNext takes from the front, so tooltips appear in the order
     * they were queued.
     */
    private val waiting = ArrayDeque<Tooltip>()
    private var shown: Tooltip? = null

    /**
     * This only builds the tooltip, which is neither queued nor shown until enqueue and showNext
     * are called.
     */
    fun createTooltip(activity: Activity, anchor: View, text: String, dismissOnTouch: Boolean): Tooltip =
        Tooltip(activity, anchor, text, dismissOnTouch)

    fun enqueue(tooltip: Tooltip) {
        waiting.addLast(tooltip)
    }

    companion object {
        @JvmStatic
        val instance: TutorialManager by lazy {
            TutorialManager(Storage(App.appContext.getSharedPreferences("tutorials", Context.MODE_PRIVATE)))
        }

        /** Shows the next waiting tooltip unless one is still on screen; its dismissal shows the next. */
        @JvmStatic
        fun showNext(manager: TutorialManager) {
            // A tooltip that is still showing blocks the queue, while none yet or one already
            // closed lets the next one through.
            if (manager.shown?.isShowing == true) return
            // An empty queue returns here without changing shown.
            val next = manager.waiting.removeFirstOrNull() ?: return
            manager.shown = next
            next.show { showNext(manager) }
        }
    }
}
