package dialogs;

import android.view.View;
import android.widget.EditText;

import app.alerts.PopupDialog;
import app.billing.ActivityNavigator;
import app.config.UrlConfig;
import app.dispatch.TaskLambda;
import app.ui.binding.ListItemBinding;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

/**
 * Click handler of a dialog's button, told apart by kind: 1 is the positive button of the server
 * settings' add or edit dialog (the edited server's fields are already in the form), which saves
 * the server named in the form and closes the dialog; an empty name or URL is refused with an
 * alert.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ServerSettingsActivity activity;
    public final PopupDialog dialog;
    public final int kind;

    public ViewClickListener(ServerSettingsActivity activity, UrlConfig editedServer, PopupDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 1) {
            return;
        }
        ListItemBinding form = activity.bindingAddServer;
        String name = ((EditText) form.secondaryView).getText().toString().trim();
        String url = ((EditText) form.cardView).getText().toString().trim();
        if (name.isEmpty() || url.isEmpty()) {
            ActivityNavigator.showDialog(activity, activity.getString(R.string.server_form_incomplete), null, activity.getString(R.string.alert_ok), null, null, 236);
            return;
        }
        dialog.dismiss();
        new TaskLambda(new UrlConfig(name, url), 4, activity).invoke();
    }
}
