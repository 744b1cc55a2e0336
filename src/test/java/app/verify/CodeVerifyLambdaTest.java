/*
 * Tests CodeVerifyLambda against a VerifyManager built over four EditText fields, whose callback
 * collects each submitted code. Kind 0 joins the fields in order and submits the result when each
 * holds one digit; otherwise it submits nothing and shows an alert whose title and message the
 * tests pin, marking only a field with too many characters. Kind 1 clears the fields' errors.
 * Robolectric's ShadowAlertDialog gives the latest alert, which is null when none was shown.
 */
package app.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;

import form.CodeFieldGroup;
import verification.VerifyManager;

@RunWith(RobolectricTestRunner.class)
public class CodeVerifyLambdaTest {
    /**
     * Receives each submitted code through the manager's callback, so its size counts submissions.
     */
    private final List<String> submitted = new ArrayList<>();
    private EditText[] fields;
    private VerifyManager manager;

    @Before
    public void setUp() {
        // A set-up activity gives the context for the fields and for the dialogs the manager
        // shows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        fields = new EditText[4];
        for (int i = 0; i < 4; i++) {
            fields[i] = new EditText(activity);
        }
        manager = new VerifyManager(activity, new CodeFieldGroup(fields[0], fields[1], fields[2], fields[3]),
                submitted::add);
    }

    /**
     * Expects exactly four values, one per field in order.
     */
    private void type(String... digits) {
        for (int i = 0; i < 4; i++) {
            fields[i].setText(digits[i]);
        }
    }

    /**
     * Reads the latest alert's title and message; it fails on a null dialog when no alert was
     * shown.
     */
    private static void assertRejected(String expectedMessage) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = org.robolectric.Shadows.shadowOf(dialog);
        assertEquals("Format non reconnu", shadow.getTitle().toString());
        assertEquals(expectedMessage, shadow.getMessage().toString());
    }

    @Test
    public void fourDigitCodeIsSubmittedInFieldOrder() {
        type("4", "2", "0", "7");
        new CodeVerifyLambda(manager, 0).invoke();
        assertEquals(1, submitted.size());
        // Digits 4, 2, 0 and 7 are joined as 4207, and no alert is shown.
        assertEquals("4207", submitted.get(0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void fieldWithMoreThanOneCharacterIsMarkedAndNothingSubmitted() {
        type("4", "23", "0", "7");
        new CodeVerifyLambda(manager, 0).invoke();
        assertTrue(submitted.isEmpty());
        // A two-character field gets an error text of its own as well as the alert.
        assertEquals("format invalide", fields[1].getError().toString());
        assertRejected("Le code de récupération doit être composé de 4 chiffres");
    }

    @Test
    public void nonDigitIsRejectedWithoutMarkingTheField() {
        type("4", "a", "0", "7");
        new CodeVerifyLambda(manager, 0).invoke();
        assertTrue(submitted.isEmpty());
        // A single letter leaves the field unmarked, yet the code is still refused with the same
        // alert.
        assertNull(fields[1].getError());
        assertRejected("Le code de récupération doit être composé de 4 chiffres");
    }

    @Test
    public void emptyFieldIsRejectedAndNothingSubmitted() {
        type("4", "", "0", "7");
        new CodeVerifyLambda(manager, 0).invoke();
        assertTrue(submitted.isEmpty());
        assertRejected("Le code de récupération doit être composé de 4 chiffres");
    }

    @Test
    public void otherKindResetsTheFieldErrors() {
        fields[2].setError("format invalide");
        // Kind 1 removes the error set on the field and submits nothing.
        new CodeVerifyLambda(manager, 1).invoke();
        assertNull(fields[2].getError());
        assertTrue(submitted.isEmpty());
    }
}
