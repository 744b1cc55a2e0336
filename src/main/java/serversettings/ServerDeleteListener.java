/*
 * Click handler for the edit and delete icons on a custom server row, with the kind chosen at
 * construction. Kind 0 opens the activity's server dialog for this server. Any other kind shows a
 * confirmation naming the server and hands the dialog a TaskLambda built with it.
 */
package serversettings;

import android.view.View;

import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

import app.shared.helpers.DialogUtils;

import app.dispatch.TaskLambda;

import app.config.UrlConfig;

public final class ServerDeleteListener implements View.OnClickListener {

  public final int kind;
  public final ServerViewHolder holder;

  public final UrlConfig server;

  public ServerDeleteListener(ServerViewHolder holder, UrlConfig server, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.server = server;
  }
  @Override
  public void onClick(View view){

    int i = kind;

    switch (i) {
      case 0 :
        ServerViewHolder holder = this.holder;

        UrlConfig serverToEdit = this.server;

        // The holder's listener is cast to ServerSettingsActivity, so it must be one.
        ServerSettingsActivity settingsActivity = (ServerSettingsActivity) holder.listener;

          settingsActivity.showServerDialog(serverToEdit);
        break;

      default:
        holder = this.holder;

        serverToEdit = this.server;

        ServerSettingsActivity settingsActivity1 = (ServerSettingsActivity) holder.listener;

        String message = "Are you sure you want to delete " + serverToEdit.name + " ?";
        String title = settingsActivity1.getString(2131886253);
        String cancelText = settingsActivity1.getString(2131886210);
        // Nothing is removed here; the action is handed to the dialog as a TaskLambda built with
        // this server.
        DialogUtils.showAlertDialog(settingsActivity1, message, null, title, cancelText, new TaskLambda(serverToEdit, 4, settingsActivity1), null, 68);
        break;
    }
    return;
  }

}
