package io.ralbetia.padamvx

import app.di3.ServiceLocator
import android.view.View
import android.widget.EditText
import app.home.HomeFragment
import app.model.UserProfile
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun launch(): MainActivity {
        val launcher = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        app.settle()
        val main = org.robolectric.Shadows.shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { app.settle() }
    }

    @Test
    fun theLauncherSendsASignedOutUserToSignInOnTheServerChosenInTheServerSettings() {
        assertEquals(app.backend.address, ServiceLocator.instance.serverUrl)
        assertEquals(SignInActivity::class.java.name, app.started(launch()))
    }

    @Test
    fun signingInOnTheFirstScreenOpensTheMainScreenForTheCustomer() {
        val signIn = app.open(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.tiedSignInEmail)!!.setText("ana@example.com")
        signIn.findViewById<EditText>(R.id.tiedSignInPassword)!!.setText("secret123")
        signIn.findViewById<View>(R.id.btnSignIn)!!.performClick()
        app.settle()
        assertEquals("ana@example.com", (ServiceLocator.currentSession as UserProfile).email)
        assertEquals(MainActivity::class.java.name, app.started(signIn))
    }

    @Test
    fun aSignedInUserStartsOnTheHomeMap() {
        app.signIn()
        val main = launch()
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
    }
}
