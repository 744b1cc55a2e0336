/*
 * Tests CodeInputWatcher on a row of four one-character code fields. A digit typed into a field
 * moves focus to the next field, and each field keeps only the last character typed. Once all four
 * fields hold a digit, the VerifyManager's submit callback receives the joined code.
 */
package pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.verify.CodeVerifyLambda;

import form.CodeFieldGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import verification.VerifyManager;

@RunWith(RobolectricTestRunner.class)
public class CodeInputWatcherTest {
    private final List<String> submitted = new ArrayList<>();
    private final EditText[] fields = new EditText[4];

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        for (int i = 0; i < 4; i++) {
            fields[i] = new EditText(activity);
            layout.addView(fields[i]);
        }
        activity.setContentView(layout);
        CodeFieldGroup group = new CodeFieldGroup(fields[0], fields[1], fields[2], fields[3]);
        VerifyManager manager = new VerifyManager(activity, group, submitted::add);
        for (int i = 0; i < 4; i++) {
            // Each watcher gets the next field to focus (null for the last field) and two
            // CodeVerifyLambda actions on the same manager, told apart by 0 and 1.
            fields[i].addTextChangedListener(new CodeInputWatcher(fields[i], i < 3 ? fields[i + 1] : null, group,
                    new CodeVerifyLambda(manager, 0), new CodeVerifyLambda(manager, 1)));
        }
    }

    @Test
    public void typingADigitInEachFieldMovesOnAndSubmitsTheCodeOnceAllAreFilled() {
        fields[0].requestFocus();
        fields[0].setText("4");
        assertTrue(fields[1].hasFocus());
        fields[1].setText("2");
        fields[2].setText("0");
        assertTrue(submitted.isEmpty());
        fields[3].setText("7");
        assertEquals(List.of("4207"), submitted);
    }

    @Test
    public void aFieldKeepsOnlyTheLastCharacterTyped() {
        fields[0].setText("4");
        fields[0].setText("45");
        assertEquals("5", fields[0].getText().toString());
        // The cursor ends after the single kept character.
        assertEquals(1, fields[0].getSelectionStart());
    }

    @Test
    public void whileTheCodeIsIncompleteTheErrorsOfTheFieldsAreCleared() {
        // The error is set on a field other than the one typed into. Typing an incomplete code
        // still clears it, and nothing is submitted.
        fields[2].setError("format invalide");
        fields[0].setText("4");
        assertNull(fields[2].getError());
        assertTrue(submitted.isEmpty());
    }
}
