// Stand-in for two minified library helpers under one name: Compose's onSizeChanged modifier (j)
// and Mixpanel's warning log (g).
package app.billing;

import android.util.Log;
import kotlin.jvm.functions.Function1;
import ui.UiModifier;

public final class h0_2 {
    private h0_2() {
    }

    /** The element onSizeChanged adds: its listener gets the packed size (units.Constraints). */
    public static final class SizeListener extends UiModifier.Element {
        public final Function1 onSizeChanged;

        SizeListener(Function1 onSizeChanged) {
            super("onSizeChanged", onSizeChanged);
            this.onSizeChanged = onSizeChanged;
        }
    }

    public static UiModifier j(UiModifier modifier, Function1 onSizeChanged) {
        return modifier.then(new SizeListener(onSizeChanged));
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
