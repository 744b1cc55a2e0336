/*
 * ColorResolver looks up a colour resource through the context and returns it as a Compose colour
 * value, which holds the ARGB value in the upper 32 bits of a long. An unknown id throws
 * Resources.NotFoundException instead of falling back to a default.
 */
package app.theme.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourceCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resolvesAColourAgainstTheThemeAsAComposeColour() {
        // Opaque black is 0xFF000000; shifted left by 32 it becomes the long form, with the lower
        // half zero.
        assertEquals(0xFF000000L << 32, ColorResolver.INSTANCE.resolveColor(context, android.R.color.black));
        assertThrows(Resources.NotFoundException.class, () -> ColorResolver.INSTANCE.resolveColor(context, 0x7f05ffff));
    }
}
