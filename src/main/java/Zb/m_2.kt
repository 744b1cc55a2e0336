package Zb

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.imagecache.ContentLambda
import app.imagecache.EmptyState
import app.imagecache.ImageState
import app.imagecache.LoadedImage
import app.imagecache.PowerSaveUtil
import app.imagecache.asResult
import app.layout.G_2
import graphics.TintFilter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import layout.BoxScope
import modifiers.Modifier
import painting.PainterRef
import runtime.ComposableLambda
import runtime.Composer
import runtime.Effects

/**
 * The app's cached network image composable (minified file name); the shrinker also put Compose's
 * composableLambdaInstance here.
 */
object m_2 {
    /** A composable lambda with the given key and body. */
    @JvmStatic
    fun p(key: Int, tracked: Boolean, block: Any?): ComposableLambda {
        val lambda = ComposableLambda(key, tracked)
        lambda.update(block)
        return lambda
    }

    /**
     * A composable lambda remembered in the composition at key, running block (the remembered form
     * of composableLambda); the shrinker put it here too.
     */
    @JvmStatic
    fun o(composer: Composer, key: Int, block: Any?): ComposableLambda =
        extensions.ViewExtensions.composable(composer, key, block)

    /** Shows view: makes it visible. */
    @JvmStatic
    fun n0(view: android.view.View) {
        view.visibility = android.view.View.VISIBLE
    }

    /** Hides view (gone), as the captcha image is until a new one shows. */
    @JvmStatic
    fun c0(view: android.view.View) {
        view.visibility = android.view.View.GONE
    }

    /** isNotBlank: whether text holds anything but whitespace. */
    @JvmStatic
    fun S(text: String): Boolean = text.isNotBlank()

    /** The month after month (the calendar's YearMonth.next); the shrinker put it here too. */
    @JvmStatic
    fun E(month: java.time.YearMonth): java.time.YearMonth = app.util.nextMonth(month)

    /** The label a tapped view is tracked under: its tag (app.util's getTagString). */
    @JvmStatic
    fun q0(view: android.view.View): String = app.util.ViewExtensions.getTagString(view)

    /** What an image shows once its bitmap is in hand: a node of the composition. */
    class ImageNode(
        val bitmap: Bitmap,
        val contentDescription: String?,
        val modifier: Modifier?,
        val contentScale: G_2?,
        val colorFilter: TintFilter?,
    )

    /**
     * Shows the image at url through fetcher's cache: the bitmap when it is in hand, else the
     * loading content (with placeholder painted, when given), or the failure content once it can't
     * be fetched. A composition that finds it in memory shows it at once; otherwise it is looked up
     * on disk and fetched in an effect keyed by url, and the next composition shows the outcome.
     * Null slots get the empty content lambdas.
     */
    @JvmStatic
    fun k(
        url: String,
        fetcher: PowerSaveUtil,
        contentDescription: String?,
        modifier: Modifier?,
        contentScale: G_2?,
        colorFilter: TintFilter?,
        placeholder: PainterRef?,
        loading: Function3<Any?, Any?, Any?, Any?>?,
        failure: Function3<Any?, Any?, Any?, Any?>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1)
        val urlChanged = composer.changed(url)
        var slot = composer.rememberedValue()
        if (urlChanged || slot === Composer.Empty) {
            val hit = fetcher.cached(url)
            slot = mutableStateOf<Any?>(if (hit != null) LoadedImage(hit) else EmptyState.LOADING)
            composer.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val state = slot as MutableState<Any?>
        val fetch: suspend CoroutineScope.() -> Unit = {
            if (state.value !is LoadedImage) {
                val found = asResult(fetcher.fetchResult(url)).getOrNull()
                state.value = if (found is LoadedImage) {
                    found
                } else {
                    asResult(suspendCoroutineUninterceptedOrReturn { PowerSaveUtil.process(fetcher, url, 0, 0, it) })
                        .fold({ LoadedImage(it as Bitmap) }, { EmptyState.EMPTY })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(composer, fetch as Function2<Any?, Any?, Any?>, url)
        when (val current = state.value as ImageState) {
            is LoadedImage -> {
                composer.createNode { ImageNode(current.bitmap, contentDescription, modifier, contentScale, colorFilter) }
                composer.endNode()
            }
            EmptyState.EMPTY -> (failure ?: ContentLambda.ONE).invoke(BoxScope.INSTANCE, composer, 0)
            else -> {
                if (placeholder != null) {
                    composer.createNode { placeholder }
                    composer.endNode()
                }
                (loading ?: ContentLambda.ZERO).invoke(BoxScope.INSTANCE, composer, 0)
            }
        }
        composer.endRestartGroup()
    }
}
