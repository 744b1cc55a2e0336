// Stand-in for three Stripe Financial Connections composables: a text input section (shows its
// text), a screen state section (shows its title, then its content) and the microdeposit section
// (shows how the deposits are verified and the account's last digits).
package G1;

import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

import E2.ScreenState;
import F0.TextValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static void textInputSection(TextValue value, Function1 onValueChange, Function0 onFocus,
            Function0 onDone, boolean enabled, Composer composer, int changed) {
        composer.emitText(value.text);
    }

    public static void stateContent(ScreenState state, Function2 content, Function0 onClick, Function0 onDismiss,
            boolean enabled, Composer composer, int changed) {
        composer.emitText(state.title);
        content.invoke(composer, 0);
    }

    public static void microdepositSection(LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod method,
            String last4, boolean enabled, Function0 onDone, Function0 onLinkAnother, Composer composer,
            int changed) {
        composer.emitText(method.name() + " " + last4);
    }
}
