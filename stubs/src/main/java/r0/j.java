// Stand-in for Compose's ContentScale companion (minified r0.j); c is Fit: the largest scale that
// keeps the whole source inside the bounds.
package r0;

import app.layout.G_2;

public final class j {
    public static final G_2 c = (srcWidth, srcHeight, dstWidth, dstHeight) -> Math.min(dstWidth / srcWidth, dstHeight / srcHeight);

    private j() {
    }
}
