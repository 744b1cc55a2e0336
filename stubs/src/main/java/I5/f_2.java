// Stand-in for Stripe's address-launcher analytics event base (minified name): a() is the event
// name, H() its extra parameters. The shrinker moved some Kotlin helpers here too.
package I5;

import java.util.Map;

public abstract class f_2 implements q6.a_2 {
    @Override
    public abstract String a();

    public abstract Map H();

    // Added for app.booking.ui.PassengerOrderComparator: Kotlin's compareValues, which the shrinker
    // moved here (nulls first).
    public static int u(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    // Added for dordevik.panes.TintedIconContent: a static the shrinker moved here, the icon that
    // TintedIconContent draws tinted.
    public static node.VectorImage G() {
        return ICON;
    }

    // Added for dordevik.panes.TintedIconContent: the one instance G() gives.
    private static final node.VectorImage ICON = new node.VectorImage("tintedIcon", 24f, 24f);

    // Added for app.shared.helpers.DialogUtils: Compose's Key(nativeKeyCode) of a key code (i) and
    // Stripe Financial Connections' scaffold (f), its top bar above its content, which the shrinker
    // moved here.
    public static long i(int keyCode) {
        return keyinput.EnumLookup.keyFor(keyCode);
    }

    public static void f(kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function3 content,
            runtime.Composer composer, int changed) {
        topBar.invoke(composer, 0);
        content.invoke(new layout.Padding(0f, 0f, 0f, 0f), composer, 0);
    }

    // Added for app.api.MultiCaseLambda: the code of the Link payment a selection is linked to (K).
    public static String K(Object selection) {
        return ((t7.e2_2) selection).code;
    }
}
