// Stand-in for Stripe Financial Connections' Link sign-up composables (minified c): a is the email
// section, which lays out the email field box and restarts itself with its arguments; g is the
// screen title; h is the screen's content and e its footer of actions.
package com.stripe.android.financialconnections.features.networkinglinksignup;

import dordevik.signup.ui.SignupContentLambda;
import fields.InputController;
import runtime.Composer;
import runtime.RestartScope;
import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Loading;
import dordevik.signup.ui.SignupPayload;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import ui.EmptyModifier;
import z.D0_2;

public final class c_2 {
    private c_2() {
    }

    public static void a(boolean isCompact, InputController config, boolean isEnabled, boolean showFooter,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1);
        new SignupContentLambda(config, isCompact, isEnabled, changed, showFooter).invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SignupContentLambda(isCompact, config, isEnabled, showFooter, changed);
        }
    }

    /** The Link sign-up pane of a state: shows its title. */
    public static void d(signup.SignupState state, Function1 onClickableTextClick, Composer composer, int changed) {
        composer.emitText(state.title);
    }

    public static void g(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    /**
     * The screen's content: the merchant's name as its title, a save button (enabled while the form
     * is valid and no save runs) running onSave, and a skip button running onSkip.
     */
    public static void h(D0_2 scrollState, boolean validForm, SignupPayload payload, Async saveAccountState,
            Async lookupState, boolean showFullForm, Function1 onCloseFromErrorClick, Function0 onSkip,
            Function0 onSave, Composer composer, int changed) {
        g(payload.merchantName, composer, 0);
        boolean saving = saveAccountState instanceof Loading;
        composer.createNode(() -> new UiNode("saveButton", EmptyModifier.INSTANCE, validForm && !saving ? onSave : null));
        composer.endNode();
        composer.createNode(() -> new UiNode("skipButton", EmptyModifier.INSTANCE, onSkip));
        composer.endNode();
    }

    /**
     * The footer: a button showing primaryText (enabled while enabled is set and no call runs)
     * running onClick, then secondaryText, whose clicked links go to onClickableTextClick.
     */
    public static void e(String primaryText, String secondaryText, Function1 onClickableTextClick, Async state,
            boolean enabled, Function0 onClick, Composer composer, int changed) {
        boolean running = state instanceof Loading;
        composer.createNode(() -> new UiNode("button", EmptyModifier.INSTANCE, enabled && !running ? onClick : null));
        composer.emitText(primaryText);
        composer.endNode();
        composer.createNode(() -> new UiNode("annotatedText", EmptyModifier.INSTANCE, onClickableTextClick));
        composer.emitText(secondaryText);
        composer.endNode();
    }
}
