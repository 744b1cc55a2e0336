/*
 * Handles two buttons of the forgot-password screen, with kind choosing the branch. Kind 0 logs a
 * click, shows a progress dialog and posts the email from the activity's form model to the
 * reset-user-password-email endpoint, giving the dialog and activity to the success and error
 * callbacks. Any other kind logs a click, logs a sign-in page appearance for white-label
 * territories, and closes the activity.
 */
package app.auth2;

import app.api.SwitchLambda;

import app.reservation.ApiClient;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import dordevik.panes.ApiErrorWrapper;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;
import app.territory.TerritoryManager;
import app.tracking.AnalyticsAction;
import app.shared.helpers.DialogUtils;

import runtime.TypeChecks;

import android.view.View;

import app.alerts.PopupDialog;

import io.ralbetia.padamvx.userinfo.signin.ForgotPasswordActivity;

import java.util.HashMap;

public final class ForgotPasswordClickListener implements View.OnClickListener {
   public final ForgotPasswordActivity activity;
   public final int kind;

   public ForgotPasswordClickListener(ForgotPasswordActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override // android.view.View$OnClickListener
   public final void onClick(View view) {
      ForgotPasswordActivity activity = this.activity;
      // Only kind 0 sends the reset request; every other value of kind takes the default branch
      // and finishes the activity.
      switch(this.kind) {
         case 0: {
            int initMarker = ForgotPasswordActivity.initMarker;
            TypeChecks.f(activity, "this$0");
            ServiceLocator locator = ServiceLocator.instance;
            AnalyticsTracker tracker = ServiceLocator.tracker;
            // With no tracker registered the click is simply not logged, and the rest of the
            // branch still runs.
            if (tracker != null) {
               String label = activity.getString(2131886692);
               TypeChecks.e(label, "getString(...)");
               tracker.trackClick(activity.screenName, label, null, null);
            }

            PopupDialog dialog = DialogUtils.showProgressDialog(activity);
            EmailFormModel form = activity.formModel;
            // If the form model was never set, this branch ends by throwing and no request is
            // sent.
            if (form == null) {
               TypeChecks.k("mUserForgotPasswordFormular");
               throw null;
            }
            String email = form.email;
            ApiClient api = ServiceLocator.getApi();
            CallbackDispatcher onSuccess = new CallbackDispatcher(dialog, 0, activity);
            SwitchLambda onError = new SwitchLambda(dialog, 20, activity);
            TypeChecks.f(email, "email");
            // The email as it stands in the form at click time is the only parameter, and no
            // emptiness check is made on it here.
            HashMap params = new HashMap<>();
            params.put("email", email);
            ApiClient.request(api, HttpMethod.POST, "reset-user-password-email", null, params, false, new ResponseHandler(12, onSuccess), new ApiErrorWrapper(onError, 14), 100);
            return;
         }
         default: {
            int initMarker = ForgotPasswordActivity.initMarker;
            TypeChecks.f(activity, "this$0");
            AnalyticsTracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
               String label = activity.getString(2131886698);
               TypeChecks.e(label, "getString(...)");
               tracker.trackClick(activity.screenName, label, null, null);
            }

            TerritoryManager territory = TerritoryManager.INSTANCE;
            // The sign-in appearance is logged only for white-label territories that also have a
            // tracker, while the activity finishes in every case.
            if (TerritoryManager.currentTerritory.configuration.isWhiteLabel()) {
               AnalyticsTracker appearTracker = ServiceLocator.tracker;
               if (appearTracker != null) {
                  String page = AnalyticsPage.SIGN_IN.getValue();
                  AnalyticsAction action = AnalyticsAction.CLICK;
                  AnalyticsTracker.trackAppear(appearTracker, page);
               }
            }

            activity.finish();
            return;
         }
      }
   }
}
