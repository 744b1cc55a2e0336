// Stand-in for Compose's AndroidParagraphIntrinsics as far as its typefaces: the resolver that
// gives them (fontResolver) and the chain of those that may still change (resolvedTypefaces).
package app.paragraph

import app.api.TypefaceTracker

class ParagraphTextInfo(@JvmField val fontResolver: Any) {
    @JvmField
    var resolvedTypefaces: TypefaceTracker? = null
}
