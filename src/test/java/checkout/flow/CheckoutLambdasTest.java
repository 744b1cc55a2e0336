/*
 * Tests small Compose and callback helpers of the checkout flow by calling invoke on them
 * directly. It covers DismissAction in modes 1 and 3, FlagSetter against a MutableState, a
 * function and an e.e_2, and NullableMapper's two constants. It also covers two composables, whose
 * output is read from the texts recorded by the test Composer.
 */
package checkout.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;

import app.ticker.F0_2;
import app.ticker.S_2;
import app.ticker.a1_2;
import app.ticker.g0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

import runtime.Composer;

public class CheckoutLambdasTest {
    /**
     * MutableState backed by a plain field, so a test can seed a value and read back what the code
     * under test wrote.
     */
    private static final class Flag implements MutableState<Object> {
        Object value;

        Flag(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    @Test
    public void dismissClearsTheFlagBeforeTellingTheScreen() {
        Flag shown = new Flag(Boolean.TRUE);
        List<Object> seen = new ArrayList<>();
        new DismissAction(shown, () -> {
            // The callback records the flag as it stands at call time, so a single FALSE proves
            // the flag was cleared before the callback ran.
            seen.add(shown.value);
            return Unit.INSTANCE;
        }, 1).invoke();
        assertEquals(Collections.singletonList(Boolean.FALSE), seen);
    }

    @Test
    public void dismissCheckAsksTheScreenOnlyWhenTheFlagIsOff() {
        List<String> asked = new ArrayList<>();
        DismissAction check = new DismissAction(new Flag(Boolean.TRUE), () -> {
            asked.add("asked");
            return Boolean.FALSE;
        }, 3);
        // While the flag is still TRUE, mode 3 answers TRUE without calling the function. With the
        // flag FALSE, the result matches the function's FALSE.
        assertEquals(Boolean.TRUE, check.invoke());
        assertTrue(asked.isEmpty());
        assertEquals(Boolean.FALSE, new DismissAction(new Flag(Boolean.FALSE), () -> Boolean.FALSE, 3).invoke());
    }

    @Test
    public void flagSetterActsOnlyWhenNotInvertedButAlwaysForwardsToTheBackHandler() {
        Flag flag = new Flag(Boolean.FALSE);
        // Kind 0 with a third argument of true leaves the flag FALSE; the same kind with false
        // sets it to TRUE.
        new FlagSetter(0, flag, true).invoke();
        assertEquals(Boolean.FALSE, flag.value);
        new FlagSetter(0, flag, false).invoke();
        assertEquals(Boolean.TRUE, flag.value);
        List<String> calls = new ArrayList<>();
        // The cast gives the lambda its functional type; with kind 1 the function must be called
        // exactly once.
        new FlagSetter(1, (kotlin.jvm.functions.Function0<Unit>) () -> {
            calls.add("called");
            return Unit.INSTANCE;
        }, false).invoke();
        assertEquals(1, calls.size());
        e.e_2 back = new e.e_2(true);
        // The two-argument form, given an e.e_2 built with true, must leave its isEnabled false.
        new FlagSetter(back, false).invoke();
        assertFalse(back.isEnabled());
    }

    @Test
    public void mapperGivesNullOrAClearedCopy() {
        // CONSTANT_NULL returns null whatever it is given. CONVERTER copies the id, clears the
        // flag and passes null through as null.
        X7.b0_2 selected = new X7.b0_2("pm_1", true);
        assertNull(NullableMapper.CONSTANT_NULL.invoke(selected));
        X7.b0_2 mapped = (X7.b0_2) NullableMapper.CONVERTER.invoke(selected);
        assertEquals("pm_1", mapped.id);
        assertFalse(mapped.flag);
        assertNull(NullableMapper.CONVERTER.invoke(null));
    }

    @Test
    public void sectionButtonShowsItsFieldsOnlyWhileEnabled() {
        g0_2 controller = new g0_2("Save for later");
        Composer enabled = new Composer();
        // The last constructor argument picks the variant. With 0, the text appears only while the
        // first argument is true; with 1, it appears even when the first argument is false.
        new ButtonComposable(true, controller, 0, 0, 0).invoke(enabled, 0);
        assertEquals(Collections.singletonList("Save for later"), enabled.texts());
        Composer disabled = new Composer();
        new ButtonComposable(false, controller, 0, 0, 0).invoke(disabled, 0);
        assertTrue(disabled.texts().isEmpty());
        Composer row = new Composer();
        new ButtonComposable(false, controller, 0, 0, 1).invoke(row, 0);
        assertEquals(Collections.singletonList("Save for later"), row.texts());
    }

    @Test
    public void bankAccountFormReplaysWithTheSameArguments() {
        g0_2 controller = new g0_2("Bank account");
        Composer composer = new Composer();
        // Both modes compose into one Composer, so each adds one text, and each invoke must return
        // Unit.
        for (int mode = 0; mode < 2; mode++) {
            assertSame(Unit.INSTANCE, new BankAccountFormComposable(new R7.a_2(), true, new a1_2(), new a1_2(), controller,
                    null, new S_2(), new F0_2(), 4, mode).invoke(composer, 0));
        }
        assertEquals(Arrays.asList("Bank account", "Bank account"), composer.texts());
    }
}
