package app.payment.stripe;

import core.Unit;

import runtime.TypeChecks;
import runtime.Lambda;

import callbacks.ErrorCallback;

import app.propositions.ui.PropositionListController;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.z_2;

import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity;

import dialogs.DialogUtils;

/**
 * index chooses the behaviour: 0 opens a help web view for an order, and any other value passes an
 * error on.
 */
public final class HelpWebviewLauncher extends Lambda implements ErrorCallback {
    public final int index;
    public final PropositionListController controller;

    public HelpWebviewLauncher(PropositionListController propositionListController, int i) {
        super(2);
        this.index = i;
        this.controller = propositionListController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PropositionListController propositionListController = this.controller;
        switch (this.index) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                TypeChecks.checkNotNullParameter(str, "orderId");
                TypeChecks.checkNotNullParameter(str2, "url");
                // The order id is stored first so the result handler can pick it up when the
                // launched activity returns.
                propositionListController.category = str;

                // The host comes from the activity if one was bound, or else from the fragment's
                // activity. Without either, nothing is launched.
                ComponentActivity activity = (ComponentActivity) propositionListController.adapter;
                if (activity == null) {
                    z_2 fragment = (z_2) propositionListController.viewBinding;
                    if (fragment != null) {
                        activity = fragment.T();
                    } else {
                        activity = null;
                    }
                }
                if (activity != null) {
                    int i = HelpWebviewActivity.NO_FLAG;
                    Intent intent = DialogUtils.buildIntent(activity, str2, (String) propositionListController.propositions, "www.provider.example", null);

                    androidx.activity.result.e_2 activityResultLauncher = (androidx.activity.result.e_2) propositionListController.pendingProposition;
                    // Nothing happens when no launcher was registered, so bindLaunchers must run
                    // before this.
                    if (activityResultLauncher != null) {
                        activityResultLauncher.a(intent, null);
                    }
                }
                return unit;
            default:
                String str3 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str3, "error");
                ErrorCallback error = (ErrorCallback) propositionListController.context;
                if (error != null) {
                    error.invoke(null, str3);
                }
                // Both callbacks are cleared so that one failure is reported only once.
                propositionListController.sliderListener = null;
                propositionListController.context = null;
                return unit;
        }
    }
}
