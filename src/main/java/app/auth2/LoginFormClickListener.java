/*
 * Handles three buttons of a login dialog, chosen by kind: 0 hands the view's label and the typed
 * email and password to the owner's submit callback, 1 logs in directly through the session's API
 * client, and any other kind calls onCancel. Each branch first logs a click when a tracker is
 * registered, using the dialog's title as the screen name. The email is read from the binding's
 * tooltip field and the password from buttonsContainer.
 */
package app.auth2;

import app.api2.SessionManager;
import app.api2.JsonErrorCallback;
import app.api2.DispatchedCallback;
import app.api2.TokenCallback;

import app.reservation.ApiClient;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsTracker;

import app.ui.binding.CheckoutBinding;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.alerts.PopupDialog;

import app.dialog.DialogOwner;

import app.shared.helpers.DialogUtils;

import widgets.BaseEditText;

public final class LoginFormClickListener implements View.OnClickListener {
   public final DialogOwner form;
   public final int kind;

   public LoginFormClickListener(DialogOwner form, int kind) {
      this.kind = kind;
      this.form = form;
   }

   @Override // android.view.View$OnClickListener
   public final void onClick(View view) {
      DialogOwner form = this.form;
      switch(this.kind) {
         case 0: {
            TypeChecks.f(form, "this$0");
            AnalyticsTracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
               TypeChecks.c(view);
               String label = ViewExtensions.labelOf(view);
               tracker.trackClick((String)form.title, label, null, null);
            }

            // The clicked view's label becomes the first submit argument; unlike kind 1, this path
            // does not check that email or password is non-empty.
            TypeChecks.c(view);
            String label = ViewExtensions.labelOf(view);
            CheckoutBinding binding = (CheckoutBinding)form.binding;
            // String.valueOf turns a null Editable into the text "null" instead of failing.
            String email = String.valueOf(((TextInputEditText)binding.tooltip).getText());
            String password = String.valueOf(((TextInputEditText)binding.buttonsContainer).getText());
            ((FormCallbacks)form.callbacks).submit(label, email, password);
            return;
         }
         case 1: {
            TypeChecks.f(form, "this$0");
            ServiceLocator locator = ServiceLocator.instance;
            AnalyticsTracker tracker = ServiceLocator.tracker;
            Context context = (Context)form.context;
            if (tracker != null) {
               String label = context.getString(2131886832);
               TypeChecks.e(label, "getString(...)");
               tracker.trackClick((String)form.title, label, null, null);
            }

            CheckoutBinding binding = (CheckoutBinding)form.binding;
            // Both fields must be non-empty for a login call; for example an email with an empty
            // password goes to the alert below. Length is not trimmed, so a single space counts as
            // filled.
            if (String.valueOf(((TextInputEditText)binding.tooltip).getText()).length() > 0) {
               BaseEditText passwordField = (TextInputEditText)binding.buttonsContainer;
               if (String.valueOf(passwordField.getText()).length() > 0) {
                  PopupDialog dialog = DialogUtils.showProgressDialog(context);
                  // The session supplies the client id and a held reference to the API client, and
                  // both callbacks receive the progress dialog and the form.
                  SessionManager session = ServiceLocator.getLoginRequest();
                  String email = String.valueOf(((TextInputEditText)binding.tooltip).getText());
                  String password = String.valueOf(passwordField.getText());
                  CallbackDispatcher onSuccess = new CallbackDispatcher(form, dialog, 1);
                  DispatchedCallback onError = new DispatchedCallback(dialog, 15, form);
                  ApiClient api = (ApiClient)session.apiClient.get();
                  // If the API client is no longer referenced, no login call is made and the
                  // progress dialog is dismissed.
                  if (api != null) {
                     // TokenCallback combines the session with the success and error callbacks,
                     // and JSON errors reach the same error callback through JsonErrorCallback.
                     api.login(session.clientId, email, password, new TokenCallback(session, onSuccess, onError, 0), new JsonErrorCallback(onError, 0));
                  } else {
                     dialog.dismiss();
                  }
                  return;
               }
            }

            // Reached when either field is empty: a localized alert with one button is shown, and
            // no progress dialog or request is started.
            String title = context.getString(2131886326);
            TypeChecks.e(title, "getString(...)");
            String button = context.getString(2131886211);
            TypeChecks.e(button, "getString(...)");
            DialogUtils.showAlertDialog(context, title, null, button, null, null, 236);
            return;
         }
         default: {
            TypeChecks.f(form, "this$0");
            AnalyticsTracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
               String label = ((Context)form.context).getString(2131886369);
               TypeChecks.e(label, "getString(...)");
               tracker.trackClick((String)form.title, label, null, null);
            }

            ((FormCallbacks)form.callbacks).onCancel();
            return;
         }
      }
   }
}
