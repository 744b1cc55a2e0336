// Stand-in for two Stripe Financial Connections composables a composable lambda calls again: a
// screen of a state (shows its title) and a title over a text.
package common;

import E2.ScreenState;

import kotlin.jvm.functions.Function0;

import runtime.Composer;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static void screen(Function0 onClose, ScreenState state, Composer composer, int changed) {
        composer.emitText(state.title);
    }

    public static void titledText(String title, String text, Composer composer, int changed) {
        composer.emitText(title);
        composer.emitText(text);
    }
}
