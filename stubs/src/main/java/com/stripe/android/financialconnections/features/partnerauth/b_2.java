// Stand-in for Stripe Financial Connections composables the shrinker gathered in partnerauth.b: a
// is the error content, a node whose payload hands the error to onCloseFromErrorClick, and
// showing the error's message; e is the partner auth screen's content, a node of the state it shows
// with its sheet state and actions, in order; f is the pane shown before the partner's page, a node
// of its call, its payload and its actions, in order.
package com.stripe.android.financialconnections.features.partnerauth;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import material.SheetState;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import com.airbnb.mvrx.Async;
import partner.PartnerState;

public final class b_2 {
    private b_2() {
    }

    public static void e(PartnerAuthState state, SheetState modalSheetState, Function0 onContinueClick,
            Function0 onSelectAnotherBank, Function1 onClickableTextClick, Function0 onEnterDetailsManually,
            Function0 onCloseClick, Function1 onCloseFromErrorClick, Function0 onConfirmModalClick, Composer composer,
            int changed) {
        composer.createNode(() -> new UiNode("partnerAuth", EmptyModifier.INSTANCE, Arrays.asList(state,
                modalSheetState, onContinueClick, onSelectAnotherBank, onClickableTextClick, onEnterDetailsManually,
                onCloseClick, onCloseFromErrorClick, onConfirmModalClick)));
        composer.endNode();
    }

    /** The text of the partner's authorization pane: shows it. */
    public static void b(ui.UiModifier modifier, String text, Composer composer, int changed) {
        composer.emitText(text);
    }

    public static void a(Throwable error, Function0 onSelectAnotherBank, Function0 onEnterDetailsManually,
            Function1 onCloseFromErrorClick, Composer composer, int changed) {
        Function0 close = () -> onCloseFromErrorClick.invoke(error);
        composer.createNode(() -> new UiNode("error", EmptyModifier.INSTANCE, close));
        composer.emitText(String.valueOf(error.getMessage()));
        composer.endNode();
    }

    public static void f(Async authenticationStatus, PartnerState payload, Function0 onContinueClick,
            Function0 onSelectAnotherBank, Function1 onClickableTextClick, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("prepane", EmptyModifier.INSTANCE,
                Arrays.asList(authenticationStatus, payload, onContinueClick, onSelectAnotherBank, onClickableTextClick)));
        composer.endNode();
    }
}
