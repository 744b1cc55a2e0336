/*
 * Drives the signed-in account screen inside the main activity under Robolectric and checks,
 * through the harness's backend, that each edit reaches the server. Each test signs in through
 * AppHarness and builds MainActivity. It lets queued work run with settle(), then reaches an edit
 * screen by clicking a row of the account list and following the activity that row starts. Results
 * are read back by signing in again with customer(), or by calling backend endpoints with the
 * session token. The lateinit mainScreen is set only by account(), so only tests that go through
 * account() may pause and resume it, and stop() tears the harness down after every test.
 */
package io.ralbetia.padamvx.userinfo.account

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import app.account.AccountFragment
import app.di3.ServiceLocator
import app.home.HomeFragment
import com.google.android.material.textfield.TextInputLayout
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.SplashActivity
import io.ralbetia.padamvx.find
import io.ralbetia.padamvx.labelled
import io.ralbetia.padamvx.lastToast
import io.ralbetia.padamvx.press
import io.ralbetia.padamvx.row
import io.ralbetia.padamvx.shownDialog
import io.ralbetia.padamvx.texts
import io.ralbetia.padamvx.type
import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity
import io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu

/** The account screen in the main screen, and the edits its rows open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountEditsTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own harness and
     * backend data and no session carries over.
     */
    private val app = AppHarness()
    private val extras = hashMapOf<String, java.io.Serializable>()
    /**
     * Kept so a test can pause and resume the main activity and then read what the account
     * fragment shows afterwards.
     */
    private lateinit var mainScreen: ActivityController<MainActivity>

    @After
    fun stop() = app.stop()

    /** The customer as the server holds them, or null when the sign-in is refused. */
    private fun customer(password: String = "secret123") = runCatching {
        // Signs in afresh with the fixed email and the given password. A refused sign-in makes
        // either the call or getJSONObject throw, and runCatching turns that into null, which the
        // password-change and deletion tests assert on.
        JSONObject(app.backend.call("POST", "signin", "email=ana@example.com&password=$password")).getJSONObject("user")
    }.getOrNull()

    /** The signed-in customer's account screen, opened from the home map's account button. */
    private fun account(): Pair<MainActivity, AccountFragment> {
        app.signIn()
        // setup() runs the activity through create, start and resume, and the controller is kept
        // in mainScreen for later lifecycle calls.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        // Lets the work the activity started finish before the home fragment is looked up.
        app.settle()
        (main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).onAccountRequested()
        // The second settle lets the account fragment appear; first throws NoSuchElementException
        // if no fragment matches.
        app.settle()
        return main to main.supportFragmentManager.fragments.first { it is AccountFragment } as AccountFragment
    }

    /** Taps account row [position] and opens the edit screen it starts. */
    private fun edit(main: MainActivity, account: AccountFragment, position: Int): android.app.Activity {
        // Rows are picked by child index, so the tests' positions follow the order the screen
        // builds them: 0 personal info, 1 phone, 2 password, 4 notifications, 5 contacts, 6 data
        // management.
        account.R0().find<ViewGroup>(R.id.account_rows).getChildAt(position).performClick()
        // Returns the activity the click started, built from main, so the caller can type and
        // press on the live edit screen.
        return app.follow(main)
    }

    @Test
    fun theMenuHeaderOpensTheAccountAsAMenuRowDoes() {
        app.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.settle()
        val drawer = main.find<DrawerLayout>(R.id.drawer_layout)
        // Opens the drawer as a user would, then clicks the parent view of the header title rather
        // than the title text itself.
        drawer.openDrawer(Gravity.START)
        (main.find<View>(R.id.tvMenuHeaderTitle).parent as View).performClick()
        app.settle()
        assertTrue(main.supportFragmentManager.fragments.any { it is AccountFragment })
        // Once the account shows, the main screen's title becomes the personal-info string.
        assertEquals(main.getString(R.string.edit_personal_info), main.title)
        assertFalse(DrawerLayout.o(drawer.f(Gravity.START)!!))
    }

    @Test
    fun theAccountScreenShowsTheCustomerAndEachRowOpensItsEditScreen() {
        val (main, account) = account()
        assertEquals(listOf("Ana Martin", "ana@example.com"), listOf(R.id.account_name, R.id.account_email).map { account.R0().find<TextView>(it).text.toString() })
        // Clicks rows 0 to 6 in turn. nextStartedActivity removes each intent it returns, so every
        // click is paired with the class it started and its extras map, or null when none was
        // sent.
        val opened = (0 until 7).map {
            account.R0().find<ViewGroup>(R.id.account_rows).getChildAt(it).performClick()
            shadowOf(main).nextStartedActivity.let { intent -> intent.component!!.className to intent.getSerializableExtra("extra-hashmap") }
        }
        // Only the phone screen gets the current number, and only data management gets the
        // marketing opt-in flag, false in the starting data; the other five screens get no extras
        // map.
        assertEquals(listOf(EditUserInfoActivity::class.java.name to null,
            EditUserPhoneActivity::class.java.name to hashMapOf("extra-phone-number" to "+33612345678"),
            EditUserPasswordActivity::class.java.name to null, EditUserFavoritesActivity::class.java.name to null,
            NotificationSettingsActivity::class.java.name to null, EditUserContactActivity::class.java.name to null,
            ManageUserDataActivity::class.java.name to hashMapOf("extra-user-opt-in-market" to false)), opened)
    }

    @Test
    fun personalInformationEditedIsSavedAndShownWhenTheAccountScreenShowsAgain() {
        val (main, account) = account()
        val screen = edit(main, account, 0)
        screen.type(R.id.tiedFirstname, "Anna")
        screen.press(R.id.btnEditUserInfoValidate)
        app.settle()
        // The server copy is read through a fresh sign-in, so the change must have gone through
        // the backend and not only into the local session.
        assertEquals("Anna", customer()!!.getString("first_name"))
        assertTrue(screen.isFinishing)
        // After pausing and resuming the main activity, the account fragment shows the edited
        // first name with the unchanged last name.
        mainScreen.pause().resume()
        assertEquals("Anna Martin", account.R0().find<TextView>(R.id.account_name).text.toString())
    }

    @Test
    fun anEmailAnotherAccountHasIsRefusedOnItsField() {
        // A second account is created first so that the email typed next already belongs to
        // someone else.
        app.backend.call("POST", "signup", "first_name=Leo&last_name=Roux&email=leo@example.com&password=secret456&password_confirmation=secret456")
        app.signIn()
        val screen = app.open(EditUserInfoActivity::class.java)
        screen.type(R.id.tiedEmail, "leo@example.com")
        screen.press(R.id.btnEditUserInfoValidate)
        app.settle()
        // The refusal lands as the email field's error, the editor stays open, and the server
        // keeps the old email.
        assertEquals("An account already has this email.", screen.find<TextInputLayout>(R.id.tilEmail).error)
        assertFalse(screen.isFinishing)
        assertEquals("ana@example.com", customer()!!.getString("email"))
    }

    @Test
    fun aNewPhoneNumberIsKeptOnceTheCodeSentToItIsEntered() {
        val (main, account) = account()
        val screen = edit(main, account, 1)
        // The validate button starts disabled, before any number is typed.
        assertFalse(screen.find<View>(R.id.btnEditPhoneValidate).isEnabled)
        // Only the national digits are typed; the toast and the code lookup both use the +33 form,
        // so the screen adds the prefix.
        screen.type(R.id.edtPhoneNumber, "698765432")
        screen.press(R.id.btnEditPhoneValidate)
        app.settle()
        assertEquals("A validation code was sent to +33698765432.", lastToast())
        // Picks a code that differs from the one sent: "0000", unless the backend sent exactly
        // that, in which case "1111". Typing a full code starts the check without any press.
        screen.type(R.id.etValidationCode, "0000".takeIf { it != app.backend.sent("+33698765432") } ?: "1111")
        app.settle()
        assertEquals(listOf("Wrong validation code.", "OK"), shownDialog()!!.texts())
        // The right code, read from what the backend recorded for the number, finishes the screen
        // and stores the new number.
        screen.type(R.id.etValidationCode, app.backend.sent("+33698765432")!!)
        app.settle()
        assertTrue(screen.isFinishing)
        assertEquals("+33698765432", customer()!!.getString("phone_number"))
    }

    @Test
    fun theSessionsNumberIsValidatedWithItsCode() {
        app.signIn()
        // A code is asked for the session's own number before the screen opens, so there is a sent
        // code to read back.
        app.backend.call("POST", "get-phone-number-validation-code", "phone_number=%2B33612345678")
        val screen = app.open(io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity::class.java)
        // The number field is disabled because this screen validates the session's number instead
        // of taking a new one.
        assertFalse(screen.find<View>(R.id.edtPhoneNumber).isEnabled)
        screen.type(R.id.etValidationCode, "0000".takeIf { it != app.backend.sent("+33612345678") } ?: "1111")
        app.settle()
        assertEquals(listOf("Wrong validation code.", "OK"), shownDialog()!!.texts())
        screen.type(R.id.etValidationCode, app.backend.sent("+33612345678")!!)
        app.settle()
        assertTrue(screen.isFinishing)
    }

    /** Fills the password form's fields: current, new and confirmation. */
    private fun EditUserPasswordActivity.fill(vararg texts: String) = texts.forEachIndexed { position, text ->
        row(R.id.recyclerviewUserEditPassword, position).type(R.id.edt_text_input_form, text)
    }

    @Test
    fun thePasswordIsChangedWhenTheCurrentOneIsGiven() {
        val (main, account) = account()
        // Row 2 opens the password editor, and the cast lets the fill helper reach its form rows.
        val screen = edit(main, account, 2) as EditUserPasswordActivity
        assertFalse(screen.find<View>(R.id.btnUserEditPasswordValidate).isEnabled)
        screen.fill("secret123", "newpass1", "newpass1")
        screen.press(R.id.btnUserEditPasswordValidate)
        app.settle()
        assertEquals("Your password was changed.", lastToast())
        // Once the password is changed, the old one no longer signs in and the new one does.
        assertNull(customer())
        assertEquals("Ana", customer("newpass1")!!.getString("first_name"))
    }

    @Test
    fun aPasswordChangeIsRefusedWhenTheConfirmationDiffersOrTheCurrentOneIsWrong() {
        app.signIn()
        val screen = app.open(EditUserPasswordActivity::class.java)
        screen.fill("secret123", "newpass1", "newpass2")
        // Differing new passwords are caught on the screen: the dialog is checked with no settle
        // in between, so no request was needed.
        screen.press(R.id.btnUserEditPasswordValidate)
        assertEquals(listOf("The new password and its confirmation differ.", "OK"), shownDialog()!!.texts())
        shownDialog()!!.dismiss()
        screen.fill("wrong", "newpass1", "newpass1")
        screen.press(R.id.btnUserEditPasswordValidate)
        app.settle()
        assertEquals(listOf("Wrong password.", "OK"), shownDialog()!!.texts())
        // The wrong current password leaves the account as it was, and the old password still
        // signs in.
        assertEquals("Ana", customer()!!.getString("first_name"))
    }

    @Test
    fun aContactAddedThroughItsFormIsListedAsInformed() {
        val (main, account) = account()
        val contacts = edit(main, account, 5) as EditUserContactActivity
        // Adding a contact starts the contact form, which follow builds from the list screen.
        contacts.press(R.id.buttonNotifyContact)
        val form = app.follow(contacts)
        // The starting data already holds one contact, so the new form is titled as the second.
        assertEquals(listOf("Contact 2"), form.row(R.id.rvUserEditNotifyContactName, 0).texts())
        form.row(R.id.rvUserEditNotifyContactEmail, 0).type(R.id.edt_text_input_form, "lea@example.com")
        form.press(R.id.btnUserEditNotifyContactValidate)
        app.settle()
        assertTrue(form.isFinishing)
        // loadContacts(null) reloads the list from the backend before row 1 is read.
        contacts.loadContacts(null)
        app.settle()
        assertEquals(listOf("Contact 2", "lea@example.com", "Informed", "Options"), contacts.row(R.id.rvUserContacts, 1).texts())
        // After the addition the add button is gone.
        assertEquals(View.GONE, contacts.find<View>(R.id.buttonNotifyContact).visibility)
    }

    /** Taps the menu button of contact row [row], by the word it shows, and picks item [position] of its menu. */
    private fun EditUserContactActivity.menu(row: Int, position: Int) {
        // The menu button is found by the word it shows, not by id. The latest popup's listener is
        // then called directly with the chosen item, as a tap on that item would.
        row(R.id.rvUserContacts, row).labelled(getString(R.string.contact_menu))!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(position))
    }

    @Test
    fun aContactsMenuOpensItsFilledFormOrDeletesIt() {
        val (main, account) = account()
        val contacts = edit(main, account, 5) as EditUserContactActivity
        // Item 0 of the first contact's menu opens its form, filled with that contact's name and
        // email.
        contacts.menu(0, 0)
        val form = app.follow(contacts) as EditUserNotifyContactActivity
        assertEquals(listOf("Paul Martin"), form.row(R.id.rvUserEditNotifyContactName, 0).texts())
        assertEquals(listOf("paul@example.com"), form.row(R.id.rvUserEditNotifyContactEmail, 0).texts())
        // Item 1 deletes the contact: the list empties and the backend answers with no contacts
        // for customer 1.
        contacts.menu(0, 1)
        app.settle()
        assertEquals(0, contacts.find<ViewGroup>(R.id.rvUserContacts).childCount)
        // The raw response is compared as text, so the backend must answer with exactly that JSON.
        assertEquals("{\"results\":[]}", app.backend.call("GET", "customers/1/contacts", token = app.backend.token()))
    }

    @Test
    fun aNotificationChannelSwitchedIsSavedForItsGroup() {
        val (main, account) = account()
        val screen = edit(main, account, 4)
        val group = screen.row(R.id.rvNotificationPreferences, 0) as ViewGroup
        // The first group row lists its title, then one switch per channel.
        assertEquals(listOf("Bookings", "Text message", "E-mail", "Notification on the phone"), group.texts())
        (1 until group.childCount).map { group.getChildAt(it) as CompoundButton }.first { it.text == "Text message" }.performClick()
        // Clicking the text-message switch saves at once, with no save button, and the backend
        // then holds sms as true for the first group.
        app.settle()
        val saved = JSONObject(app.backend.call("GET", "customers/1/notification-preferences", token = app.backend.token()))
        assertEquals(true, saved.getJSONArray("results").getJSONObject(0).getJSONObject("channels").getBoolean("sms"))
    }

    @Test
    fun theMarketingChoiceIsSavedOnceChanged() {
        val (main, account) = account()
        val screen = edit(main, account, 6)
        val save = screen.find<View>(R.id.btnSavePreferences)
        // Data management's save button stays disabled until a choice changes.
        assertFalse(save.isEnabled)
        (screen.row(R.id.rvOptInMarket, 0) as ViewGroup).let { (it.getChildAt(0) as ViewGroup).getChildAt(0) }.performClick()
        // The opt-in control is the first child of the row's first child, and clicking it enables
        // save.
        assertTrue(save.isEnabled)
        save.performClick()
        app.settle()
        assertTrue(customer()!!.getBoolean("opt_in_market"))
        assertEquals("Your preferences have been updated", lastToast())
        // After a successful save the button is disabled again.
        assertFalse(save.isEnabled)
    }

    @Test
    fun theAccountDeletedOnceConfirmedSignsOutAndRestartsTheApp() {
        val (main, account) = account()
        val screen = edit(main, account, 6)
        screen.press(R.id.btnDeleteAccount)
        // Deleting asks first, with title, message, Cancel and Delete in that order.
        assertEquals(listOf("Delete my account", "Your account and its data will be deleted for good.", "Cancel", "Delete"), shownDialog()!!.texts())
        shownDialog()!!.press("Delete")
        app.settle()
        // Confirming deletes the account on the server, clears the session and starts the splash
        // screen.
        assertNull(customer())
        assertNull(ServiceLocator.currentSession)
        assertEquals(SplashActivity::class.java.name, app.started(screen))
    }
}
