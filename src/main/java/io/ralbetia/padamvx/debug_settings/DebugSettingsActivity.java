/*
 * Debug settings screen offering a choice between two tunnel types plus a server-settings entry.
 * onCreate checks that five child views exist, keeps the pay ride option in a field and the rest
 * in a ListItemBinding. onResume reads the current territory's payment flag into velbeBexSelected,
 * sets titles and styles, and calls bindTunnelOptions. bindTunnelOptions selects one tunnel card
 * and attaches DebugOptionClickListener actions 0 and 2. The server-settings card gets action 1.
 * Two helpers build a confirm dialog with OK/ANNULER callbacks and a restart notice with a single
 * OK button.
 */
package io.ralbetia.padamvx.debug_settings;

import app.api.parse.DialogClickListener;

import app.ui.binding.ListItemBinding;

import androidx.viewbinding.ViewBindings;

import app.navigation.BaseActivity;

import app.util.ViewExtensions;

import kotlin.jvm.functions.Function0;

import app.territory.TerritoryManager;

import app.debug.DebugOptionClickListener;

import app.listeners.RestartDialogListener;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.padamvx.R;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSelectable;

public final class DebugSettingsActivity extends BaseActivity {
    public static final int DEBUG_SETTINGS_FLAG = 0;

    public final String screenName = "Activity_DEBUG_SETTINGS";

    @Override
    public final String getScreenName() {
        return screenName;
    }

    /**
     * Set in onCreate. onResume uses primaryView and tertiaryView as titles and secondaryView and
     * cardView as selectable cards.
     */
    public ListItemBinding viewBinding;
    /**
     * Mirrors TerritoryManager.currentTerritory.payment.enabled as of the last onResume. true
     * selects the pay ride card and false selects the free ride card.
     */
    public boolean velbeBexSelected;
    /**
     * Null until onCreate finds the view. bindTunnelOptions dereferences it directly.
     */
    private PUITextviewSelectable payRideOption;

    public DebugSettingsActivity() {
        super(3, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492900, null, false);
        // Same pattern as the other required views: missingId follows the lookup in progress, so
        // the exception below names the first absent view.
        int missingId = 2131296656;
        PUITextviewSelectable freeRideOption = (PUITextviewSelectable) ViewBindings.findChildViewById(view, 2131296656);
        if (freeRideOption != null) {
            missingId = 2131296671;
            // This view is kept in a field rather than in the binding.
            if ((payRideOption = (PUITextviewSelectable) ViewBindings.findChildViewById(view, 2131296671)) != null) {
                missingId = 2131296690;
                PUITextviewSelectable serverSettingsOption =
                        (PUITextviewSelectable) ViewBindings.findChildViewById(view, 2131296690);
                if (serverSettingsOption != null) {
                    missingId = 2131297806;
                    TextView paymentFeatureTitle = (TextView) ViewBindings.findChildViewById(view, 2131297806);
                    if (paymentFeatureTitle != null) {
                        missingId = 2131297856;
                        TextView serverSettingsTitle = (TextView) ViewBindings.findChildViewById(view, 2131297856);
                        if (serverSettingsTitle != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The pay ride option is not passed here, so it is reached only
                            // through payRideOption.
                            viewBinding = new ListItemBinding((ViewGroup) root, (View) freeRideOption,
                                    (View) serverSettingsOption, paymentFeatureTitle, serverSettingsTitle, 2);

                            setContentView((View) root);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-read on every resume, so a territory change made while the screen was hidden shows up
        // when it returns.
        boolean isVelbeBex = TerritoryManager.currentTerritory.payment.enabled;
        velbeBexSelected = isVelbeBex;

        TextView paymentFeatureTitle = (TextView) viewBinding.primaryView;

        paymentFeatureTitle.setText("Type de tunnel");

        TextView itemTitle = (TextView) viewBinding.primaryView;

        // The title is styled after its text is set. The grey colour below is applied to the same
        // view.
        ViewExtensions.setBoldAllCaps(itemTitle);

        int color = getColor(R.color.grey50);

        paymentFeatureTitle.setTextColor(color);

        ((PUITextviewSelectable) viewBinding.secondaryView).setText("FREE RIDE");

        payRideOption.setText("PAY RIDE");

        // Must run after velbeBexSelected is set above, since it selects cards from that flag.
        bindTunnelOptions();

        ((TextView) viewBinding.tertiaryView).setText("Server settings");

        TextView serverSettingsTitle = (TextView) viewBinding.tertiaryView;

        ViewExtensions.setBoldAllCaps(serverSettingsTitle);

        color = getColor(R.color.grey50);

        serverSettingsTitle.setTextColor(color);

        ((PUITextviewSelectable) viewBinding.cardView).setText("SERVER SETTINGS");

        ((PUITextviewSelectable) viewBinding.cardView).setOnClickListener(
                new DebugOptionClickListener(this, 1));
    }

    /**
     * Example: with velbeBexSelected true, the free ride card is cleared and the pay ride card is
     * selected. With false, the reverse. Listeners are reattached on every call, replacing any
     * earlier ones.
     */
    public final void bindTunnelOptions() {

        boolean selected = velbeBexSelected;

        // Within each branch, one tunnel card is selected and the other cleared.
        if (selected) {
            ((PUITextviewSelectable) viewBinding.secondaryView).setSelected(false);

            payRideOption.setSelected(true);
        } else {
            PUITextviewSelectable freeRideCard = (PUITextviewSelectable) viewBinding.secondaryView;

            freeRideCard.setSelected(true);

            payRideOption.setSelected(false);
        }

        PUITextviewSelectable freeRideCard = (PUITextviewSelectable) viewBinding.secondaryView;

        // Action 0 is for the free ride card, 2 for pay ride, and 1 for server settings, set in
        // onResume.
        freeRideCard.setOnClickListener(new DebugOptionClickListener(this, 0));

        // The pay ride card gets action 2.
        payRideOption.setOnClickListener(new DebugOptionClickListener(this, 2));
    }

    /**
     * OK runs onConfirm and ANNULER runs onCancel, each through a DialogClickListener with its own
     * code (2 and 3).
     */
    public final void showConfirmDialog(String title, String message, Function0 onConfirm, Function0 onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        AlertDialog.Builder dialogBuilder = builder.setTitle(title);

        AlertDialog.Builder messageBuilder = dialogBuilder.setMessage(message);

        AlertDialog.Builder positiveButton =
                messageBuilder.setPositiveButton("OK", new DialogClickListener(onConfirm, 2));

        AlertDialog.Builder negativeButton =
                positiveButton.setNegativeButton("ANNULER", new DialogClickListener(onCancel, 3));

        // show() creates and displays the dialog in one step. The returned AlertDialog is not
        // stored.
        AlertDialog alertDialog = negativeButton.show();
    }

    /**
     * Static and takes the activity explicitly. There is only a positive button, and
     * RestartDialogListener gets the code 1 and the activity.
     */
    public static final void showRestartDialog(DebugSettingsActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        AlertDialog.Builder dialogBuilder = builder
                .setTitle("Red\u00e9marrage de l'app");

        AlertDialog.Builder messageBuilder = dialogBuilder
                .setMessage("Pour appliquer les changements, l'application va red\u00e9marrer");

        AlertDialog.Builder buttonBuilder = messageBuilder
                .setPositiveButton("OK", new RestartDialogListener(1, activity));

        AlertDialog alertDialog = buttonBuilder.show();
    }
}
