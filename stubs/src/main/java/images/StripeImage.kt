// Stand-in for Stripe's StripeImage and its default slots: an image node for a URL, requested
// from the image loader, with the loading content shown until it is drawn, or the error content
// when there is no URL to load; a Financial Connections bullet leaves its icon's space empty on error.
package images

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.layout.G_2
import graphics.TintFilter
import imageloading.ImageLoader
import layout.PassengerGroup
import nodes.UiNode
import painter.ImagePainter
import runtime.Composer
import ui.UiModifier

object ImageStates {
    @Suppress("UNUSED_PARAMETER")
    fun render(scope: PassengerGroup, url: String, imageLoader: ImageLoader, contentDescription: String?,
            modifier: UiModifier, contentScale: G_2, colorFilter: TintFilter?, debugPainter: ImagePainter?,
            loadingContent: PassengerGroup.() -> Unit, errorContent: PassengerGroup.() -> Unit) {
        // Only a blank URL gives the error content here; Stripe's StripeImage also shows it when
        // loading fails.
        if (url.isBlank()) {
            scope.errorContent()
            return
        }
        val composer = Composer.current()
        composer.createNode { UiNode("image", modifier, imageLoader.load(url)) }
        composer.endNode()
        scope.loadingContent()
    }
}

object ImageDefaults {
    @JvmField
    val loading: PassengerGroup.() -> Unit = {}

    @JvmField
    val error: PassengerGroup.() -> Unit = {}
}

object ImageSlots {
    @JvmField
    val bulletError: PassengerGroup.() -> Unit = { Spacer(UiModifier.size(16.dp)) }
}
