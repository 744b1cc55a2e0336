// Stand-in for Stripe Financial Connections' consent composables (minified consent.f): g is the
// loaded consent content, a node of the payload it shows with its accept call and actions, in
// order; f shows the header's lines, laid out by modifier; e is the footer, a button showing its
// call to action, running onContinueClick while no accept call runs.
package com.stripe.android.financialconnections.features.consent;

import java.util.Arrays;

import app.consent.ConsentPayload;
import com.airbnb.mvrx.Async;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import com.airbnb.mvrx.Loading;
import java.util.List;
import ui.UiModifier;

public final class f_2 {
    private f_2() {
    }

    public static void g(ConsentPayload payload, Async acceptConsent, Function1 onClickableTextClick,
            Function0 onConfirmClick, Function0 onCloseClick, Composer composer, int changed) {
        // Nothing is drawn here: one node holds the arguments, where Stripe's composable lays out
        // the payload's content.
        composer.createNode(() -> new UiNode("consent", EmptyModifier.INSTANCE,
                Arrays.asList(payload, acceptConsent, onClickableTextClick, onConfirmClick, onCloseClick)));
        composer.endNode();
    }

    public static void f(UiModifier modifier, List<String> lines, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("header", modifier, null));
        for (String line : lines) {
            composer.emitText(line);
        }
        composer.endNode();
    }

    public static void e(Async acceptConsent, String cta, Function1 onClickableTextClick, Function0 onContinueClick,
            Composer composer, int changed) {
        boolean accepting = acceptConsent instanceof Loading;
        composer.createNode(() -> new UiNode("button", EmptyModifier.INSTANCE, accepting ? null : onContinueClick));
        composer.emitText(cta);
        composer.endNode();
    }
}
