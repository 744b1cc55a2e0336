// Stand-in for composables the shrinker gathered in J.a0: Stripe UI's bank account form (e: the
// form with its account, f: its fields) and a section's checkbox row (v), each emitting a node
// holding its controller with the controller's label as its text; r, the Link verification
// screen, which shows the email the code went to and the code field once its payload has loaded;
// and i and k, which show a title; and w, Compose's Rect(offset, size).
package J;

import O6.h_2;
import R7.a_2;
import app.ticker.F0_2;
import app.ticker.S_2;
import app.ticker.a1_2;
import app.ticker.g0_2;
import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import runtime.Composer;
import y8.b_2;

public final class a0_2 {
    private a0_2() {
    }

    private static void emit(Composer composer, g0_2 controller) {
        composer.createNode(() -> controller);
        composer.emitText(controller.label);
        composer.endNode();
    }

    public static void e(a_2 config, boolean enabled, a1_2 textColor, a1_2 backgroundColor, g0_2 controller,
            b_2 listener, S_2 coordinator, F0_2 interactor, Composer composer, int changed) {
        emit(composer, controller);
    }

    public static void f(a_2 config, boolean enabled, a1_2 textColor, a1_2 backgroundColor, g0_2 controller,
            b_2 listener, S_2 coordinator, F0_2 interactor, Composer composer, int changed) {
        emit(composer, controller);
    }

    public static void v(boolean enabled, g0_2 controller, int index, Composer composer, int changed) {
        emit(composer, controller);
    }

    public static void r(NetworkingSaveToLinkVerificationState state, Function0 onCloseClick, Function0 onSkipClick,
            Function0 onCloseFromErrorClick, Composer composer, int changed) {
        if (state.getPayload() instanceof Success) {
            h_2 payload = (h_2) ((Success) state.getPayload()).value;
            composer.emitText(payload.a);
            composer.createNode(() -> new UiNode("otpField", null, payload.c));
            composer.endNode();
        }
    }

    public static void i(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    public static void k(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    // Added for app.shared.helpers.DialogUtils: helpers the shrinker moved here: the Java class of a
    // Kotlin class (T, JvmClassMappingKt.getJavaClass), a one-element list (d0, listOf) and Compose's
    // Spacer (y).
    public static Class T(kotlin.reflect.KClass kotlinClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass);
    }

    public static java.util.List d0(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static void y(Composer composer, ui.UiModifier modifier) {
        textfield.Spacers.spacer(composer, modifier);
    }

    public static geometry.Rect w(long offset, long size) {
        return geometry.Sizes.createRect(offset, size);
    }
}
