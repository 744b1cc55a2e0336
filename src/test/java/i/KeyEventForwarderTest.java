/*
 * Checks that KeyEventForwarder passes each key event to its AppDialog and returns the dialog's
 * handleKeyEvent answer unchanged.
 */
package i;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyEventForwarderTest {
    @Test
    public void keyEventsGoToTheDialogWhichDecidesIfTheyAreUsed() {
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The dialog claims only the exact event object it was built around, so a second back key
        // event with ACTION_UP must get false.
        AppDialog dialog = new AppDialog(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean handleKeyEvent(KeyEvent keyEvent) {
                return keyEvent == key;
            }
        };
        assertTrue(new KeyEventForwarder(dialog).onKeyEvent(key));
        assertFalse(new KeyEventForwarder(dialog).onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
    }
}
