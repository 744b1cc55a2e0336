// Stand-in for composables the shrinker gathered in m0.c: e and f each show the title; c0 is
// Compose's rememberSaveable, the value init makes, remembered in the composition (this host keeps
// no saved-state registry, so the saver is not used); and for the app's dialog helpers it put there
// too: n0 shows the loading dialog, m0 an alert (DialogUtils.createLoadingDialog, showAlert).
package m0;

import kotlin.jvm.functions.Function0;
import runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    public static void e(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    public static void f(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    public static Object c0(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        // inputs are ignored, so unlike rememberSaveable a change in them keeps the old value
        // instead of running init again.
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static android.app.Dialog n0(android.content.Context context) {
        return app.shared.helpers.DialogUtils.createLoadingDialog(context);
    }

    public static android.app.Dialog m0(android.content.Context context, String message, String title, String positiveText,
            String negativeText, Function0 onPositive, int defaults) {
        return app.shared.helpers.DialogUtils.showAlert(context, message, title, positiveText, negativeText, onPositive, defaults);
    }
}
