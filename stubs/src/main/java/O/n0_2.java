// Stand-in for Compose's SkippableUpdater (minified O.n0): the composer a layout node's modifier is
// set through.
package O;

import runtime.Composer;

public final class n0_2 {
    public final Composer composer;

    public n0_2(Composer composer) {
        this.composer = composer;
    }
}
