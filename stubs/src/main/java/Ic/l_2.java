// Stand-in for a title composable the shrinker named Ic.l.g: shows the title.
package Ic;

import runtime.Composer;

public final class l_2 {
    private l_2() {
    }

    public static void g(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    // Added for app.api.SwitchLambda: Modifier.alpha (u), the opacity the content is drawn at.
    public static ui.UiModifier u(ui.UiModifier modifier, float alpha) {
        return modifier.then(new ui.UiModifier.Element("alpha", alpha));
    }
}
