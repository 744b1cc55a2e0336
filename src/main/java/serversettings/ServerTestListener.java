/*
 * Click handler for a server row's two buttons, chosen by kind. Kind 0 marks the test as running,
 * then sends a GET to the server's URL with the health check path appended, wrapping the holder
 * into both continuations. Any other kind builds a fresh copy of the server and asks the user,
 * through the activity's alert dialog, whether to switch to it. The copy is handed to the dialog
 * in a TaskLambda, and for an EnvironmentConfig it uses the environment chosen in the holder.
 */
package serversettings;

import app.api2.DispatchLambda;
import app.api2.ErrorCallbackAdapter;
import app.api2.ResponseContinuation;
import app.api.LoginCallback;

import accountpicker.AccountPickerCallback;

import app.reservation.ApiClient;
import app.reservation.HttpMethod;

import app.di3.ServiceLocator;

import app.dispatch.TaskLambda;

import app.shared.helpers.DialogUtils;

import app.config.UrlConfig;
import app.config.Environment;
import app.config.EnvironmentConfig;
import app.config.AppConfig;

import android.content.Context;
import android.view.View;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

public final class ServerTestListener implements View.OnClickListener{

  public final AppConfig server;

  public final ServerViewHolder holder;

  public final int kind;

  public ServerTestListener(ServerViewHolder holder, AppConfig server, int kind) {

    this.holder = holder;
    this.server = server;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {

    int i = kind;

    ServerViewHolder holder = this.holder;
    AppConfig server = this.server;

    switch (i) {

      case 0 : // run the server's health check

        PUIButtonPrimary testButton = holder.testButton;
          testButton.setText("TESTING...");
        // tintTestButton disables the button so it takes no further taps; the tint it applies is
        // then replaced on the next line.
        holder.tintTestButton();
        testButton.setBackgroundTintList(a1.a_2.c(holder.binding.root.getContext(), 2131034180));

        ServiceLocator serviceLocator = ServiceLocator.instance;
        ApiClient apiClient = ServiceLocator.getApi();
        String serverUrl = server.getUrl();
        LoginCallback loginCallback = new LoginCallback(14, holder);

        DispatchLambda dispatch = new DispatchLambda(6, holder);

        HttpMethod method = HttpMethod.GET;

        // The path is plain string concatenation: a URL ending in "/api" becomes
        // "/api/healthchecks/checks/".
        String healthCheckUrl = serverUrl.concat("/healthchecks/checks/");


        // Both continuations passed to execute lead back to the holder. One is
        // ResponseContinuation around AccountPickerCallback around LoginCallback. The other is two
        // ErrorCallbackAdapter layers around a DispatchLambda.
        AccountPickerCallback accountCallback = new AccountPickerCallback(loginCallback, 7);

        ErrorCallbackAdapter errorAdapter = new ErrorCallbackAdapter(dispatch, 12);

        ServiceLocator.getTestManager();
        // apiClient.client is cast to ServiceLocator to reach the request builder, so the cast
        // throws if it holds anything else.
        ServiceLocator serviceLocator1 = (ServiceLocator) apiClient.client;
        serviceLocator1.getRequestBuilder().execute(method, "", null, null, true, healthCheckUrl, new ResponseContinuation(8, accountCallback), new ErrorCallbackAdapter(errorAdapter, 11));
        return;

      default : // ask to switch to this server

        boolean isServerLocal = server instanceof EnvironmentConfig;

        AppConfig settingsServer = null;

        if (isServerLocal) {

          EnvironmentConfig localServer = (EnvironmentConfig) server;

          Environment environment = holder.environment;
          // Switching to a local environment requires an environment already chosen in the holder.
          // Without one this throws IllegalStateException and no dialog appears.
          if (environment == null) {
            throw new IllegalStateException("environment has not been initialized");
          }
          // A new config rather than the listed one, so the listed entry is not changed by the
          // chosen environment.
          settingsServer = new EnvironmentConfig(localServer.name,localServer.domain,environment);
        }
        else {

          boolean isServerCustom = server instanceof UrlConfig;
          if (isServerCustom) {
            UrlConfig customServer = (UrlConfig) server;
            // Custom servers are copied by name and URL.
            settingsServer = new UrlConfig(customServer.name,customServer.url);
          }
        }


        Context settingsActivity = (ServerSettingsActivity) holder.listener;


          String message = "Switch on " + settingsServer.getUrl() + " ?";
          String title = settingsActivity.getString(2131886253);
          String cancelText = settingsActivity.getString(2131886210);

          // Nothing switches here; the copy is handed to the dialog inside a TaskLambda.
          DialogUtils.showAlertDialog(settingsActivity, message, null, title, cancelText, new TaskLambda(settingsServer, 5, settingsActivity), null, 68);
        return;
    }
  }
}
