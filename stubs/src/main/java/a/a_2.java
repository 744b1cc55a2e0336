// Stand-in for composables and helpers the shrinker gathered in a.a: o shows a screen title; p is
// the loaded content of Stripe Financial Connections' link account picker; N is
// rememberVectorPainter, the painter of an icon; c is Compose's Constraints(...) factory with
// defaults: maxWidth and maxHeight, each left unbounded when its bit of the mask (2 and 8) is set,
// the minimums staying 0, packed as max width in the high 32 bits and max height in the low 32
// bits, INFINITY meaning unbounded.
package a;

import node.VectorImage;
import painting.VectorPainter;
import runtime.Composer;
import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Loading;
import dordevik.panes.LinkAccountPickerPayload;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import ui.EmptyModifier;
import z.D0_2;

public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    private a_2() {
    }

    public static void o(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    public static VectorPainter N(VectorImage icon, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof VectorPainter) || ((VectorPainter) remembered).icon != icon) {
            remembered = new VectorPainter(icon);
            composer.updateRememberedValue(remembered);
        }
        return (VectorPainter) remembered;
    }

    /**
     * The result is only max width high and max height low, not Compose's Constraints encoding,
     * which packs all four bounds with a size-dependent layout; for example c(100, 0, 8) gives
     * (100L << 32) | 0x7fffffff.
     */
    public static long c(int maxWidth, int maxHeight, int mask) {
        long maxW = (mask & 2) != 0 ? INFINITY : maxWidth;
        long maxH = (mask & 8) != 0 ? INFINITY : maxHeight;
        return (maxW << 32) | (maxH & 0xffffffffL);
    }

    /**
     * The loaded link account picker: the payload's title, each of its accounts as a node whose
     * payload picks it (onAccountClick), and a button showing cta, running onCtaClick once an
     * account is selected and while no selection call runs.
     */
    public static void p(String selectedAccountId, Async selectNetworkedAccountAsync, LinkAccountPickerPayload payload,
            Function0 onCtaClick, Function0 onNewBankAccountClick, Function0 onCloseClick, Function1 onAccountClick,
            D0_2 scrollState, String cta, Composer composer, int changed) {
        composer.emitText(payload.title);
        for (Object account : payload.accounts) {
            Function0 pick = () -> onAccountClick.invoke(account);
            composer.createNode(() -> new UiNode("account", EmptyModifier.INSTANCE, pick));
            composer.endNode();
        }
        boolean ready = selectedAccountId != null && !(selectNetworkedAccountAsync instanceof Loading);
        composer.createNode(() -> new UiNode("button", EmptyModifier.INSTANCE, ready ? onCtaClick : null));
        composer.emitText(cta);
        composer.endNode();
    }

    // Added for app.api.SwitchLambda: a Material slider part (j) composed as its node, with the
    // values of its ticks.
    public static void j(i0.J_2 part, java.util.Map ticks, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new nodes.UiNode("slider", ui.EmptyModifier.INSTANCE, ticks));
        composer.endNode();
    }

    // Added for app.api.MultiCaseLambda: setOf of one element (Q).
    public static java.util.Set Q(Object element) {
        return java.util.Collections.singleton(element);
    }
}
