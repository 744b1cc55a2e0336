package io.ralbetia.padamvx

import android.content.Intent
import android.os.Looper
import app.dispatch.TaskLambda
import app.config.UrlConfig
import app.di3.ServiceLocator
import backend.TestBackend
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theLauncherOpensSignInOnTheServerChosenInTheServerSettings() {
        val settings = Robolectric.buildActivity(ServerSettingsActivity::class.java).setup().get()
        TaskLambda(UrlConfig("Local", backend.address), 5, settings).invoke()
        assertEquals(backend.address, ServiceLocator.instance.serverUrl)

        val launcher = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
