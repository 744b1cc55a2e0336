/*
 * Turns a tap on a debug option into an action chosen by kind. Kind 1 hands the server settings
 * screen to b_2.S. Every other kind opens a confirm dialog; only on confirm does it switch the
 * current territory's payment flag, store the choice on the activity, rebind the tunnel options
 * and show the restart dialog.
 */
package app.debug;

import android.view.View;

import app.navigation.ScreenRegistry;
import app.territory.TerritoryManager;

import io.ralbetia.padamvx.debug_settings.DebugSettingsActivity;

import kotlin.Unit;

/**
 * Click handler of the debug settings' options, told apart by kind: 0 chooses the free ride tunnel
 * and 2 the paid one (each asks first, then restarts the app to apply it); 1 opens the server
 * settings.
 */
public final class DebugOptionClickListener implements View.OnClickListener {
    public final DebugSettingsActivity activity;
    public final int kind;

    public DebugOptionClickListener(DebugSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                android.support.v4.media.session.b_2.S(ScreenRegistry.serverSettings, activity, null);
                return;
            default:
                // Every kind except 1 lands here, and only 2 counts as paid, so 0 or any unknown
                // kind behaves as the free tunnel.
                boolean paid = kind == 2;
                activity.showConfirmDialog("Type de tunnel", paid ? "PAY RIDE" : "FREE RIDE", () -> {
                    // The territory flag and the activity field are both set before the options
                    // are rebound and the restart is offered; the second lambda makes cancel a
                    // no-op.
                    TerritoryManager.currentTerritory.payment.enabled = paid;
                    activity.velbeBexSelected = paid;
                    activity.bindTunnelOptions();
                    DebugSettingsActivity.showRestartDialog(activity);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
        }
    }
}
