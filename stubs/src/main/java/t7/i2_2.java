// Stand-in for the layout helpers the shrinker gathered in t7.i2 (minified names): x runs a
// layout's modifier materializer and opens the content's group, q sets a node value and gives the
// node's updater, z ends four groups (each a node when its flag says so).
package t7;

import O.n0_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposeIcons;
import runtime.Composer;

public final class i2_2 {
    private i2_2() {
    }

    public static void x(int changed, Function3 materializer, n0_2 updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static n0_2 q(Composer composer, Object value, Function2 setter, Composer target) {
        ComposeIcons.set(target, setter, value);
        return new n0_2(composer);
    }

    public static void z(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
