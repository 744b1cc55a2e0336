/*
 * Builds a bottom-sheet dialog that holds a sign-in form and a sign-up form in one inflated layout
 * and switches between them. The constructor inflates the layout and checks its required views. It
 * then wires click, scroll and dismiss listeners and creates a sign-up presenter and a sign-in
 * owner over their container layouts. Finally it shows one form, chosen by showSignIn, and sets
 * the sheet's content. Each switch records the screen in currentScreen, which mirrors into
 * eventName, and reports an appear event when a tracker exists. The form callbacks dismiss the
 * sheet, toast a greeting to a signed-in user and report the outcome to DialogActions.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import app.auth2.FormCallbacks
import app.billing.ActivityNavigator
import app.billing.StringFormatter
import app.di3.ServiceLocator
import app.engagement.AnalyticsPage
import app.engagement.AnalyticsTracker
import app.util.hasText
import app.util.makeGone as hide
import app.util.showView as show
import app.listeners.DismissListener
import app.model.UserProfile
import app.scroll.ScrollChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog as ModalSheetDialog
import app.dialog.ScrollListener as NestedScrollListener
import app.ui.binding.ListItemBinding
import app.ui.binding.PageContentBinding
import app.ui.binding.SettingsBinding
import signup.SignUpPresenter
import signup.SignUpView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOnMap
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink
import io.ralbetia.padamvx.R

/**
 * Implements both form callback interfaces, so each embedded form reports back to this one object.
 */
class ConfirmDialog(
    @JvmField val context: Context,
    private val listener: DialogActions,
    showSignIn: Boolean = false,
) : FormCallbacks, SignUpView {

    @JvmField val dialog = ModalSheetDialog(context)
    private val binding: ListItemBinding
    private var scrollListener: ScrollChangeListener
    private var mode: Int = 0
    /**
     * The setter copies every later assignment into eventName. The setter does not run for this
     * initializer, so eventName's own initializer reads the starting value instead.
     */
    private var currentScreen = AnalyticsPage.SIGN_IN.screenName()
        set(value) {
            field = value
            eventName = value
        }

    /** The screen shown (currentScreen), which a click in it is tracked under. */
    @JvmField
    var eventName: String = currentScreen
    lateinit var mSignUpView: SignUpPresenter
    private lateinit var mSignInView: DialogOwner

    init {
        // Inflated with no parent, so no parent layout params apply; the view is handed to the
        // sheet only at the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.entity_summary, null, false)

        // Each lookup throws a NullPointerException naming the missing id, so a layout that lacks
        // one fails at construction. tv_card and both dividers are only checked, never kept.
        view.findViewById<ConstraintLayout>(R.id.tv_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_card)))
        val layout = view.findViewById<LinearLayout>(R.id.llSignIn)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.llSignIn)))
        val layout2 = view.findViewById<LinearLayout>(R.id.llSignUp)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.llSignUp)))
        val button = view.findViewById<PUIButtonIconOnMap>(R.id.puiButton)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.puiButton)))
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.nsv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.nsv)))
        view.findViewById<ImageView>(R.id.ivDivider)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivDivider)))
        view.findViewById<ImageView>(R.id.ivDivider2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivDivider2)))
        val textViewPageLink = view.findViewById<PUITextviewPageLink>(R.id.tvSignIn)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvSignIn)))

        scrollListener = ScrollChangeListener(1, this)
        // The inflated root must be a ConstraintLayout, or this cast throws.
        binding = ListItemBinding(
            view as ConstraintLayout,
            layout,
            layout2,
            button,
            nestedScrollView,
            textViewPageLink
        )
        button.setOnClickListener(DialogClickListener(this, 1))
        // Both listeners sit on the same tree observer, so every scroll of the content calls each
        // of them.
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(NestedScrollListener())

        dialog.setOnDismissListener(DismissListener(1, this))
        // Both form objects must exist before the showSignInView or showSignUpView call below,
        // because those methods read their bindings.
        mSignUpView = SignUpPresenter(
            context,
            layout2,
            this,
            null,
            null
        )
        mSignInView = DialogOwner(
            context,
            layout,
            this,
            null
        )

        if (showSignIn) {
            showSignInView()
        } else {
            showSignUpView()
        }
        dialog.setContentView(view)
    }

    /** The 4-argument form Java callers use (Kotlin's default-argument mask last). */
    constructor(context: Context, listener: DialogActions, showSignIn: Boolean, mask: Int) : this(context, listener, showSignIn)

    /**
     * Only forwards the skip to the listener; this method does not dismiss the sheet itself.
     */
    override fun onCancel() {
        listener.onSkip()
    }

    /** The sign-up form's account is made: as a sign-in, the sheet goes and the listener hears. */
    override fun openNextScreen() = onTerminate()

    /** The sign-up panel's link to the sign-in form (DialogClickListener 0). */
    fun close() = showSignInView()

    /**
     * Dismisses first, then greets a signed-in user, then reports onClose. onTerminate follows the
     * same order but reports onRetry2.
     */
    override fun onContinueAsGuest() {
        dialog.dismiss()
        showInfoMessage()
        listener.onClose()
    }

    override fun onShowSignIn() {
        showSignInView()
    }

    override fun onTerminate() {
        dialog.dismiss()
        showInfoMessage()
        listener.onRetry2()
    }

    /**
     * The three arguments are ignored; the only effect is switching to the sign-up form.
     */
    override fun submit(username: String, otp: String, phone: String) {
        showSignUpView()
    }

    /**
     * Hides the sign-up panel and the bottom link, then trims the sign-in form. Setting the
     * guideline percent to 0.0 pins it to the start edge, and the title is set to the sign-in text
     * at size 20.
     */
    fun showSignInView() {
        val screenName = AnalyticsPage.SIGN_IN.screenName()
        currentScreen = screenName
        val tab = ServiceLocator.tracker
        if (tab != null) {
            AnalyticsTracker.trackAppear(tab, screenName)
        }
        binding.baseSignUpView.hide()
        binding.baseSignInView.show()
        binding.tvSignIn.hide()
        mSignInView.checkoutBinding.imageViewBanner.hide()
        (mSignInView.checkoutBinding.payButton as Guideline).setGuidelinePercent(0.0f)
        // The server and debug blocks stay hidden whenever sign-in is shown.
        mSignInView.checkoutBinding.blockCurrentServer.hide()
        mSignInView.checkoutBinding.blockDebugSettings.hide()
        (mSignInView.checkoutBinding.footer as TextView).setText(context.getString(R.string.customer_sign_in))
        (mSignInView.checkoutBinding.footer as TextView).textSize = 20f
    }

    /**
     * Shows the sign-up panel with the existing-customer link. It also restores the sign-up title
     * and description, since the same presenter views can be shown again after a switch.
     */
    fun showSignUpView() {
        val screenName = AnalyticsPage.SIGN_UP.screenName()
        currentScreen = screenName
        val tab = ServiceLocator.tracker
        if (tab != null) {
            AnalyticsTracker.trackAppear(tab, screenName)
        }
        // Carry over what was already typed in the sign-in form
        val checkoutBinding = mSignInView.checkoutBinding
        // Text is copied across only when hasText accepts it. Otherwise the sign-up field keeps
        // whatever it already holds instead of being overwritten.
        if ((checkoutBinding.tooltip as EditText).text.toString().hasText()) {
            val string = (checkoutBinding.tooltip as EditText).text.toString()
            (mSignUpView.pageContentBinding as PageContentBinding).listView.setText(string)
        }
        if ((checkoutBinding.buttonsContainer as EditText).text.toString().hasText()) {
            val string = (checkoutBinding.buttonsContainer as EditText).text.toString()
            (mSignUpView.pageContentBinding as PageContentBinding).backButton.setText(string)
        }

        binding.baseSignUpView.show()
        binding.tvSignIn.show()
        binding.baseSignInView.hide()
        binding.tvSignIn.show()
        binding.tvSignIn.setText(R.string.existing_customer)
        binding.tvSignIn.setOnClickListener(DialogClickListener(this, 0))

        ((mSignUpView.settingsBinding as SettingsBinding).cardView as TextView).setText(context.getString(R.string.sign_up_title))
        ((mSignUpView.settingsBinding as SettingsBinding).cardView as TextView).setTextSize(20f)

        (mSignUpView.settingsBinding as SettingsBinding).tvSignUpDesc.show()
        (mSignUpView.settingsBinding as SettingsBinding).tvSignUpDesc.setText(context.getString(R.string.sign_up_description))
        (mSignUpView.settingsBinding as SettingsBinding).tvSignUpDesc.setTextSize(16f)

        // Each call installs a new touch listener on the sign-up panel, replacing the one set by
        // any earlier call.
        binding.baseSignUpView.setOnTouchListener(ClickOnTouchListener())
    }


    /**
     * The sheet view with design_bottom_sheet exists only once dialog.show() has built the window,
     * so the behavior lookup has to come after it.
     */
    fun show() {
        dialog.show()
        // The cast throws if the dialog's layout has no view with this id.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).setState(3)
    }


    /**
     * Shows the greeting toast only when the current session is a UserProfile. The greeting string
     * is formatted with the user's first name.
     */
    fun showInfoMessage() {
        val authUser = ServiceLocator.currentSession as? UserProfile
        if (authUser != null) {
            val string = context.getString(R.string.dear)
            ActivityNavigator.showSuccessToast(context, StringFormatter.format(string, authUser.firstName))
        }
    }

}
