// Stand-in for three Stripe Financial Connections composables a composable lambda calls again: a
// label with its value, an account row and an error view (each shows its text).
package components;

import accounts.AccountItem;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.Composer;

public final class ScreenParts {
    private ScreenParts() {
    }

    public static void labeledValue(String label, Pair value, Composer composer, int changed) {
        composer.emitText(label);
        composer.emitText(String.valueOf(value.getFirst()));
    }

    public static void accountRow(AccountItem account, Function0 onClick, Composer composer, int changed) {
        composer.emitText(account.name);
    }

    public static void errorView(Throwable error, Function1 onRetry, Composer composer, int changed) {
        composer.emitText(String.valueOf(error.getMessage()));
    }
}
