/*
 * Runs the checkout for one or more ride propositions. On the first resume it takes the
 * propositions from the intent extras and pairs them with the search legs. It then asks the server
 * for discount profiles and prices for each proposition, and fills the bookings card, promo code
 * field, payment mode list and pay buttons. Each network call answers through a callback that
 * records the proposition id in a HashMap, and the follow-up work runs only once that map has an
 * entry for every proposition. PaymentSheetLauncher reports the chosen mode through
 * onModeSelected, and updatePayButtons then picks the main or Google Pay button and sets its
 * label. onCreate builds the binding that onResume relies on, and it wires the Google Pay button
 * only when the territory offers google_pay with a key and account id.
 */
package io.ralbetia.padamvx.payment.velbebex

import app.engagement.AnalyticsPage
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.MenuItem
import android.view.View
import app.navigation.BaseActivity
import app.navigation.ScreenRegistry
import app.territory.TerritoryManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.button.PayButton
import dates.toDate
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag
import bookings.BookingsController
import bookings.BookingsListener
import app.fraud.ViewConfig as GooglePayOptions
import googlepay.GooglePayConfig as GooglePayViewModel
import googlepay.GooglePayEnvironment as PaymentEnvironment
import paymentsheet.PaymentSheetLauncher
import com.google.android.gms.wallet.button.ButtonOptions
import kotlinx.coroutines.Dispatchers as RequirementStore
import app.ui.binding.CheckoutBinding
import app.ui.binding.ListItemBinding2 as ListItemBinding
import widgets.ChangeTimeView
import dialogs.DialogUtils
import discounts.DiscountUtils
import app.util.makeGone as hide
import extensions.isFilled
import app.util.showView as show
import extensions.sumOfPrices
import extensions.toArrayList
import picker.TimeoutHandler
import app.velbebex.ui.TripAdapter as BookingPaymentAdapter
import app.velbebex.ui.VelbeBexGooglePayReadyRef
import app.velbebex.ui.VelbeBexGooglePayResultRef
import app.velbebex.ui.VelbeBexErrorHandler as PaymentErrorHandler
import app.velbebex.ui.VelbeBexClickListener
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager
import ba.PromoActionListener as BookingClickListener
import logging.LogTagProvider
import app.payment.ui.SavedCardsPaymentMethod as CardPaymentMethod
import app.payment.ui.IdealPaymentMethod
import app.payment.ui.PaymentMethodListener
import app.payment.ui.PaymentMethodSection
import app.payment.ui.GooglePayPaymentMethod
import app.model.Booking
import app.model.PassengerDiscount as DiscountInfo
import app.model.Discount as DiscountProfile
import app.model.UserProfile as PCustomer
import app.model.Ride as PDRTProposition
import app.model.Receipt
import app.model.BookingInfo as RideRequest
import app.payment.modes.PaymentMode
import app.payment.modes.PaymentModeListener
import app.reservation.HttpMethod
import app.flow.DialogCallback as PropositionPriceCallback
import org.json.JSONArray
import org.json.JSONObject
import payment.PaymentInfoBlock
import app.payment3.CreditsPaymentMethod
import app.payment3.FreePaymentMethod
import app.payment3.OnboardingPaymentMethod
import app.payment3.PaypalPaymentMethod
import listener.CreditsListener as PromoCodeListener
import promocode.CodeFieldGroup
import app.payment.RefundPolicyDialogHolder
import app.velbebex.ui.RefundPolicyClickListener
import app.di3.ServiceLocator
import textfield.PromoState
import app.config.PrefsReader as PreferencesHelper
import configuration.PaymentConfiguration as StripeConfig
import app.tracking.AnalyticsAction
import app.alerts.PopupDialog as ActivityContext
import app.billing.ActivityNavigator
import app.billing.AppInstance
import app.billing.StringFormatter
import app.api.parse.BookingRatingViewHolder
import app.api2.PassengerProfileViewModel
import payment.model.PaymentMethodParams

/**
 * Implements the listener interfaces so the bookings controller, promo code group, payment sheet
 * and payment method views can call back into this activity.
 */
class VelbeBexActivity : BaseActivity(3, false), BookingsListener, BookingClickListener, PaymentModeListener,
    PaymentMethodListener, PromoCodeListener, LogTagProvider {

    /**
     * Also returned by getLogTag, so log lines carry the same name.
     */
    override val screenName = "Activity_VELBEBEX"
    lateinit var binding: CheckoutBinding
    private lateinit var paymentSheetLauncher: PaymentSheetLauncher

    private var promoCodeGroup: CodeFieldGroup? = null
    private var bookingsController: BookingsController? = null
    /**
     * Page name passed to every tracker call made from this screen.
     */
    @JvmField val analyticsScreen: String = AnalyticsPage.PAYMENT.screenName()

    /**
     * Read once when the activity is constructed. The current session must be a PCustomer at that
     * moment, or the cast throws.
     */
    @JvmField val customerPropositions = (ServiceLocator.currentSession as PCustomer).availableDiscountProfiles
    /**
     * Discount profiles kept by buildBookingItems. It stays null until every discount request has
     * answered, and it is set to an empty list when discounts are disabled and there is not
     * exactly one proposition.
     */
    @JvmField var selectedPropositions: ArrayList<DiscountProfile>? = null
    /**
     * Passenger discounts sent as discount_info with each price request. They are seeded from the
     * first proposition's discountInfo without duplicates, and buildBookingItems appends to them.
     */
    @JvmField var bookingItems = arrayListOf<DiscountInfo>()
    private val bookingPropositionMap = hashMapOf<Any, Any>()
    /**
     * Promo code acceptance per proposition id. requestPropositionPrices sends the code only when
     * this map has one entry per proposition and the entry for that proposition is true.
     */
    @JvmField var propositionSelection = hashMapOf<Int, Boolean>()
    /**
     * Maps each search leg's request to its proposition. It is empty until the first onResume
     * fills it, and that emptiness is what lets the one-time setup run.
     */
    @JvmField val propositionsInfos = hashMapOf<RideRequest, PDRTProposition>()
    /**
     * The payment mode the buttons reflect. Null means no mode is chosen, and then neither pay
     * button is shown.
     */
    @JvmField var selectedMode: PaymentMode? = null
    /**
     * A mode held back for later. It is set when the sheet is rebuilt (the old sheet's choice) or
     * when the total turns free (the choice before the switch). While it is non-null, the next tap
     * in onModeSelected always selects.
     */
    private var previousMode: PaymentMode? = null

    /**
     * Passed unchanged to each PaymentSheetLauncher; nothing in this class sets it.
     */
    private var hasPaymentModes: Boolean = false
    @JvmField var promoCode: String? = null
    /**
     * Dismissed when Google Pay answers. paymentLabel must hold the intent's client secret before
     * a completed Google Pay result arrives.
     */
    var loadingDialog: ActivityContext? = null
    var paymentLabel: String? = null

    /**
     * Taps toggle the choice: tapping the selected mode again (same key) clears it, and tapping
     * another mode selects that one. Right after a sheet rebuild or a free-price switch,
     * previousMode is non-null, so the first tap always selects and then clears previousMode.
     */
    override fun onModeSelected(mode: PaymentMode) {

        val attributes = hashMapOf<String, Any>(
            "Type" to getString(R.string.Analytics_Payement),
            "Item" to mode.label
        )
        ServiceLocator.tracker?.track(analyticsScreen, AnalyticsAction.SELECT, attributes)

        if (previousMode != null) {
            selectedMode = mode
            previousMode = null
        } else {
            if (selectedMode?.key == mode.key) {
                selectedMode = null
            } else {
                selectedMode = mode
            }
        }

        // Refreshes the buttons after each tap so their label and visibility follow the new
        // choice, including a cleared one.
        updatePayButtons()
    }

    /**
     * Only records the failure in analytics; the message itself is not shown here.
     */
    override fun onError(paymentMessage: String) {
        ServiceLocator.tracker?.trackClick(
            analyticsScreen,
            getString(R.string.Analytics_Payement_Purchase_Validation_Failure),
            null,
            null
        )
    }

    /**
     * Handles the server's answer to a promo code, given per proposition id. The code counts as
     * applied if at least one proposition accepted it. In that case the field is hidden, the code
     * is stored and every proposition is repriced with it; otherwise the field shows the failure
     * state and a toast explains the error code.
     */
    fun handlePromoResult(
        promoResults: HashMap<Int, Boolean>,
        propositions: ArrayList<PDRTProposition>,
        promoCode: String,
        loadingDialog: ActivityContext,
        errorCode: Int?
    ) {

        loadingDialog.dismiss()
        val success = promoResults.any { it.value }

        if (success) {
            // The field is hidden only when a promo code group exists, which onResume creates only
            // when the territory enables promo codes.
            promoCodeGroup?.apply {
                (binding as CheckoutBinding).promoCodeField.hide()
            }
            this.promoCode = promoCode
            // Reprices with the code. requestPropositionPrices still sends it only for
            // propositions marked true in propositionSelection.
            requestPropositionPrices(propositions, DiscountUtils.copy(bookingItems).toArrayList(), promoCode = promoCode)

            // With several propositions the toast names how many accepted the code. For example, 3
            // propositions with 2 true results gives a count of 2.
            if (bookingPropositions.size > 1) {
                val successCount = promoResults.count { it.value }
                ActivityNavigator.showSuccessToast(
                    this,
                    StringFormatter.format(
                        getString(R.string.Promocode_Applied_Part1),
                        successCount
                    )
                )
            } else {
                ActivityNavigator.showSuccessToast(
                    this,
                    getString(R.string.Promocode_Applied)
                )
            }

        } else {
            promoCodeGroup?.apply {
                ((binding as CheckoutBinding).promoCodeField as PUIPromoCodeField).setState(PromoState.FAILURE)
            }
            // A failed result must carry an error code, because the !! throws on null. 691 gives
            // the unknown-code message; 692, 695 and 696 give the format message; 693 and 694
            // share a third message. Any other code shows no toast.
            when (errorCode!!) {
                691 -> ActivityNavigator.showToast(
                    this,
                    getString(R.string.Promocode_Failed_Unknown)
                )

                692 -> ActivityNavigator.showToast(
                    this,
                    getString(R.string.Promocode_Failed_Format)
                )

                693 -> ActivityNavigator.showToast(
                    this,
                    getString(R.string.Promocode_Failed_Or)
                )

                694 -> ActivityNavigator.showToast(
                    this,
                    getString(R.string.Promocode_Failed_Or)
                )

                695 -> ActivityNavigator.showToast(
                    this,
                    getString(R.string.Promocode_Failed_Format)
                )

                696 -> ActivityNavigator.showToast(
                    this,
                    getString(R.string.Promocode_Failed_Format)
                )
            }
        }
    }

    /**
     * Rebuilt on every read from the map's values. toSet drops propositions that are equal to one
     * another, and the order follows HashMap iteration rather than pickup time.
     */
    val bookingPropositions: ArrayList<PDRTProposition>
        get() = propositionsInfos.values.toSet().toArrayList()

    /** The propositions priced on this screen (bookingPropositions), as the Google Pay button sums them. */
    fun prices(): List<PDRTProposition> = bookingPropositions

    /**
     * The whole setup runs only while propositionsInfos is empty, which normally means the first
     * resume. Later resumes, such as returning from another screen, leave the screen as it is.
     */
    override fun onResume() {
        super.onResume()

        if (propositionsInfos.isEmpty()) {
            getExtrasMap()?.let {
                // Every leg of the current search must have a non-null extraInfo, or the !!
                // throws.
                val rideRequests = ServiceLocator.getTokenRequest().searchState.legs
                    .map { item -> item.extraInfo!! }
                    .toArrayList()
                @Suppress("UNCHECKED_CAST")
                val booking = it["extra-propositions-list"] as ArrayList<PDRTProposition>
                // zip pairs legs and propositions by index and stops at the shorter list. For
                // example, 3 legs and 2 propositions give 2 entries.
                propositionsInfos.putAll(rideRequests.zip(booking).toMap())
                // The extras list must not be empty. Only the first proposition's passenger
                // discounts seed bookingItems.
                booking.first().discountInfo.forEach { d ->
                    if (!bookingItems.contains(d)) bookingItems.add(d)
                }
            }
            bookingPropositions
            // Taken before the discount answers add items to bookingItems. The repricing after a
            // successful last discount answer uses this earlier list.
            val test = DiscountUtils.copy(bookingItems)

            // With discounts enabled, one discount-profile request is sent per proposition.
            // Pricing waits until the last of them answers.
            if (TerritoryManager.currentTerritory.payment.discounts.isEnabled) {
                val loadingDialog = DialogUtils.showLoading(this)
                val discountResults = HashMap<Int, Boolean>(0)
                val discountProfiles = ArrayList<DiscountProfile>(bookingPropositions.size)
                for (proposition in bookingPropositions) {
                    val api = ServiceLocator.getApi()
                    val propositionId = proposition.id
                    // Each success records its id and gathers the profiles. For example, with 2
                    // propositions the first answer leaves the map at size 1 and nothing more
                    // happens; the second answer, success or failure, completes the set.
                    val onDiscountComplete: (List<DiscountProfile>) -> Unit = { profiles ->
                        discountResults[proposition.id] = true
                        discountProfiles.addAll(profiles)
                        if (discountResults.size == bookingPropositions.size) {
                            loadingDialog.dismiss()
                            selectedPropositions = discountProfiles
                            buildBookingItems()
                            requestPropositionPrices(bookingPropositions, test, null)
                            updateReductionButton()
                        }
                    }
                    // If the last answer is a failure, booking items and the reductions button are
                    // still rebuilt, but no repricing is requested.
                    val onDiscountFailed: (Any?) -> Unit = { _ ->
                        discountResults[proposition.id] = false
                        if (discountResults.size == bookingPropositions.size) {
                            loadingDialog.dismiss()
                            selectedPropositions = discountProfiles
                            buildBookingItems()
                            updateReductionButton()
                        }
                    }
                    val params = HashMap<String, Any>()
                    params["customer_proposition_id"] = propositionId
                    api.request(
                        HttpMethod.POST,
                        "get-applicable-discount-profiles-for-customer-proposition",
                        null,
                        params,
                        false,
                        { result -> onDiscountComplete(DiscountUtils.profiles(result)) },
                        { error, _, _ -> onDiscountFailed(error) }
                    )
                }
            } else {
                // With discounts disabled and exactly one proposition, nothing is requested here.
                // Otherwise the discounts are cleared and every proposition is repriced without a
                // promo code.
                if (bookingPropositions.size != 1) {
                    selectedPropositions = arrayListOf()
                    bookingItems = arrayListOf()
                    requestPropositionPrices(bookingPropositions, bookingItems, promoCode = null)
                }
            }

            // Passes the propositions to the controller in pickup order, since bookingPropositions
            // itself has no stable order.
            val groups = bookingPropositions.sortedBy { it.pickupTime }
            // The bookings card fills the binding's slots (variant 1): the count in tvPrimaryText,
            // the travel dates in tvSecondaryText, the booking tag in tvTertiaryText, the see-more
            // button in topView and the bookings' details in bottomView.
            val card = binding.contentFooter
            val viewBinding = ListItemBinding(card.findViewById<ConstraintLayout>(R.id.blockBookingsCard), card.findViewById<AppCompatTextView>(R.id.btnSeeMore),
                null, card.findViewById<RecyclerView>(R.id.recyclerBookingsDetails), null, card.findViewById<PUITextviewTag>(R.id.tagBookingInfo),
                null, card.findViewById<TextView>(R.id.tvBookingsCount), card.findViewById<TextView>(R.id.tvTravelDates), null, null, null, null)

            val controller = BookingsController(
                context = this,
                views = viewBinding,
                propositionGroups = groups,
                bookingPropositionMap = bookingPropositionMap,
                listener = this
            )
            bookingsController = controller

            // The title is formatted with the number of propositions the controller holds.
            viewBinding.tvPrimaryText.text =
                StringFormatter.format(getString(2131886537), controller.propositions.size)

            // The earliest and latest pickup dates are computed for the travel dates line. That
            // line is hidden when only one proposition is shown.
            val firstDate = io.sentry.config.a_2.E(controller.propositions.minOf { it.pickupTime.toDate() }, 3)
            val lastDate = io.sentry.config.a_2.E(controller.propositions.maxOf { it.pickupTime.toDate() }, 3)
            if (controller.propositions.size == 1) {
                viewBinding.tvSecondaryText.hide()
            } else {
                viewBinding.tvSecondaryText.text =
                    StringFormatter.format(getString(2131886427), firstDate, lastDate)
            }
            (viewBinding.tvTertiaryText as PUITextviewTag).setText(
                ServiceLocator.getTokenRequest().bookingRequest.tagText.toString()
            )

            // The controller is set up in this order: animation, control group, then the adapter
            // after the recycler has it.
            controller.loadAnimation()

            controller.initControlGroup()

            val seeMore = viewBinding.topView as AppCompatTextView
            val recycler = viewBinding.bottomView as RecyclerView
            // A single booking shows its details directly. Several bookings start collapsed behind
            // the see-more text, and each tap on it toggles the list.
            if (controller.propositions.size == 1) {
                seeMore.hide()
                recycler.show()
            } else {
                seeMore.text = getString(2131886152)
                recycler.hide()
                seeMore.setOnClickListener {
                    if (recycler.visibility == View.VISIBLE) recycler.hide() else recycler.show()
                }
            }
            // The adapter is kept on the controller so that requestPropositionPrices can refresh
            // it once new prices arrive.
            controller.bookingPaymentAdapter = BookingPaymentAdapter(this, controller.propositions, 1)
            recycler.layoutManager = NoScrollLinearLayoutManager(1)
            recycler.adapter = controller.bookingPaymentAdapter
            recycler.setHasFixedSize(true)

            controller.initAdapter()

            if (TerritoryManager.currentTerritory.payment.promoCodes.isEnabled) {

                binding.promoCodeField.show()

                // The group gets the leg-to-proposition map so it can check the code for each
                // proposition and report back through handlePromoResult.
                val promoCodeGroup = CodeFieldGroup(this, this, binding, propositionsInfos)
                this.promoCodeGroup = promoCodeGroup

                (binding.promoCodeField as PUIPromoCodeField).apply {

                    show()
                    setState(PromoState.EMPTY)
                    setPromoCodeInterface(promoCodeGroup)
                }
            } else {
                binding.promoCodeField.hide()
            }

            // This first call sees no discount profiles yet; the discount callbacks call it again
            // once they finish.
            updateReductionButton()

            // The payment sheet may be created later, when the payment data arrives. The buttons
            // are refreshed now from the current prices and mode.
            ensurePaymentReady()
            updatePayButtons()

            // Uses the same condition as ensurePaymentReady: the payment information block appears
            // only when payment data is loaded.
            if (!TerritoryManager.isTerritoryEligible() && !ServiceLocator.getTokenRequest().bookingRequest.isCreditsPayment()) {
                binding.footer.show()
                PaymentInfoBlock(this, binding.footer as ConstraintLayout)
            } else {
                binding.footer.hide()
            }

            // The main button records the booking tap, then either hands off to Google Pay or
            // opens the payment sheet's bottom sheet with the button's current label.
            binding.actionButton.setOnClickListener {
                ServiceLocator.tracker?.trackClick(
                    analyticsScreen,
                    getString(R.string.Analytics_Payement_Book),
                    null,
                    null
                )
                // The Google Pay mode is paid through the Google Pay button, so the main button
                // forwards the click to it.
                if (selectedMode is GooglePayPaymentMethod) {
                    binding.payButton.performClick()
                } else {
                    paymentSheetLauncher.showBottomSheet((binding.actionButton as PUIButtonPrimary).text, VelbeBexClickListener(this, 0))
                }
            }

            // The refund policy link is shown and made clickable only when the territory has
            // refund rules; otherwise it is left as the layout declares it.
            if (TerritoryManager.currentTerritory.refundTable.isNotEmpty()) {
                binding.linkView.show()
                val creditPolicyDialogHandler = RefundPolicyDialogHolder(this)
                binding.linkView.setOnClickListener(RefundPolicyClickListener(creditPolicyDialogHandler, 0))
            }
        }
    }

    /**
     * Payment data is loaded only when the territory is not eligible and the booking is not paid
     * with credits. It loads behind a loading view and builds the modes from the returned receipt.
     * In every other case the modes are built at once with no receipt.
     */
    private fun ensurePaymentReady() {
        if (!TerritoryManager.isTerritoryEligible() && !ServiceLocator.getTokenRequest().bookingRequest.isCreditsPayment()) {
            val loadingView = DialogUtils.showLoading(this)
            ServiceLocator.getCacheStore().loadPaymentData(
                AppInstance.getInstance().paymentController,
                { receipt ->
                    loadingView.dismiss()
                    setupPaymentModes(receipt as Receipt?)
                },
                PaymentErrorHandler(this, loadingView)
            )
        } else {
            setupPaymentModes(null)
        }
    }

    /**
     * Builds a new payment sheet in buttonsContainer. When an older sheet exists, its selected
     * mode is kept in previousMode and its key is passed on, so the new sheet can select it again.
     */
    fun setupPaymentModes(e1: Receipt?) {
        if (::paymentSheetLauncher.isInitialized) previousMode =
            paymentSheetLauncher.selectedMode
        paymentSheetLauncher = PaymentSheetLauncher(
            this,
            binding.buttonsContainer as LinearLayoutCompat,
            e1,
            hasPaymentModes,
            this,
            this,
            this,
            selectedKey = previousMode?.key
        )
    }


    /**
     * Sends one price request per proposition with the given discounts and, where accepted, the
     * promo code. The loading dialog closes when every proposition has answered. The adapter and
     * buttons are refreshed only when that last answer is a success.
     */
    fun requestPropositionPrices(
        propositions: ArrayList<PDRTProposition>,
        bookingItems: ArrayList<DiscountInfo>,
        promoCode: String? = null
    ) {
        val loadingDialog = DialogUtils.showLoading(this)
        val requestMap = HashMap<Int, Boolean>(0)

        for (proposition in propositions) {
            // the promo code is sent only for propositions it was accepted for
            val propositionPromoCode =
                if (promoCode != null && propositionSelection.size == bookingPropositions.size &&
                    propositionSelection[proposition.id] == true
                ) {
                    promoCode
                } else {
                    null
                }
            val api = ServiceLocator.getApi()
            // When the discounts cannot be turned into JSON, an empty array is sent in their
            // place.
            val discountInfo = DiscountUtils.toJsonArray(bookingItems)
            val getPrice: (Any?) -> Unit = { answer ->
                // The server's prices for the ride, and the promo code it took, are the ones shown and paid.
                PropositionPriceCallback(proposition, 18, { _: Any?, _: Any? -> }).invoke(answer)
                requestMap[proposition.id] = true
                if (requestMap.size == propositions.size) {
                    loadingDialog.dismiss()
                    bookingsController?.bookingPaymentAdapter?.notifyDataSetChanged()
                    updateReductionButton()
                    updatePayButtons()
                }
            }
            val discountPrice: (Any?) -> Unit = { _ ->
                requestMap[proposition.id] = false
                if (requestMap.size == propositions.size) {
                    loadingDialog.dismiss()
                }
            }
            val params = HashMap<String, Any>()
            params["customer_proposition_id"] = proposition.id
            discountInfo?.let { params["discount_info"] = it } ?: run { params["discount_info"] = JSONArray() }
            if (propositionPromoCode != null) {
                params["promo_code"] = propositionPromoCode
            }
            if (propositionPromoCode != null) {
                params["promo_code"] = propositionPromoCode
            }
            api.request(
                HttpMethod.POST,
                "get-customer-proposition-price",
                null,
                params,
                false,
                { result -> getPrice(result) },
                { error, _, _ -> discountPrice(error) }
            )
        }
    }

    /**
     * Has three states. With both discount profiles and booking items it shows the
     * discounts-and-promo label with all caps off. With profiles only it shows the plain label.
     * With no profiles it hides the button. Both shown states send clicks to VelbeBexClickListener
     * with code 1.
     */
    private fun updateReductionButton() {
        if (!selectedPropositions.isNullOrEmpty() && DiscountUtils.copy(bookingItems).isNotEmpty()) {
            (binding.secondaryButton as Button).apply {
                text = getString(R.string.Generate_Discounts_Promo_Code)
                isAllCaps = false
                show()
                setOnClickListener {
                    VelbeBexClickListener(this@VelbeBexActivity, 1).onClick(it)
                }
            }
        } else if (!selectedPropositions.isNullOrEmpty()) {
            (binding.secondaryButton as Button).apply {
                text = getString(R.string.Generate)
                show()
                setOnClickListener(VelbeBexClickListener(this@VelbeBexActivity, 1))
            }
        } else {
            binding.secondaryButton.hide()
        }

    }

    /**
     * Picks which pay button is visible and sets its label from the selected mode and the current
     * total. Both buttons are hidden first, so only the branches below can show one.
     */
    private fun updatePayButtons() {

        // A credits booking forces the onboarding mode on every call and overrides any choice made
        // in the sheet.
        if (ServiceLocator.getTokenRequest().bookingRequest.isCreditsPayment()) selectedMode =
            OnboardingPaymentMethod(this)

        binding.payButton.hide()
        binding.actionButton.hide()
        val price = sumOfPrices(bookingPropositions)

        // A total of zero or less hides the mode list, shows the free-ride banner, saves the
        // current choice in previousMode and selects the free mode with the free label.
        if (sumOfPrices(bookingPropositions) <= 0.0) {

            binding.tooltip.show()
            (binding.tooltip as PUIToolTipInformation).setMessage(getString(R.string.Important_Information_Free))

            binding.buttonsContainer.hide()
            previousMode = selectedMode
            selectedMode = FreePaymentMethod()

            binding.actionButton.hide()
            binding.actionButton.show()

            (binding.actionButton as PUIButtonPrimary).text = getString(R.string.Payment_Free)

        } else {
            binding.tooltip.hide()
            binding.buttonsContainer.show()
            // Once the total is positive again and the free mode is still selected, the saved mode
            // is put back.
            if (selectedMode?.key == "FREE") {
                selectedMode = previousMode
            }
        }

        // With no selected mode, both buttons stay hidden. Google Pay shows its own button, and
        // every other mode uses the main button.
        selectedMode?.let { mode ->

            if (mode is GooglePayPaymentMethod) {
                binding.actionButton.hide()
                binding.payButton.show()
            } else {
                binding.actionButton.show()
                binding.payButton.hide()
            }

            // Resets the tint, text scale, drawables and padding first, so the iDEAL or PayPal
            // styling does not stay on after switching to another mode.
            with(binding.actionButton as PUIButtonPrimary) {
                background.setTint(getColor(R.color.PaymentMode_Default))
                textScaleX = 1f
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                setPadding(0, 35, 0, 35)
            }

            // Sets the label by mode type. Onboarding shows the number of propositions. Sections,
            // saved cards and iDEAL show the formatted total with the territory label. Credits
            // shows the total cut to a whole number, so 12.9 gives "12". PayPal shows only its
            // logo. The free and Google Pay modes keep the label they already have.
            when (mode) {
                is OnboardingPaymentMethod -> {
                    (binding.actionButton as PUIButtonPrimary).text =
                        StringFormatter.format(
                            getString(R.string.Payment_Credits),
                            bookingPropositions.size
                        )
                }

                is PaymentMethodSection -> {
                    (binding.actionButton as PUIButtonPrimary).text =
                        StringFormatter.format(
                            getString(R.string.Payment_Reservation),
                            app.shared.helpers.DialogUtils.formatPrice(
                                price.toString(),
                                TerritoryManager.getCurrentTerritoryLabel()
                            )
                        )
                }

                is CardPaymentMethod -> {
                    (binding.actionButton as PUIButtonPrimary).text =
                        StringFormatter.format(
                            getString(R.string.Payment_Reservation),
                            app.shared.helpers.DialogUtils.formatPrice(
                                price.toString(),
                                TerritoryManager.getCurrentTerritoryLabel()
                            )
                        )
                }

                is IdealPaymentMethod -> {
                    (binding.actionButton as PUIButtonPrimary).text =
                        StringFormatter.format(
                            getString(R.string.Payment_Reservation),
                            app.shared.helpers.DialogUtils.formatPrice(
                                price.toString(),
                                TerritoryManager.getCurrentTerritoryLabel()
                            )
                        )
                    (binding.actionButton as PUIButtonPrimary).textScaleX = 1f
                    // The iDEAL icon sits on the left, and the negative drawable padding pulls it
                    // toward the centred text.
                    val drawableLeft = getDrawable(R.drawable.ic_ideal)
                    (binding.actionButton as PUIButtonPrimary).setCompoundDrawablesWithIntrinsicBounds(
                        drawableLeft,
                        null,
                        null,
                        null
                    )
                    (binding.actionButton as PUIButtonPrimary).compoundDrawablePadding = -220
                    (binding.actionButton as PUIButtonPrimary).setPadding(0, 35, 0, 5)
                    (binding.actionButton as PUIButtonPrimary).background.setTint(getColor(R.color.PaymentMode_Ideal))
                }

                is CreditsPaymentMethod -> {
                    (binding.actionButton as PUIButtonPrimary).text =
                        StringFormatter.format(
                            getString(R.string.Payment_Attempt),
                            price.toInt().toString()
                        )
                }

                is PaypalPaymentMethod -> {
                    (binding.actionButton as PUIButtonPrimary).background.setTint(
                        getColor(R.color.PaymentMode_Default)
                    )
                    (binding.actionButton as PUIButtonPrimary).textScaleX = 0f
                    // The PayPal logo goes into the top drawable slot. The text is scaled to zero
                    // width, so the logo is all the button shows.
                    val drawableBottom = getDrawable(R.drawable.img_preview_paypal)
                    (binding.actionButton as PUIButtonPrimary).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        drawableBottom,
                        null,
                        null
                    )
                    (binding.actionButton as PUIButtonPrimary).setPadding(0, 30, 0, 10)
                    (binding.actionButton as PUIButtonPrimary).background.setTint(
                        getColor(R.color.PaymentMode_Paypal)
                    )
                }
            }
        }

    }

    override fun getLogTag() = screenName

    /** Whether Google Pay can pay on this device: its button is kept only when it can. */
    fun onGooglePayReady(isReady: Boolean) {
        // A true answer leaves the button as updatePayButtons set it.
        if (!isReady) binding.payButton.hide()
    }

    /**
     * Google Pay's answer to the payment the pay button started (the intent's client secret is in
     * paymentLabel): a completed payment validates the bookings as paid with that intent, a failed
     * one is shown, and a cancelled one (no result) only closes the loading dialog.
     */
    fun onGooglePayResult(result: Any?) {
        loadingDialog?.dismiss()
        // A result that is not the expected type has no outcome and falls to the empty branch,
        // just like a cancelled one.
        when ((result as? e7.i_2)?.outcome) {
            e7.Outcome.Completed -> {
                val loading = DialogUtils.showLoading(this)
                // The payment id is the part of the client secret before "_secret_". For example,
                // "pi_1_secret_x" gives "pi_1".
                ServiceLocator.getApi().validateBookings(PassengerProfileViewModel.buildPropositionMap(), null,
                    PaymentMethodParams(paymentLabel!!.substringBefore("_secret_"))) { results, bookings, message ->
                    app.api2.DispatchedCallback(loading, 17, this).invoke(results, bookings, message)
                }
            }
            e7.Outcome.Failed -> app.shared.helpers.DialogUtils.showErrorDialog(this, getString(R.string.custom_error_try_again),
                null, getString(R.string.alert_ok), null, null, 0)
            else -> {}
        }
    }

    /**
     * Analytics only: when isMultiple is true the Same string is recorded, otherwise the All
     * string.
     */
    override fun onResult(result: String, isMultiple: Boolean) {
        val attributes = hashMapOf<String, Any>(
            "Type" to result, "Item" to if (isMultiple) {
                getString(R.string.Analytics_Payement_Book_Multiple_Payment_Same)
            } else {
                getString(R.string.Analytics_Payement_Book_Multiple_Payment_All)
            }
        )

        ServiceLocator.tracker?.track(analyticsScreen, AnalyticsAction.SELECT, attributes)
    }

    /**
     * Records the submitted value and then opens the shop credits screen.
     */
    override fun onPromoCodeSubmitted(value: String) {
        ServiceLocator.tracker?.trackClick(analyticsScreen, value, null, null)
        b_2.S(ScreenRegistry.shopCredits, this, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the returned data and request code to the app's payment controller; the result
        // code is not forwarded.
        AppInstance.getInstance().paymentController?.handleActivityResult(data, requestCode)
    }

    /**
     * Records the back tap and the propositions page reappearing before leaving.
     */
    override fun onBackPressed() {
        ServiceLocator.tracker?.trackClick(analyticsScreen, getString(R.string.Analytics_Payement_Back), null, null)
        ServiceLocator.tracker?.trackAppear(AnalyticsPage.PROPOSITIONS.screenName())
        super.onBackPressed()
    }

    /**
     * Builds the binding before anything reads it; onResume uses it on every first-time setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The checkout fills the binding's slots (layout type 1): the free ride banner in tooltip,
        // the bookings card in contentFooter, the payment modes in buttonsContainer, the Google Pay
        // button in payButton, the pay button in actionButton, the reductions button in
        // secondaryButton, the promo code in promoCodeField, the refund policy link in linkView and
        // the payment information in footer.
        val root = layoutInflater.inflate(R.layout.activity_velbebex, null, false) as ConstraintLayout
        binding = CheckoutBinding(root, root.findViewById<PUIToolTipInformation>(R.id.bannerFreeRide), root.findViewById<LinearLayout>(R.id.contentLayout),
            root.findViewById<LinearLayoutCompat>(R.id.blockChoosePaymentMode), root.findViewById<PayButton>(R.id.btnGooglePay),
            root.findViewById<PUIButtonPrimary>(R.id.btnPay), root.findViewById<Button>(R.id.btnReduction),
            root.findViewById<PUIPromoCodeField>(R.id.componentPromoCode), root.findViewById<PUITextviewLink>(R.id.linkRefundPolicy),
            root.findViewById<ConstraintLayout>(R.id.blockPaymentInfoText))
        // The layout is inflated without a parent, so setContentView is what attaches it to the
        // window.
        setContentView(binding.root)

        // Track appearance and register with the app
        ServiceLocator.tracker?.trackAppear(analyticsScreen)
        // Registers this activity with the app instance, whose payment controller later gets the
        // activity results.
        AppInstance.getInstance().register(this)
        val territory = TerritoryManager.currentTerritory

        // Google Pay is set up only when the territory lists google_pay and both the key and the
        // account id are filled. Otherwise the Google Pay button gets no click listener.
        if (territory.payment.stripe.paymentMethods.contains("google_pay")) {
            val publishableKey = territory.payment.stripe.token
            val accountId = territory.payment.stripe.accountId
            if (publishableKey.isFilled() && accountId.isFilled()) {
                // Installs a shared payment configuration from the territory's key and account id,
                // then stores both values in preferences.
                StripeConfig.instance = StripeConfig(publishableKey, accountId)
                // save the key and account id
                PreferencesHelper(this).prefs.edit().putString(
                    "key_publishable_key", publishableKey
                ).putString(
                    "key_account_id", accountId
                ).apply()
                ChangeTimeView(this, RequirementStore.IO).refresh()
                // These are the card networks and authentication methods accepted in the Google
                // Pay card parameters. The full billing address is requested.
                val allowedCardNetworks =
                    JSONArray(listOf("AMEX", "DISCOVER", "INTERAC", "JCB", "MASTERCARD", "VISA"))
                val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
                val cardPaymentMethod = JSONObject()
                    .put("type", "CARD")
                    .put("parameters", JSONObject()
                        .put("allowedAuthMethods", allowedCardAuthMethods)
                        .put("allowedCardNetworks", allowedCardNetworks)
                        .put("billingAddressRequired", true)
                        .put("billingAddressParameters", JSONObject()
                            .put("format", "FULL"))
                    )

                val allowedPaymentMethods = JSONArray().put(cardPaymentMethod)

                (binding.payButton as PayButton).initialize(
                    ButtonOptions.newBuilder()
                        .setButtonTheme(1)
                        .setButtonType(1)
                        .setCornerRadius(100)
                        .setAllowedPaymentMethods(allowedPaymentMethods.toString())
                        .build()
                )

                // The request is built for the production environment.
                val paymentDataRequest = GooglePayViewModel(
                    PaymentEnvironment.Production,
                    "DE",
                    "Example Transit",
                    false,
                    GooglePayOptions(1, false, false),
                    true,
                    true
                )
                // The handler gets this activity's ready and result references along with the
                // request, and the button click below uses it.
                val googlePayHandler = TimeoutHandler(
                    this,
                    paymentDataRequest,
                    VelbeBexGooglePayReadyRef(this),
                    VelbeBexGooglePayResultRef(this)
                )
                binding.payButton.setOnClickListener(BookingRatingViewHolder(this, 12, googlePayHandler))
            }
        }
    }

    /**
     * The home arrow records the same analytics as the back button. It then calls the parent's
     * onBackPressed directly, so this class's onBackPressed does not record them a second time.
     * Every item returns true, so any menu item is consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                ServiceLocator.tracker?.trackClick(analyticsScreen, getString(R.string.Analytics_Payement_Back), null, null)
                ServiceLocator.tracker?.trackAppear(AnalyticsPage.PROPOSITIONS.screenName())
                super.onBackPressed()
            }
        }
        return true
    }

    companion object {
        // Static reads of the payment callbacks, which do nothing with the value.
        const val REQUEST_CODE: Int = 0
        @JvmField
        val `$stable`: Int = 0

        /** Keeps the discount profiles offered for every proposition and turns them into booking items. */
        fun VelbeBexActivity.buildBookingItems() {
            // Keeps only profiles offered for every proposition. For example, with 2 propositions,
            // profile A returned for both and profile B for one, B is removed and A stays.
            selectedPropositions?.let { profiles ->
                profiles.groupBy { it.id }.forEach {
                    if (it.value.count() < bookingPropositions.size) {
                        profiles.removeAll { profile -> profile.id == it.key }
                    }
                }
            }
            // Removes the duplicate entries of each profile that was returned once per
            // proposition.
            selectedPropositions = selectedPropositions?.distinctBy { it.id }?.toArrayList()
            // Each kept profile becomes a booking item with zero passengers, appended after the
            // existing items.
            if (selectedPropositions != null) bookingItems.addAll(selectedPropositions!!.map {
                DiscountInfo().apply {
                    discountProfileId = it.id
                    discountProfileName = it.name
                    discountType = it.discountType
                    passengersNumber = 0
                }
            })

        }

        /**
         * After purchase, a single proposition opens the current ride screen with the first
         * booking, marked as coming from the booking funnel, so the list must not be empty.
         * Several propositions open the rides list with the leg-to-proposition map.
         */
        fun launchBookingFlow(
            activity: VelbeBexActivity,
            propositionsInfos: HashMap<*, *>,
            purchasedMembership: ArrayList<Booking>
        ) {
            if (propositionsInfos.size == 1) {
                val booking = purchasedMembership.first()
                b_2.R(
                    ScreenRegistry.currentRide,
                    activity,
                    hashMapOf<String, Any>(
                        "extra-booking" to booking.json.toString(),
                        "extra-from-booking-funnel" to true
                    )
                )
            } else {
                b_2.R(ScreenRegistry.rides, activity, hashMapOf<String, Any>("extra-bookings-list" to propositionsInfos))
            }
        }
    }
}
