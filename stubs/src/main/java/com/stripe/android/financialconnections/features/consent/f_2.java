// Stand-in for Stripe Financial Connections' consent composables (minified consent.f): g is the
// loaded consent content, a node of the payload it shows with its accept call and actions, in
// order.
package com.stripe.android.financialconnections.features.consent;

import java.util.Arrays;

import app.consent.ConsentPayload;
import com.airbnb.mvrx.Async;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;

public final class f_2 {
    private f_2() {
    }

    public static void g(ConsentPayload payload, Async acceptConsent, Function1 onClickableTextClick,
            Function0 onConfirmClick, Function0 onCloseClick, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("consent", EmptyModifier.INSTANCE,
                Arrays.asList(payload, acceptConsent, onClickableTextClick, onConfirmClick, onCloseClick)));
        composer.endNode();
    }
}
