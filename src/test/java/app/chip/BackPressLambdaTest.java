/*
 * Checks that a back-press lambda built with a dispatcher and the number 2 runs the dispatcher's
 * in-progress callback, held in c, when there is one, and otherwise runs the last enabled callback
 * in its list b. Either way it leaves c null afterwards. Every callback appends its name to the
 * shared calls list, so the assertions show which callback ran and in what order.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.activity.l_2;
import androidx.activity.r;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Back presses go to the gesture's callback, else to the last enabled one. */
public class BackPressLambdaTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * The enabled flag goes straight to the l_2 constructor. Overriding a() records the name, so a
     * run shows up in calls only when the dispatcher actually picks this callback.
     */
    private l_2 callback(String name, boolean enabled) {
        return new l_2(enabled) {
            @Override
            public void a() {
                calls.add(name);
            }
        };
    }

    @Test
    public void backGoesToTheCallbackInProgressElseTheLastEnabledOne() {
        r dispatcher = new r();
        dispatcher.b.add(callback("first", true));
        dispatcher.b.add(callback("second", true));
        dispatcher.b.add(callback("disabled", false));
        new BackPressLambda(dispatcher, 2).invoke();
        assertEquals(List.of("second"), calls);

        // This callback is disabled, yet it still runs once it is set as c. The in-progress
        // callback wins regardless of its enabled flag.
        dispatcher.c = callback("gesture", false);
        new BackPressLambda(dispatcher, 2).invoke();
        assertEquals(List.of("second", "gesture"), calls);
        assertNull(dispatcher.c);
    }

    @Test
    public void withNoEnabledCallbackNothingRunsAndTheGestureIsCleared() {
        r dispatcher = new r();
        dispatcher.b.add(callback("disabled", false));
        new BackPressLambda(dispatcher, 2).invoke();
        assertEquals(List.of(), calls);
        assertNull(dispatcher.c);
    }
}
