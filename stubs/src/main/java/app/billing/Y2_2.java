// Stand-in for a title composable the shrinker named Y2.a: shows the title.
package app.billing;

import runtime.Composer;
import ui.UiModifier;

public final class Y2_2 {
    private Y2_2() {
    }

    public static void a(String title, UiModifier modifier, Composer composer, int changed, int defaults) {
        composer.emitText(title);
    }
}
