/*
 * Tests BaseActivity through an empty subclass started by Robolectric. Its AppCompat delegate is a
 * TextAwareDelegate created once and reused, and its resources are a Position. A toolbar set as
 * action bar takes title and up button through that delegate, and a configuration change restarts
 * the app from its launcher activity with the task cleared while the current screen finishes.
 */
package app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;

import androidx.appcompat.widget.Toolbar;

import i.TextAwareDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resources.Position;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Robolectric needs a concrete, public, static activity class to build.
     */
    public static class Screen extends BaseActivity {
    }

    @Test
    public void aScreenUsesOneLocaleAwareDelegate() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertTrue(screen.getDelegate() instanceof TextAwareDelegate);
        // Two calls give the same instance, so the delegate is created once per activity.
        assertSame(screen.getDelegate(), screen.getDelegate());
        assertTrue(screen.getResources() instanceof Position);
    }

    @Test
    public void theToolbarSetAsActionBarShowsTheTitleAndUpButtonGivenThroughTheDelegate() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // A null attribute set makes a plain toolbar with no navigation icon until the up button
        // is enabled.
        Toolbar toolbar = new Toolbar(screen, null);
        screen.setSupportActionBar(toolbar);
        screen.getSupportActionBar().setTitle("Help");
        screen.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        assertEquals("Help", toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
    }

    @Test
    public void aConfigurationChangeRestartsTheAppFromItsLauncher() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The launcher intent must resolve to an activity, so the package manager is told which
        // one answers it; without this nothing could be started.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(screen.getPackageName());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = screen.getPackageName();
        info.activityInfo.name = "io.ralbetia.padamvx.SplashActivity";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(launcher, info);

        // A copy of the current configuration is enough to trigger the restart.
        screen.onConfigurationChanged(new Configuration(screen.getResources().getConfiguration()));

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("io.ralbetia.padamvx.SplashActivity", started.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the existing task so the launcher activity starts afresh.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
