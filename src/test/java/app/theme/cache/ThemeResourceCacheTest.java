package app.theme.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import node.VectorImage;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourceCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resolvesAColourAgainstTheThemeAsAComposeColour() {
        assertEquals(0xFF000000L << 32, ColorResolver.INSTANCE.resolveColor(context, android.R.color.black));
        assertThrows(Resources.NotFoundException.class, () -> ColorResolver.INSTANCE.resolveColor(context, 0x7f05ffff));
    }

    @Test
    public void cachedResourcesAreFoundOnlyUnderTheSameThemeAndId() {
        Resources.Theme theme = context.getTheme();
        Resources.Theme other = context.getResources().newTheme();
        ResourceCache cache = new ResourceCache();
        cache.entries.put(new ThemedResourceKey(7, theme), "seven");

        assertEquals("seven", cache.entries.get(new ThemedResourceKey(7, theme)));
        assertNull(cache.entries.get(new ThemedResourceKey(7, other)));
        assertNull(cache.entries.get(new ThemedResourceKey(8, theme)));
        assertEquals("Key(theme=" + theme + ", id=7)", new ThemedResourceKey(7, theme).toString());
    }

    @Test
    public void cachedVectorsAreFoundOnlyUnderTheSameVectorAndConfigFlags() {
        ResourceCache cache = new ResourceCache();
        cache.entries.put(new ImageVectorCacheKey(new VectorImage("pin", 24, 24), 1), "pin");

        assertEquals("pin", cache.entries.get(new ImageVectorCacheKey(new VectorImage("pin", 24, 24), 1)));
        assertNull(cache.entries.get(new ImageVectorCacheKey(new VectorImage("pin", 24, 24), 2)));
        assertNull(cache.entries.get(new ImageVectorCacheKey(new VectorImage("car", 24, 24), 1)));
        assertEquals("ImageVectorEntry(imageVector=ImageVector(pin, 24.0x24.0), configFlags=1)",
                new ImageVectorCacheKey(new VectorImage("pin", 24, 24), 1).toString());
    }

    @Test
    public void keysWithoutAThemeOrVectorCompareButCannotBeHashed() {
        assertEquals(new ThemedResourceKey(1, null), new ThemedResourceKey(1, null));
        assertNotEquals(new ImageVectorCacheKey(null, 1), new ImageVectorCacheKey(new VectorImage("pin", 24, 24), 1));
        assertThrows(NullPointerException.class, () -> new ThemedResourceKey(1, null).hashCode());
        assertThrows(NullPointerException.class, () -> new ImageVectorCacheKey(null, 1).hashCode());
    }
}
