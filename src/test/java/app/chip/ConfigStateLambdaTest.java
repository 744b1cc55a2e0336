package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import display.Insets;
import geometry.RowIdResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import units.Constraints;
import androidx.compose.ui.unit.Dp;

/** Each mode stores what its callback receives into the state it was made with. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStateLambdaTest {
    private final MutableState state = SnapshotStateKt.mutableStateOf(null);

    @Test
    public void insetsAndConfigurationAreStoredAsGiven() {
        Insets insets = new Insets(0, 24, 0, 48);
        new ConfigStateLambda(state, 0).invoke(insets);
        assertSame(insets, state.getValue());
        Configuration configuration = new Configuration();
        new ConfigStateLambda(state, 1).invoke(configuration);
        assertSame(configuration, state.getValue());
    }

    @Test
    public void aSizeIsStoredAsItsHeightInDp() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        new ConfigStateLambda(state, 3).invoke(new Constraints((300L << 32) | 720L));
        assertEquals(new Dp(720 / density), state.getValue());
    }

    @Test
    public void coordinatesAreStoredAsThePositionInTheRoot() {
        new ConfigStateLambda(state, 4).invoke((app.layout.LayoutCoords) offset -> offset + 0x100000002L);
        assertEquals(0x100000002L, ((RowIdResult) state.getValue()).a);
    }

    @Test(expected = NullPointerException.class)
    public void aMissingValueIsRejected() {
        new ConfigStateLambda(state, 0).invoke(null);
    }
}
