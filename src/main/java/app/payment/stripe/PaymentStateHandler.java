/*
 * Chooses which payment controllers are active for a territory and wires them to an activity.
 * onMessage passes the territory's payment settings to handleState. handleState builds a
 * PropositionListController when the payzone config is enabled, a StripePaymentController when the
 * stripe source is enabled, or neither, plus a second PropositionListController when client
 * credentials exist. bindLaunchers must then run with the hosting activity so each controller that
 * was created gets its context, screen name and result launcher.
 */
package app.payment.stripe;

import app.propositions.ui.PropositionListController;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import listeners.MessageListener;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;

import app.contact.ClientCredentials;
import app.contact.PaymentConfig2;
import app.contact.PaymentSource;
import app.contact.PayzoneConfig;
import app.contact.Territory;

import contracts.ResultContract;

import handlers.ActivityResultHandler;

import proposals.ProposalResultCallback;

public final class PaymentStateHandler implements MessageListener {
    /**
     * After handleState, at most one of controller and primaryState is non-null.
     */
    public StripePaymentController controller;
    public PropositionListController primaryState;
    public PropositionListController secondaryState;

    /**
     * Controllers replaced by a later handleState are not bound until this runs again, so each
     * handleState needs a following call here before any launch.
     */
    public final void bindLaunchers(ComponentActivity context) {
        TypeChecks.checkNotNullParameter(context, "context");
        StripePaymentController stripePaymentController = this.controller;
        if (stripePaymentController != null) {
            stripePaymentController.initialize(context);
        }
        PropositionListController propositionListController = this.primaryState;
        if (propositionListController != null) {
            propositionListController.setBinding(context);
            String string = context.getTitle().toString();
            propositionListController.setScreenName(string);
            // The value returned by l is stored as the pending proposition, which
            // HelpWebviewLauncher later casts to a launcher. Results go to ProposalResultCallback
            // here and to ActivityResultHandler for the secondary controller.
            propositionListController.setPendingProposition(context.l(new ResultContract(11), new ProposalResultCallback(propositionListController, 0)));
        }
        PropositionListController propositionListController2 = this.secondaryState;
        if (propositionListController2 != null) {
            propositionListController2.setBinding(context);
            String string2 = context.getTitle().toString();
            propositionListController2.setScreenName(string2);
            propositionListController2.setPendingProposition(context.l(new ResultContract(11), new ActivityResultHandler(1, propositionListController2)));
        }
    }

    public final void handleState(PaymentSource paymentSource, PayzoneConfig payzoneConfig, ClientCredentials clientCredentials) {
        // The payzone branch is checked first: when both it and the stripe source are enabled,
        // only the PropositionListController is created and controller is cleared.
        if (payzoneConfig != null && payzoneConfig.getEnabled()) {
            PropositionListController propositionListController = new PropositionListController(1);
            propositionListController.setScreenName("");
            this.primaryState = propositionListController;
            this.controller = null;
        } else if (paymentSource != null && paymentSource.enabled) {
            StripePaymentController stripePaymentController = new StripePaymentController();
            // publishableKey starts empty and is then replaced by the source token; initialize
            // later reads its length.
            stripePaymentController.publishableKey = "";
            String str = paymentSource.getToken();
            TypeChecks.checkNotNullParameter(str, "<set-?>");
            stripePaymentController.publishableKey = str;
            String str2 = paymentSource.getAccountId();
            // accountId is set only when hasText accepts the value; otherwise it keeps its
            // previous value.
            if (ViewExtensions.hasText(str2)) {
                stripePaymentController.accountId = str2;
            }
            this.controller = stripePaymentController;
            this.primaryState = null;
        } else {
            this.controller = null;
            this.primaryState = null;
            this.secondaryState = null;
        }
        // The secondary controller depends only on client credentials, whichever primary branch
        // ran above.
        if (clientCredentials != null) {
            PropositionListController propositionListController2 = new PropositionListController(2);
            propositionListController2.setScreenName("");
            this.secondaryState = propositionListController2;
        } else {
            this.secondaryState = null;
        }
    }

    @Override
    public final void onMessage(String territoryName, Territory currentTerritoryParameters) {
        TypeChecks.checkNotNullParameter(territoryName, "territoryName");
        TypeChecks.checkNotNullParameter(currentTerritoryParameters, "currentTerritoryParameters");
        PaymentConfig2 paymentConfig = currentTerritoryParameters.payment;
        // The stripe source, payzone config and getPaypal credentials map to handleState's three
        // parameters in that order.
        handleState(paymentConfig.stripe, paymentConfig.payzone, paymentConfig.getPaypal());
    }
}
