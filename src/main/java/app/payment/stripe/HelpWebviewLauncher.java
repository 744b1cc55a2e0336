/*
 * Two-argument callback whose behaviour is chosen by index. Index 0 takes an order ID and a URL,
 * passes the order ID to the controller's setAdapter, finds an activity and launches a help web
 * view intent through the controller's stored launcher. Any other index takes an error message and
 * a number, forwards the message to the two-argument callback stored as the controller's context,
 * then clears the listener and that callback.
 */
package app.payment.stripe;

import kotlin.Unit;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.propositions.ui.PropositionListController;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity;

import app.shared.helpers.DialogUtils;

public final class HelpWebviewLauncher extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int index;
    public final PropositionListController controller;

    public HelpWebviewLauncher(PropositionListController propositionListController, int i) {
        super(2);
        this.index = i;
        this.controller = propositionListController;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PropositionListController propositionListController = this.controller;
        switch (this.index) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                TypeChecks.checkNotNullParameter(str, "orderId");
                TypeChecks.checkNotNullParameter(str2, "url");
                propositionListController.setAdapter(str);

                // The controller's binding is tried first. When it is null, the activity comes
                // from the Fragment held in items, and when neither is available the launch is
                // skipped.
                ComponentActivity activity = (ComponentActivity) propositionListController.getBinding();
                if (activity == null) {
                    Fragment fragment = (Fragment) propositionListController.getItems();
                    if (fragment != null) {
                        activity = fragment.T();
                    } else {
                        activity = null;
                    }
                }
                if (activity != null) {
                    int i = HelpWebviewActivity.NO_FLAG;
                    // The screen name that PaymentStateHandler.bindLaunchers copies from the
                    // activity title goes into the intent.
                    Intent intent = DialogUtils.createHelpWebviewIntent(activity, str2, propositionListController.getScreenName(), "www.provider.example", null);

                    ActivityResultRegistry.Launcher activityResultLauncher = (ActivityResultRegistry.Launcher) propositionListController.getPendingProposition();
                    // This stays null until bindLaunchers stores a launcher; until then no intent
                    // is launched.
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(intent, null);
                    }
                }
                return unit;
            default:
                String str3 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str3, "error");
                // Called with null first and the message second, so the receiver gets no result
                // value and only the error text.
                Function2 error = (Function2) propositionListController.getContext();
                if (error != null) {
                    error.invoke(null, str3);
                }
                // Clearing both fields makes the error path one-shot: a later error finds no
                // callback and only clears them again.
                propositionListController.setListener(null);
                propositionListController.setContext(null);
                return unit;
        }
    }
}
