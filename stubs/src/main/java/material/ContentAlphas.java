// Stand-in for Material's LocalContentAlpha: the alpha content is drawn with; fully opaque unless
// provided.
package material;

import runtime.ComposeScope;

public final class ContentAlphas {
    public static final ComposeScope<Float> LOCAL_CONTENT_ALPHA = new ComposeScope<>(() -> 1f);

    private ContentAlphas() {
    }
}
