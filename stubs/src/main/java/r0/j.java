// Stand-in for Compose's ContentScale companion (minified r0.j); c is Fit.
package r0;

import app.layout.G_2;

public final class j {
    public static final G_2 c = new G_2("Fit");

    private j() {
    }
}
