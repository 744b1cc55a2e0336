package app.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import runtime.Composer;

public class ErrorCallbacksTest {
    private final List<Object[]> calls = new ArrayList<>();
    private final Function3 recorder = (a, b, c) -> {
        calls.add(new Object[]{a, b, c});
        return Unit.INSTANCE;
    };

    @Test
    public void twoArgumentErrorsReachTheCallbackWithoutABody() {
        new ErrorCallback2(recorder, 0).invoke("Unauthorized", 401);
        new ErrorCallback2(recorder, 2).invoke("Gone", 410);
        assertEquals("Unauthorized", calls.get(0)[0]);
        assertEquals(401, calls.get(0)[1]);
        assertNull(calls.get(0)[2]);
        assertEquals(410, calls.get(1)[1]);
    }

    @Test
    public void contentVariantRunsTheContentWithTheEmptyModifier() {
        Composer composer = new Composer();
        new ErrorCallback2(recorder, 3).invoke(composer, 2);
        assertSame(Z.i_2.l, calls.get(0)[0]);
        assertSame(composer, calls.get(0)[1]);
        assertEquals(54, calls.get(0)[2]);
    }

    @Test(expected = NullPointerException.class)
    public void nullErrorMessageIsRejected() {
        new ErrorCallback2(recorder, 1).invoke(null, 500);
    }

    @Test
    public void noOpCallbacksIgnoreTheErrorButCheckIt() {
        assertSame(Unit.INSTANCE, NoOpCallback.LOG_ERROR.invoke("boom", 500));
        assertSame(Unit.INSTANCE, NoOpCallback.IGNORE_FOURTH.invoke("boom", 500));
        try {
            NoOpCallback.IGNORE_FIRST.invoke(null, 500);
            throw new AssertionError("null message accepted");
        } catch (NullPointerException expected) {
        }
        try {
            NoOpCallback.IGNORE_SECOND.invoke("boom", "500");
            throw new AssertionError("non-number code accepted");
        } catch (ClassCastException expected) {
        }
    }
}
