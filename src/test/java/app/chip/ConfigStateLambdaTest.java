/*
 * Runs the state lambda built with 3 on a Constraints value and checks that the MutableState it
 * was given now holds a Dp. The packed long carries 300 in its high bits and 720 in its low bits.
 * Only the 720 is used, divided by the system display density, so at density 2 the state holds 360
 * dp.
 */
package app.chip;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import units.Constraints;
import androidx.compose.ui.unit.Dp;

/** Each mode stores what its callback receives into the state it was made with. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStateLambdaTest {
    private final MutableState state = SnapshotStateKt.mutableStateOf(null);

    @Test
    public void aSizeIsStoredAsItsHeightInDp() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        new ConfigStateLambda(state, 3).invoke(new Constraints((300L << 32) | 720L));
        assertEquals(new Dp(720 / density), state.getValue());
    }
}
