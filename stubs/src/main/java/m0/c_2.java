// Stand-in for composables the shrinker gathered in m0.c: e and f each show the title; c0 is
// Compose's rememberSaveable, the value init makes, remembered in the composition (this host keeps
// no saved-state registry, so the saver is not used).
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
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
