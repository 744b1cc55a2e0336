package app.chip;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.MutableValue;
import runtime.RuntimeMarker;
import units.Constraints;
import units.Dp;

/** Each mode stores what its callback receives into the state it was made with. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStateLambdaTest {
    private final MutableValue state = new MutableValue(null, RuntimeMarker.STRUCTURAL_POLICY);

    @Test
    public void aSizeIsStoredAsItsHeightInDp() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        new ConfigStateLambda(state, 3).invoke(new Constraints((300L << 32) | 720L));
        assertEquals(new Dp(720 / density), state.getValue());
    }
}
