// Stand-in for three Stripe Financial Connections composables a composable lambda calls again:
// content keyed by an item (shows its key), a clickable item (shows its key) and the description of
// how microdeposits are verified (shows the method and the account's last digits); the shrinker
// merged AndroidX's ViewBindings.findChildViewById in with them.
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

import T6.ContinuationB;

import kotlin.jvm.functions.Function1;

import r0.LayoutScope;

import runtime.Composer;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static void bindContent(LayoutScope scope, ContinuationB item, Composer composer, int changed) {
        composer.emitText(String.valueOf(item.key));
    }

    public static void bindCallback(Function1 onClick, ContinuationB item, Composer composer, int changed) {
        composer.emitText(String.valueOf(item.key));
    }

    public static void bindVerification(String last4, LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod method,
            Composer composer, int changed) {
        composer.emitText(method.name() + " " + last4);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
