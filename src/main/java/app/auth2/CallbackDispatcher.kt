/*
 * Routes a single-argument callback to one of many behaviours chosen by caseIndex, so one class
 * can stand in for many small lambdas across sign-in, sign-up, payment, wallet, navigation, layout
 * and animation code. Each instance holds two captured values, target and arg0, and invoke casts
 * them, with the call's argument, to the types its case expects; a wrong type for the chosen case
 * fails at the cast. Cases either act on views or dialogs and return Unit, or build and return a
 * value such as a localized label, a payment repository, an animation value or a disposable
 * handle. Indices 0 through 28 each have a branch and any other index takes the final one.
 */
package app.auth2

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCardSecondary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity
import io.ralbetia.padamvx.userinfo.signin.ForgotPasswordActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.animation.AnimationEntry
import app.animation.AnimationRegistry
import app.animation.AnimationScope
import app.billing.AnimationSpecFactory
import app.animation.AnimationTimeNanos
import app.animation.AnimationValue
import app.animation.TransitionHolder
import app.animation.TransitionScope
import app.animation.TransitionSpecHolder
import app.animation.TransitionState
import app.animation.state.AnimatedFloatState
import app.animation.state.AnimatedValueHolder
import app.animation.state.AnimatedValueState
import app.animation.state.AnimationCache
import app.api.SwitchLambda
import app.billing.ActivityNavigator
import app.billing.SearchViewModel
import app.billing.StringFormatter
import app.compose.EffectScope
import app.compose.ComposeFrame
import app.core.MutableStateHolder
import app.compose.effects.DisposableHandle
import r0.LayoutPlaceable
import r0.LayoutScope
import app.compose.listeners.ComposeListener
import app.compose.modifier.ActionHolder
import app.compose.modifier.ModifierHolder
import conversions.Converters as ConfigMapper
import settings.AddressParameters as ViewConfig
import app.alerts.PopupDialog as ActivityContext
import payment.model.CreditsPack
import app.credits.buy.BuyClickListener
import app.credits.invoice.CreditsInvoiceBinder
import deeplink.DeeplinkType as DeeplinkData
import app.di3.ServiceLocator
import app.dialog.DialogOwner
import app.financial.SheetAction
import app.financial.SheetRequest
import app.handler.HandlerHolder
import app.home.SuccessHandler
import app.model.BitmapItem
import app.model.CustomerEvent
import app.model.PaymentMethodType
import app.model.Receipt
import navigation.NavigateTo
import app.nav.NavigationBuilder
import app.payment.callbacks.PaymentModeCallback
import logging.Logger as EnvironmentConfig
import app.payment.env.EnvironmentHolder
import paymentsheet.PaymentSheetLauncher as BusProfile
import googlepay.GooglePayConfig as GooglePayViewModel
import googlepay.GooglePayRepository as PaymentClient
import googlepay.GooglePayEnvironment as PaymentEnvironment
import app.payment.googlepay.PaymentIntentRequest
import picker.TimeoutHandler
import app.payment.jobs.PaymentJobs
import app.payment.view.PaymentModesView
import app.scope.ScopeState
import app.scroll.ViewHolderBinding
import app.billing.AppInstance as UserSession
import app.signup.CaptchaWatcher
import signup.SignUpPresenter
import signup.SignUpView
import app.territory.TerritoryManager
import app.touch.TouchHandler
import app.touch.TouchState
import app.ui.binding.PanelBinding
import app.ui.binding.SettingsBinding
import app.shared.helpers.DialogUtils as PriceFormatter
import utils.AppUtils as ViewExtensions
import views.ViewCompatHelper
import app.wallet.CreditsBalanceView
import app.wallet.WalletFragment

/**
 * Arity-1 function object: target and arg0 are captured when it is built, and caseIndex fixes
 * which branch of invoke runs on every call; all three are public fields and are never reassigned
 * here.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val arg0: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Secondary constructor for dialog-based callbacks: it only reorders its parameters so the
     * dialog becomes target and the first argument becomes arg0, e.g. (form, dialog, 1) yields
     * target=dialog, caseIndex=1, arg0=form.
     */
    constructor(arg0: Any?, dialog: ActivityContext, caseIndex: Int) : this(dialog, caseIndex, arg0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 takes the message text as arg, closes the dialog first and then shows
                // that text as a success toast on the forgot-password screen held in arg0.
                val message = arg as String
                (target as ActivityContext).dismiss()
                ActivityNavigator.showSuccessToast(arg0 as ForgotPasswordActivity, message)
                return Unit
            }
            1 -> {
                arg as CustomerEvent?
                val dialog = target as ActivityContext
                val owner = arg0 as DialogOwner
                // Case 1 ignores the event's content, starts the login request with handlers bound
                // to the dialog (codes 2 and 21), then terminates the form; onTerminate runs as
                // soon as execute returns, not from either handler.
                ServiceLocator.getLoginRequest().execute(
                    SuccessHandler(dialog, 2),
                    SwitchLambda(dialog, 21, owner)
                )
                (owner.callbacks as FormCallbacks).onTerminate()
                return Unit
            }
            2 -> {
                // Case 2 installs a freshly received captcha: it stores it on the presenter,
                // clears any typed answer and shows the new image.
                val captcha = arg as BitmapItem
                val presenter = target as SignUpPresenter
                presenter.captcha = captcha
                val binding = presenter.binding as SettingsBinding
                (binding.tiedCaptchaAnswer as TextInputEditText).getText()?.clear()
                (binding.imgCaptcha as ImageView).setImageBitmap(captcha.thumbnail)
                ViewExtensions.show(binding.imgCaptcha as ImageView)
                // arg0 carries the server response, if any; only when it has an error_message
                // array is its first entry shown on the captcha field, otherwise any earlier error
                // is cleared, so a null or error-free response leaves no stale message.
                val json = arg0 as JSONObject?
                if (json != null && json.has("error_message")) {
                    val errorMessage = json.getJSONArray("error_message")
                    (binding.acvCaptchaLayout as TextInputLayout).setError(errorMessage.getString(0))
                } else {
                    (binding.acvCaptchaLayout as TextInputLayout).setError(null as CharSequence?)
                }
                val editText = binding.tiedCaptchaAnswer as TextInputEditText
                editText.addTextChangedListener(CaptchaWatcher(presenter, 6))
                // refresh runs last, after the captcha, the answer field and the error text have
                // all been updated.
                presenter.refresh()
                return Unit
            }
            3 -> {
                arg as CustomerEvent?
                val dialog = target as ActivityContext
                val presenter = arg0 as SignUpPresenter
                // Case 3 mirrors case 1 for sign-up: the login request gets handlers built with
                // codes 3 and 22 on the dialog, and the next screen opens right after execute
                // returns.
                ServiceLocator.getLoginRequest().execute(
                    SuccessHandler(dialog, 3),
                    SwitchLambda(dialog, 22, presenter)
                )
                (presenter.view as SignUpView).openNextScreen()
                return Unit
            }
            4 -> {
                // Case 4 passes the parsed URL parameters, which may be null, together with the
                // deeplink captured in arg0 to the dispatcher.
                val urlParameters = arg as HashMap<*, *>?
                (target as DeeplinkDispatcher).handleLink(arg0 as DeeplinkData, urlParameters)
                return Unit
            }
            5 -> {
                arg as LayoutScope
                // Case 5 places the target with two zero arguments and the offset read from the
                // captured ScopeState at placement time, so each layout pass uses the current
                // offset.
                val offset = (arg0 as ScopeState).offset
                LayoutScope.placeAt((target as LayoutPlaceable), 0, 0, offset)
                return Unit
            }
            6 -> {
                val key = arg as String?
                val info = (target as PaymentJobs).registry.find(key)
                return if (info != null) {
                    (arg0 as Application).getString(info.labelRes)
                } else {
                    ""
                }
            }
            7 -> {
                val receipt = arg as Receipt
                // Case 7 sets up payment modes from the receipt before dismissing the dialog held
                // in target.
                val activity = arg0 as VelbeBexActivity
                activity.setupPaymentModes(receipt)
                (target as ActivityContext).dismiss()
                return Unit
            }
            8 -> {
                // Case 8 receives the payment intent client secret, keeps it on the activity as
                // paymentLabel and starts Google Pay with it.
                val paymentIntentClientSecret = arg as String
                val activity = target as VelbeBexActivity
                activity.paymentLabel = paymentIntentClientSecret
                val googlePayLauncher = arg0 as TimeoutHandler
                // When the launcher reports Google Pay unavailable, error() throws
                // IllegalStateException, so this case must only be reached once availability is
                // true; the label is stored before this check either way.
                if (googlePayLauncher.available) {
                    googlePayLauncher.launcher.launch(PaymentIntentRequest(paymentIntentClientSecret, googlePayLauncher.viewModel), null)
                } else {
                    error("presentForPaymentIntent() may only be called when Google Pay is available on this device.")
                }
                return Unit
            }
            9 -> {
                // Forwards the first value and every later change, skipping repeats
                val mediator = target as MediatorLiveData<Any?>
                // Case 9 makes the mediator emit only distinct values; firstTime is a shared
                // mutable flag, so it lets exactly one first value through regardless of equality.
                val previousValue = mediator.value
                val firstTime = arg0 as Ref.BooleanRef
                // Example: a first call with null forwards null because firstTime is set; later,
                // value null then arg 5 forwards, value 5 then arg 5 is skipped, value 5 then arg
                // null forwards since null differs from 5, and value null then arg null is
                // skipped; comparison uses equals.
                if (firstTime.element || previousValue == null && arg != null || previousValue != null && previousValue != arg) {
                    // Cleared on the first forward, so every later call relies only on the value
                    // comparison.
                    firstTime.element = false
                    mediator.value = arg
                }
                return Unit
            }
            10 -> {
                // Case 10 configures a navigation builder from the route in target: single-top
                // always copies the route's flag, while pop-up-to is added only when arg0 names a
                // route and the route asks to pop up to current; with a null arg0 nothing is
                // popped.
                val builder = arg as NavigationBuilder
                val route = target as NavigateTo
                builder.singleTop = route.isSingleTop
                val popUpRoute = arg0 as String?
                if (popUpRoute != null && route.popUpToCurrent) {
                    builder.popUpTo(popUpRoute, com.stripe.android.financialconnections.ui.c_2.o)
                }
                return Unit
            }
            11 -> {
                arg as Throwable?
                val holder = target as HandlerHolder
                holder.handler.removeCallbacks((arg0 as Runnable))
                return Unit
            }
            12 -> {
                val layoutScopeOnPlaced = arg as LayoutScope
                // Cases 12 and 13 place the target at zero offsets with a layer and differ only in
                // where the layer argument comes from: the modifier holder's listener here, the
                // action holder's action in case 13.
                val holder = arg0 as ModifierHolder
                LayoutScope.placeWithLayer((layoutScopeOnPlaced),
                    (target as LayoutPlaceable),
                    0,
                    0,
                    holder.listener)
                return Unit
            }
            13 -> {
                val layoutScope = arg as LayoutScope
                val holder = arg0 as ActionHolder
                LayoutScope.placeWithLayer((layoutScope),
                    (target as LayoutPlaceable), 0,
                    0,
                    holder.action)
                return Unit
            }
            14 -> {
                arg as PaymentEnvironment
                // Case 14 builds the Google Pay repository from the activity's Application and the
                // view model's settings: the environment comes from the view model and address
                // parameters are converted by the mapper.
                val viewModel = arg0 as GooglePayViewModel
                return PaymentClient((target as ComponentActivity).getApplication(),
                    viewModel.environment,
                    ConfigMapper.toAddressParameters(viewModel.addressConfig),
                    viewModel.paymentMethodRequired,
                    viewModel.creditCardsAllowed,
                    EnvironmentHolder.defaultEnv)
            }
            15 -> {
                // Case 15 builds the same repository type from a Context, using the environment
                // passed as arg, fixed settings ViewConfig(1, false, false), both boolean flags
                // true, and arg0 as the last argument.
                return PaymentClient(
                    target as Context,
                    arg as PaymentEnvironment,
                    ViewConfig(1, false, false),
                    true,
                    true,
                    arg0 as EnvironmentConfig
                )
            }
            16 -> {
                arg as EffectScope
                val composeFrame = arg0 as ComposeFrame
                // Case 16 runs as an effect: it attaches a listener tied to the frame in arg0 to
                // the view, then returns a binding of the same view built with code 12.
                val listener = ComposeListener(5, composeFrame)
                val view = target as View
                ViewCompatHelper.setListener(view, listener)
                return ViewHolderBinding(12, view)
            }
            17 -> {
                // Case 17 closes the dialog and then finishes the phone-validation activity,
                // whatever event arrives.
                arg as CustomerEvent?
                (target as ActivityContext).dismiss()
                (arg0 as ValidatePhoneActivity).finish()
                return Unit
            }
            18 -> {
                val motionEvent = arg as MotionEvent
                // Case 18 forwards every touch to the handler, but records the outcome only for
                // ACTION_DOWN (masked action 0): a handled down sets mode 2, an unhandled one mode
                // 3; other actions leave the mode unchanged.
                val action = motionEvent.actionMasked
                val holder = arg0 as TouchHandler
                if (action == 0) {
                    val result = holder.onTouchEvent(motionEvent)
                    val touchState = target as TouchState
                    touchState.mode = if (result) 2 else 3
                } else {
                    holder.onTouchEvent(motionEvent)
                }
                return Unit
            }
            19 -> {
                arg as Boolean
                // Case 19 ignores the incoming Boolean and flips the holder's current value
                // instead; e.g. a holder value of true makes toggleState false, whatever arg was.
                val newState = !((arg0 as MutableStateHolder).value as Boolean)
                (target as SearchViewModel).toggleState.value = newState
                return Unit
            }
            20 -> {
                // Case 20 fills the wallet screen from a receipt once the dialog is dismissed;
                // every section depends on the current territory's onboarding settings read at
                // call time.
                val receipt = arg as Receipt
                (target as ActivityContext).dismiss()
                val fragment = arg0 as WalletFragment
                val territoryOnboard = TerritoryManager.currentTerritory.onboard
                // The credits card is shown and bound with the receipt amount only when credit is
                // enabled for the territory.
                if (territoryOnboard.credit.isEnabled) {
                    val amount = receipt.amount
                    ViewExtensions.show(fragment.binding!!.cardView as ConstraintLayout)
                    CreditsBalanceView(fragment.requireHost(), fragment.binding!!.cardView as ConstraintLayout, amount, fragment)
                }
                val stripeConfig = territoryOnboard.stripe
                // The outer check admits the block when Stripe is enabled and supports card or
                // SEPA debit; each inner check then tests its own method, so a territory listing
                // only the SEPA type shows just the primary view with the SEPA split.
                if (stripeConfig.enabled && (stripeConfig.paymentMethods.contains(stripeConfig.cardType) ||
                        TerritoryManager.currentTerritory.onboard.stripe.let { it.paymentMethods.contains(it.sepaDebitType) })) {
                    val sepaSplit = receipt.sepaSplit
                    val stripeConfigSepa = TerritoryManager.currentTerritory.onboard.stripe
                    // SEPA uses primaryView with callback code 1, while the card check below uses
                    // secondaryView with code 0; both callbacks are owned by the fragment.
                    if (stripeConfigSepa.enabled && stripeConfigSepa.paymentMethods.contains(stripeConfigSepa.sepaDebitType)) {
                        ViewExtensions.show(fragment.binding!!.primaryView as ConstraintLayout)
                        PaymentModesView(fragment.requireHost(), fragment.binding!!.primaryView as ConstraintLayout, sepaSplit,
                            PaymentMethodType.SEPA, PaymentModeCallback(1).apply { owner = fragment })
                    }
                    val cardSplit = receipt.cardSplit
                    val stripeConfigCard = TerritoryManager.currentTerritory.onboard.stripe
                    if (stripeConfigCard.enabled && stripeConfigCard.paymentMethods.contains(stripeConfigCard.cardType)) {
                        ViewExtensions.show(fragment.binding!!.secondaryView as ConstraintLayout)
                        PaymentModesView(fragment.requireHost(),
                            fragment.binding!!.secondaryView as ConstraintLayout,
                            cardSplit, PaymentMethodType.CARD,
                            PaymentModeCallback(0).apply { owner = fragment })
                    }
                }
                return Unit
            }
            21 -> {
                // Cases 21 and 22 hand the current sheet state to the view model's g: case 21 with
                // the action captured in arg0, case 22 with a SheetRequest wrapping the captured
                // error code, which may be null.
                val state = arg as FinancialConnectionsSheetState
                val sheetAction = arg0 as SheetAction
                FinancialConnectionsSheetViewModel.g((target as FinancialConnectionsSheetViewModel), state, sheetAction)
                return Unit
            }
            22 -> {
                val state = arg as FinancialConnectionsSheetState
                val errorCode = arg0 as String?
                val resultAction = SheetRequest(errorCode)
                FinancialConnectionsSheetViewModel.g((target as FinancialConnectionsSheetViewModel), state, resultAction)
                return Unit
            }
            23 -> {
                // Case 23 dismisses the dialog and builds the credits purchase screen from the
                // receipt and the pack stored in the launching intent.
                val receipt = arg as Receipt
                (target as ActivityContext).dismiss()
                val activity = arg0 as CreditsShopPayActivity
                ViewExtensions.show(activity.bindingCreditsShop.tertiaryView as ConstraintLayout)
                // The intent must carry a HashMap under extra-hashmap whose extra-credits-pack
                // entry is a CreditsPack; otherwise a cast fails here.
                val hashMap = activity.getIntent().getSerializableExtra("extra-hashmap") as HashMap<String, Any>
                activity.creditPackToBuy = hashMap["extra-credits-pack"] as CreditsPack
                val creditsInvoiceCurrency = TerritoryManager.currency()
                val creditsInvoiceContainer = activity.bindingCreditsShop.secondaryView as LinearLayout
                val creditPackToBuy = activity.creditPackToBuy
                val creditsViewInflate = LayoutInflater.from(activity).inflate(2131493204, creditsInvoiceContainer, false)
                // Bind the invoice layout; the first missing required view is reported
                var missingId = 2131296545
                // Each lookup is nested, and missingId moves to the next ID just before that ID is
                // checked, so the thrown message names the first absent view; e.g. if the first
                // RecyclerView exists but the second does not, missingId is 2131297378 at the
                // throw.
                val modeSelectionContainer = ViewBindings.findChildViewById<LinearLayout>(creditsViewInflate, 2131296545)
                if (modeSelectionContainer != null) {
                    missingId = 2131297377
                    if (ViewBindings.findChildViewById<RecyclerView>(creditsViewInflate, 2131297377) != null) {
                        missingId = 2131297378
                        if (ViewBindings.findChildViewById<RecyclerView>(creditsViewInflate, 2131297378) != null) {
                            missingId = 2131297455
                            if (ViewBindings.findChildViewById<AppCompatImageView>(creditsViewInflate, 2131297455) != null) {
                                // The last three lookups set missingId in their else branches
                                // instead, with the same effect of naming the first missing view.
                                val creditsInvoiceTotalPrice = ViewBindings.findChildViewById<AppCompatTextView>(creditsViewInflate, 2131297648)
                                if (creditsInvoiceTotalPrice != null) {
                                    if (ViewBindings.findChildViewById<PUITextviewLink>(creditsViewInflate, 2131297724) != null) {
                                        val invoiceInvoiceTitle = ViewBindings.findChildViewById<AppCompatTextView>(creditsViewInflate, 2131297882)
                                        if (invoiceInvoiceTitle != null) {
                                            val inflatedViewPay = creditsViewInflate as ConstraintLayout
                                            // Only after every required view is found is the
                                            // container cleared and the inflated invoice added, so
                                            // a missing view leaves the previous contents in
                                            // place.
                                            creditsInvoiceContainer.removeAllViews()
                                            creditsInvoiceContainer.addView(inflatedViewPay)
                                            invoiceInvoiceTitle.setText(activity.getString(2131886571))
                                            creditsInvoiceTotalPrice.setText(PriceFormatter.formatPrice(creditPackToBuy.price.toString(), TerritoryManager.currency()))
                                            // The payment-mode panel is inflated for the mode
                                            // selection container and checked the same way, with
                                            // missingPanelId naming its first absent title view.
                                            val inflatedView = activity.getLayoutInflater().inflate(2131493191, modeSelectionContainer, false)
                                            var missingPanelId = 2131297701
                                            val viewEditPaymentModeTitle = ViewBindings.findChildViewById<PUITextviewCardSecondary>(inflatedView, 2131297701)
                                            if (viewEditPaymentModeTitle != null) {
                                                missingPanelId = 2131297703
                                                val viewEditPaymentModeSubtitle = ViewBindings.findChildViewById<PUITextviewCardSecondary>(inflatedView, 2131297703)
                                                if (viewEditPaymentModeSubtitle != null) {
                                                    val inflatedViewPanel = inflatedView as ConstraintLayout
                                                    // The panel binding replaces any earlier one on the
                                                    // activity, and the lines below read it back through
                                                    // that field.
                                                    activity.bindingCreditsInvoice = PanelBinding(inflatedViewPanel, viewEditPaymentModeTitle, viewEditPaymentModeSubtitle, 13)
                                                    modeSelectionContainer.removeAllViews()
                                                    modeSelectionContainer.addView(activity.bindingCreditsInvoice.root as ConstraintLayout)
                                                    val titleBinding = activity.bindingCreditsInvoice
                                                    val bodyTitle = activity.getString(2131886504)
                                                    val modeSelectionTitle = StringFormatter.any(bodyTitle, activity.creditPackToBuy.credits)
                                                    (titleBinding.rootBodyTitle as PUITextviewCardSecondary).setText(modeSelectionTitle)
                                                    val subtitleBinding = activity.bindingCreditsInvoice
                                                    // The subtitle shows the raw price followed by the
                                                    // currency, while the total price and the button
                                                    // text go through the price formatter.
                                                    val modeSelectionSubtitle = String.format("%s %s", activity.creditPackToBuy.price, creditsInvoiceCurrency)
                                                    (subtitleBinding.rootBodySubtitle as PUITextviewCardSecondary).setText(modeSelectionSubtitle)
                                                    // The payment helper is created only when the user
                                                    // session already has a payment account; without one
                                                    // the activity keeps whatever paymentHelper it had.
                                                    if (UserSession.getInstance().paymentAccount != null) {
                                                        val realView = activity.bindingCreditsShop.tertiaryView as ConstraintLayout
                                                        activity.paymentHelper = BusProfile(activity, realView, receipt, false, activity, activity, fromCreditsShop = true)
                                                    }
                                                    val creditPack = activity.creditPackToBuy
                                                    val creditPackAmount = PriceFormatter.formatPrice(creditPack.price.toString(), TerritoryManager.currency())
                                                    val invoicePaymentModeValidationText = StringFormatter.any(activity.getString(2131886216), creditPackAmount)
                                                    // The pay button shows the formatted amount and,
                                                    // when clicked, buys using the pack's amount and
                                                    // credits.
                                                    val invoicePaymentMode = activity.bindingCreditsShop.primaryView as PUIButtonPrimary
                                                    ViewExtensions.show(invoicePaymentMode)
                                                    (activity.bindingCreditsShop.primaryView as PUIButtonPrimary).setText(invoicePaymentModeValidationText)
                                                    (activity.bindingCreditsShop.primaryView as PUIButtonPrimary).setOnClickListener(BuyClickListener(activity, creditPack.amount, creditPack.credits))
                                                    val creditsInvoiceLayout = activity.bindingCreditsShop.cardView as LinearLayoutCompat
                                                    ViewExtensions.show(creditsInvoiceLayout)
                                                    val creditsInvoiceLayoutCompat = activity.bindingCreditsShop.cardView as LinearLayoutCompat
                                                    CreditsInvoiceBinder(activity, creditsInvoiceLayoutCompat)
                                                    return Unit
                                                }
                                            }
                                            // Reached only when a panel title view is missing,
                                            // before anything is attached to the mode selection
                                            // container.
                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(missingPanelId))
                                        }
                                        missingId = 2131297882
                                    } else {
                                        missingId = 2131297724
                                    }
                                } else {
                                    missingId = 2131297648
                                }
                            }
                        }
                    }
                }
                // Reached when any invoice view is missing; the invoice container is left
                // unchanged.
                throw NullPointerException("Missing required view with ID: " + creditsViewInflate.getResources().getResourceName(missingId))
            }
            24 -> {
                arg as LayoutScope
                val offsetState = arg0 as AnimatedFloatState
                // Case 24 is like case 5 but reads the offset from an animated float, converting
                // its current Number value on each placement.
                val offset = (offsetState.animatedValue.value as Number).toFloat()
                LayoutScope.placeAt((target as LayoutPlaceable), 0, 0, offset)
                return Unit
            }
            25 -> {
                val animationScope = arg as AnimationScope
                val cache = target as AnimationCache
                // Case 25 resolves an animation value from the start and end times in the cache,
                // each defaulting to 0 ns when its state is absent; e.g. a missing end key passes
                // (start, 0) to the spec.
                val startHolder = cache.states.get(animationScope.startKey) as MutableStateHolder?
                val startTimeNanos = if (startHolder != null) (startHolder.value as AnimationTimeNanos).nanos else 0L
                val endHolder = cache.states.get(animationScope.endKey) as MutableStateHolder?
                val endTimeNanos = if (endHolder != null) (endHolder.value as AnimationTimeNanos).nanos else 0L
                val valueState = (arg0 as AnimatedValueHolder).valueState.value as AnimatedValueState?
                val value = if (valueState != null) {
                    valueState.spec.invoke(AnimationTimeNanos(startTimeNanos), AnimationTimeNanos(endTimeNanos)) as AnimationValue?
                } else {
                    null
                }
                // A missing value state, or a spec that returns null, falls back to the default
                // spec.
                return value ?: AnimationSpecFactory.defaultSpec()
            }
            26 -> {
                arg as EffectScope
                val registry = target as AnimationRegistry
                val animationEntry = arg0 as AnimationEntry
                // Case 26 registers the entry and marks the registry active, returning a handle
                // built with code 10 over the same registry and entry; the entry is added each
                // time this runs.
                registry.animations.add(animationEntry)
                registry.active.value = true
                return DisposableHandle(registry, 10, animationEntry)
            }
            27 -> {
                val transitionScope = arg as TransitionScope
                val currentValue = transitionScope.state.value
                // Case 27 converts the scope's input through the spec holder and calls the target
                // function with the state's current value first and the converted input second.
                val invoked = (arg0 as TransitionSpecHolder).convertToVector.invoke(transitionScope.input)
                (target as Function2<Any?, Any?, Any?>).invoke(currentValue, invoked)
                return Unit
            }
            28 -> {
                arg as EffectScope
                val holder = target as TransitionHolder
                val transitionHolder = arg0 as TransitionHolder
                // Case 28 adds the holder from arg0 to the target's transitions and returns a
                // handle built with code 11 over both.
                holder.transitions.add(transitionHolder)
                return DisposableHandle(holder, 11, transitionHolder)
            }
            else -> {
                // Any other caseIndex, including negatives, lands here: it changes nothing itself
                // and returns a handle built with code 12 over the target holder and the
                // transition state.
                arg as EffectScope
                val holder = target as TransitionHolder
                val transitionState = arg0 as TransitionState
                return DisposableHandle(holder, 12, transitionState)
            }
        }
    }
}
