/*
 * Packs three unrelated callbacks into one four-argument function, chosen by kind, and casts
 * captured to a different type in each branch. Kind 0 composes one item of an interval-based list,
 * kind 1 resolves a typeface from family, weight, style and synthesis values, and any other kind
 * renders a notification's content. The two composable branches return Unit and skip their work
 * when the composer reports no change; kind 1 returns a Typeface.
 */
package app.ui.state

import android.graphics.Typeface
import app.api.TypefaceTracker
import app.composition.ContentRenderer
import app.scroll.Interval
import app.notification.NotificationModel
import app.paragraph.ParagraphTextInfo
import app.pinning.ItemComposables
import runtime.Composer as ComposeContext
import extensions.ViewExtensions as TextHelpers
import app.ui.font.ImmutableTypefaceResult
import font.FontFamily as TypefaceFamily
import app.ui.font.TypefaceResolver
import font.FontStyle as TypefaceStyle
import app.ui.font.TypefaceSynthesis
import font.FontWeight as TypefaceWeight

class ComposeLambdaImpl(
    val kind: Int,
    val captured: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The arguments must have the types each branch expects, or the casts throw
     * ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            0 -> {
                val interval = arg1 as Interval
                val i = (arg2 as Number).toInt()
                val composer = arg3 as ComposeContext
                val changed = (arg4 as Number).toInt()
                // Change-tracking bits for the interval and index arguments.
                var dirty = if ((changed and 0xe) == 0) {
                    // If the caller passed no change state for the interval, it is compared now: 4
                    // means changed and 2 unchanged; the index slot uses 32 and 16 the same way.
                    changed or (if (composer.changed(interval)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changedInt(i)) 32 else 16)
                }
                // 146 is 2 | 16 | 128, so the item is skipped only when the tracked slots are all
                // marked unchanged and the composer allows skipping.
                if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The global index is turned into a position inside the interval: with
                    // startIndex 10 and i 13, the key function receives 3.
                    val local = i - interval.startIndex
                    // When the item content has no key function, pinnableItem receives a null key.
                    val teController = (interval.value as ItemContent).key
                    val vm = captured as ItemListState
                    ItemComposables.pinnableItem(
                        teController?.invoke(local),
                        i,
                        vm.scrollHelper,
                        TextHelpers.composableLambda(composer, -269692885, ItemContentLambda(interval, local, 0)),
                        composer,
                        (dirty and 0x70) or 0xe08,
                    )
                }
                return Unit
            }

            1 -> {
                val factory = arg1 as TypefaceFamily
                val style = arg2 as TypefaceWeight
                val width = (arg3 as TypefaceStyle).value
                val variation = (arg4 as TypefaceSynthesis).value
                val this_ = captured as ParagraphTextInfo
                val loaded = (this_.fontResolver as TypefaceResolver).resolve(factory, style, width, variation)

                // A result that is not immutable is wrapped in a TypefaceTracker chained onto the
                // current resolvedTypefaces and replaces it, so later resolutions see it; an
                // immutable result is returned directly and leaves the chain untouched.
                return if (loaded !is ImmutableTypefaceResult) {
                    val tracker = TypefaceTracker(loaded, this_.resolvedTypefaces)
                    this_.resolvedTypefaces = tracker
                    tracker.typeface as Typeface
                } else {
                    loaded.value as Typeface
                }
            }

            else -> {
                (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                val composer = arg3 as ComposeContext
                // Only the 0xb bits of the change flags are checked: when they equal 2 and the
                // composer is skipping, nothing is rendered; otherwise the captured notification's
                // content is.
                if (((arg4 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val notification = captured as NotificationModel
                    ContentRenderer.render(notification.content, null, composer, 0, 2)
                }
                return Unit
            }
        }
    }
}
