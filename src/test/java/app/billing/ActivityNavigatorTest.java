/*
 * Checks the dialog, toast, bank account parsing and address field helpers using Robolectric's
 * shadows and a test Composer. The dialog tests take the latest shown dialog and look up its views
 * by id. The toast test reads the latest toast the same way. The address field test composes two
 * calls into one Composer and inspects the node tree it builds.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.fields.TickerController;
import app.models.AccountHolderType;
import app.models.AccountType;
import app.models.BankAccount;

import fields.InputFields;

import gestures.Clicks;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import nodes.UiNode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import runtime.Composer;

import ui.UiModifier;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {
    /**
     * JUnit creates a fresh instance for each test method, so every test gets its own set-up
     * activity to host dialogs and toasts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the dialog has no such view, so a layout change fails the test
     * loudly.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void dialogShowsItsTextsAndThePositiveButtonCallsBackAndCloses() {
        // Collects whatever the positive callback receives, so the test can check it ran exactly
        // once with the button itself.
        List<Object> clicked = new ArrayList<>();
        // A mask of 0 keeps every given text, so the title, the message and both labels should all
        // appear.
        ActivityNavigator.showDialog(activity, "Delete passenger", "This cannot be undone", "Cancel", "Delete",
                view -> {
                    clicked.add(view);
                    return Unit.INSTANCE;
                }, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Delete passenger", text(dialog, R.id.tv_custom_dialog_title));
        assertEquals("This cannot be undone", text(dialog, R.id.tv_custom_dialog_message));
        assertEquals("Cancel", text(dialog, R.id.btn_negative));
        View positive = dialog.findViewById(R.id.btn_positive);
        assertEquals(View.VISIBLE, positive.getVisibility());
        assertEquals("Delete", ((TextView) positive).getText().toString());

        // The click must both run the callback and dismiss the dialog, and the two checks below
        // cover each half.
        positive.performClick();
        assertEquals(List.of(positive), clicked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogWithoutTitleMessageOrPositiveLabelHidesThemAndTheNegativeButtonCloses() {
        // Bit 4 of the mask drops the message given.
        ActivityNavigator.showDialog(activity, null, "dropped", "OK", null, null, 4);
        // With no title, a masked message and no positive label, each of those views is hidden as
        // GONE rather than shown empty.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_custom_dialog_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_custom_dialog_message).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_positive).getVisibility());

        // Even without a positive button, the negative one still dismisses the dialog.
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toastsShowTheirMessageWithAnAlertOrASuccessIcon() {
        // showToast uses the alert icon and showSuccessToast the success icon, and both put the
        // message in the same text view.
        ActivityNavigator.showToast(activity, "No connection");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("No connection", ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString());
        ImageView icon = toast.getView().findViewById(R.id.iv_toast_icon);
        // Robolectric records the resource id a drawable was created from, so the icon is
        // identified without comparing bitmaps.
        assertEquals(R.drawable.ic_alert, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());

        ActivityNavigator.showSuccessToast(activity, "Saved");
        Toast success = ShadowToast.getLatestToast();
        assertEquals("Saved", ((TextView) success.getView().findViewById(R.id.tv_toast_message)).getText().toString());
        ImageView successIcon = success.getView().findViewById(R.id.iv_toast_icon);
        assertEquals(R.drawable.ic_success, Shadows.shadowOf(successIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bankAccountIsReadWithUnknownTypesAndOptionalNetworks() throws Exception {
        // "credit" is not a recognised account type here and maps to UNKNOWN instead of failing.
        // The nested networks object yields the preferred network and the supported list in order.
        BankAccount account = ActivityNavigator.parseBankAccount(new JSONObject()
                .put("account_holder_type", "company").put("account_type", "credit").put("bank_name", "STRIPE TEST BANK")
                .put("last4", "6789").put("routing_number", "110000000")
                .put("networks", new JSONObject().put("preferred", "ach").put("supported", new org.json.JSONArray()
                        .put("ach").put("us_domestic_wire"))));
        assertEquals(AccountHolderType.COMPANY, account.accountHolderType);
        assertEquals(AccountType.UNKNOWN, account.accountType);
        assertEquals("STRIPE TEST BANK", account.bankName);
        assertEquals("6789", account.last4);
        // No fingerprint key was given, so the field stays null.
        assertNull(account.fingerprint);
        assertEquals("ach", account.networks.preferred);
        assertEquals(List.of("ach", "us_domestic_wire"), account.networks.supported);

        // An object with only last4 shows the fallbacks: a missing holder type becomes UNKNOWN and
        // missing networks leave networks null.
        BankAccount bare = ActivityNavigator.parseBankAccount(new JSONObject().put("last4", "0000"));
        assertEquals(AccountHolderType.UNKNOWN, bare.accountHolderType);
        assertNull(bare.networks);
    }

    @Test
    public void addressFieldTakesNoTextAndOpensTheAutocompleteScreenWhenClicked() {
        List<String> launched = new ArrayList<>();
        // The controller records a launch instead of opening a screen, so the click can be
        // observed.
        TickerController controller = () -> launched.add("autocomplete");
        Composer composer = new Composer();
        composer.compose((c, changed) -> {
            // Bit 2 of the mask leaves the click to its default, opening the autocomplete screen.
            ActivityNavigator.renderController(controller, null, (Composer) c, 0, 2);
            ActivityNavigator.renderText("Address", null, (Composer) c, 0, 2);
            return Unit.INSTANCE;
        });
        // The root's first child is the node built by renderController, and its payload holds the
        // controller and the state the field was built with.
        UiNode field = (UiNode) composer.root.children.get(0).value;
        InputFields.Field shown = (InputFields.Field) field.payload;
        assertSame(controller, shown.controller);
        // The field is disabled so it takes no typed text, which leaves the click modifier as the
        // only way in.
        assertFalse(shown.enabled);
        assertEquals(6, shown.imeAction);
        // Scans all modifier elements and keeps the last Clickable. If none is found, click stays
        // null and the invoke below fails the test with a NullPointerException.
        Clicks.Clickable click = null;
        for (UiModifier element : field.modifier.elements()) {
            if (element instanceof Clicks.Clickable) {
                click = (Clicks.Clickable) element;
            }
        }
        click.onClick.invoke();
        assertEquals(List.of("autocomplete"), launched);
        // renderText adds its label to the same composition, so "Address" shows up among the
        // composed texts.
        assertTrue(composer.texts().contains("Address"));
    }
}
