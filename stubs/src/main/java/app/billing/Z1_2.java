// Stand-in for a title composable the shrinker named Z1.h: shows the title.
package app.billing;

import runtime.Composer;

public final class Z1_2 {
    private Z1_2() {
    }

    public static void h(String title, Composer composer, int changed) {
        composer.emitText(title);
    }
}
