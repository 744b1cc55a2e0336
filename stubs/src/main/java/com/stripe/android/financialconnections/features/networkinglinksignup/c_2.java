// Stand-in for Stripe Financial Connections' Link sign-up composables (minified c): a is the email
// section, which lays out the email field box and restarts itself with its arguments; g is the
// screen title.
package com.stripe.android.financialconnections.features.networkinglinksignup;

import dordevik.signup.ui.SignupContentLambda;
import fields.InputController;
import runtime.Composer;
import runtime.RestartScope;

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

    public static void g(String title, Composer composer, int changed) {
        composer.emitText(title);
    }
}
