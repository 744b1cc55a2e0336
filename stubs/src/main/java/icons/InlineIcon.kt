// Stand-in for Stripe's EmbeddableImage.Drawable: an image of the app's drawables put inside a
// text, its content description (a string resource) and its colour filter.
package icons

import graphics.TintFilter

data class InlineIcon(val id: Int, val contentDescription: Int, val colorFilter: TintFilter?)
