// Stand-in for title composables the shrinker gathered in m0.c: e and f each show the title.
package m0;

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
}
