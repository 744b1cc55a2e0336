/*
 * Checks LocaleContext.wrapContext, which gives a Context locale-aware resources of type Position,
 * either by wrapping it in a LocaleWrapper or by replacing its resources in place. A Context that
 * already has such resources is returned unchanged, so repeated calls do not stack wrappers.
 */
package app.localization;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import contexts.LocaleWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resources.Position;

@RunWith(RobolectricTestRunner.class)
public class LocaleContextTest {

    @Test
    public void aWrapperIsWrappedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Context wrapped = LocaleContext.wrapContext(app);
        assertTrue(wrapped instanceof LocaleWrapper);
        assertTrue(wrapped.getResources() instanceof Position);
        // Passing the result back in returns the very same instance.
        assertSame(wrapped, LocaleContext.wrapContext(wrapped));
        // a wrapper over it already has locale-aware resources, so it is kept as it is
        Context outer = new android.content.ContextWrapper(wrapped);
        assertSame(outer, LocaleContext.wrapContext(outer));
    }

    @Test
    public void aPlainContextGetsLocaleAwareResourcesInPlace() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // The application's base context is returned itself rather than wrapped, and afterwards
        // its own resources are Position.
        assertSame(base, LocaleContext.wrapContext(base));
        assertTrue(base.getResources() instanceof Position);
        // A string lookup through the replaced resources must still resolve to a non-empty value.
        assertTrue(base.getString(io.ralbetia.padamvx.R.string.app_name).length() > 0);
    }
}
