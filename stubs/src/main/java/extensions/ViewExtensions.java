// Stand-in for Compose's composableLambdaInstance and composableLambda: a composable lambda holding
// the given block.
package extensions;

import runtime.ComposableLambda;
import runtime.Composer;
import accounts.AccountItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import ui.EmptyModifier;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** app.util's getTagString, under the name the agreement row's clicks call. */
    public static String getTagString(android.view.View view) {
        return app.util.ViewExtensions.getTagString(view);
    }

    public static ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        ComposableLambda lambda = new ComposableLambda(key, tracked);
        lambda.update(block);
        return lambda;
    }

    // Added for app.bottomsheet.ComposeContent: the remembered form, composableLambda(composer, key,
    // tracked = true, block): the lambda kept in the composer's slot, given the current block.
    public static ComposableLambda composable(Composer composer, int key, Object block) {
        // Unlike Compose's composableLambda, no group keyed by key wraps this slot read, so key
        // only reaches a lambda made here.
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        if (remembered == Composer.Empty) {
            lambda = new ComposableLambda(key, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
        }
        lambda.update(block);
        return lambda;
    }

    // Added for app.api2.ComposeLambdaAdapter: the content of a Stripe modal sheet, a sheet node
    // showing the state it is in.
    public static void sheetContent(material.SheetState state, Function1 onDismiss, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("sheet", EmptyModifier.INSTANCE, onDismiss));
        composer.emitText(String.valueOf(state.currentValue()));
        composer.endNode();
    }

    // Added for app.consent.AccountPickerContent: Stripe Financial Connections' account row, which
    // the shrinker merged in here: a node whose payload picks the account (onAccountClick), showing
    // its name.
    public static void accountRow(AccountItem account, Function1 onAccountClick, Composer composer, int changed) {
        Function0 pick = () -> onAccountClick.invoke(account);
        composer.createNode(() -> new UiNode("account", EmptyModifier.INSTANCE, pick));
        composer.emitText(account.name);
        composer.endNode();
    }

    // Added for app.ui.state.ComposeLambdaImpl: composable under the name it calls.
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return composable(composer, key, block);
    }

    // Added for app.chip.ChipComposableSingletons: composableLambdaInstance under the name it calls.
    public static ComposableLambda wrap(int key, boolean tracked, Object block) {
        return composableLambda(key, tracked, block);
    }

    private static final HashMap<String, Long> lastRuns = new HashMap<>();

    // Added for app.map.RouteMapFragment: the app's request throttle, which the shrinker merged in
    // here: block runs unless one of the same key ran less than intervalMillis ago.
    public static void runThrottled(String key, long intervalMillis, Runnable block) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now - last < intervalMillis) {
            return;
        }
        lastRuns.put(key, now);
        block.run();
    }

    // Added for app.payment.modes.PaymentModeAdapter: the app's dp and padding view helpers, which
    // the shrinker merged in here: value dp in pixels, and the four paddings of a view.
    public static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
