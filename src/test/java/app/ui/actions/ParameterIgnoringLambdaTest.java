package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.Unit;
import org.junit.Test;

public class ParameterIgnoringLambdaTest {
    @Test
    public void errorIsIgnoredOnceItsArgumentsCheckOut() {
        assertEquals(Unit.INSTANCE, ParameterIgnoringLambda.INSTANCE.invoke("timeout", 408));
        assertThrows(NullPointerException.class, () -> ParameterIgnoringLambda.INSTANCE.invoke(null, 500));
        assertThrows(ClassCastException.class, () -> ParameterIgnoringLambda.INSTANCE.invoke("timeout", "408"));
    }
}
