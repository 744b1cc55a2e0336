/*
 * Drives the proposition slider and also carries payment-flow state, reusing the same untyped
 * fields with a meaning that depends on type. In slider mode the constructor builds the
 * RecyclerView, adapter and snap helper and registers a ListScrollListener that calls
 * onItemSelected when scrolling settles. onItemSelected tracks the choice, moves the selection
 * across the adapter's holders, notifies the listener and may show a one-time tooltip.
 * scrollToProposition keeps a target in pendingProposition so that later selections continue
 * toward it. In payment mode startPayment stores the callbacks in context and listener, and
 * onPaymentResult later invokes one of them and then clears both.
 */
package app.propositions.ui

import Eb.n_2
import Eb.o_2
import app.engagement.AnalyticsTracker
import analytics.ScreenName
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.z_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bindings.MultiLayoutBinding
import callbacks.ErrorCallback
import callbacks.SuccessCallback
import app.territory.TerritoryManager
import app.di3.ServiceLocator
import app.tracking.AnalyticsAction
import handlers.ResponseAdapter
import androidx.viewbinding.ViewBindings as Views
import app.reservation.ContentType as BodyFormat
import app.reservation.HttpMethod
import org.json.JSONArray
import payment.model.PaymentMethod
import payment.model.PaymentMethodParams as PaymentResult
import app.payment.stripe.HelpWebviewLauncher as PaypalResponseHandler
import app.payment.stripe.HelpWebviewLauncher as PayzoneResponseHandler
import app.proposals.Dated as Proposition
import recycler.ItemSnapHelper
import repositories.OrderCallback
import request.RequestBuilder
import threeds.AreqParamsFactory
import tooltips.Tooltip
import transactions.TransactionParams
import tutorials.TutorialManager
import urls.UrlUtils
import utils.AppUtils
import visibility.ViewChecks
import java.security.KeyPair
import java.security.PublicKey

// The meaning of the shared fields depends on type: 0 drives the proposition slider,
// 1 and other values below 3 run a payment, 3 holds authentication request parameters.
class PropositionListController {
    val type: Int
    var context: Any? = null
    var screenName: String? = null
    var listener: Any? = null
    var items: Any? = null
    var binding: Any? = null
    var adapter: Any? = null
    var pendingProposition: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Only stores the authentication parameters in the shared fields, with the type set to 3.
     */
    constructor(
        areqParamsFactory: AreqParamsFactory,
        identifier: String?,
        publicKey: PublicKey?,
        keyId: String?,
        transaction: TransactionParams?,
        keyPair: KeyPair?,
        sdkReferenceNumber: String
    ) {
        type = 3
        context = areqParamsFactory
        screenName = identifier
        listener = publicKey
        items = keyId
        binding = transaction
        adapter = keyPair
        pendingProposition = sdkReferenceNumber
    }

    /**
     * Slider mode: context must be an Activity, because onItemSelected casts it to one when it
     * shows the tooltip.
     */
    constructor(
        context: Context,
        sliderListener: PropositionListener,
        layout: ConstraintLayout,
        items: List<*>,
        proposition1: Int,
        proposition2: Int,
        proposition3: Int,
        bookable: Boolean,
        proposition: Proposition?
    ) {
        type = 0
        this.context = context
        this.listener = sliderListener
        this.items = items
        val screen = ScreenName.PROPOSITIONS.getLabel()
        screenName = screen
        val view = LayoutInflater.from(context).inflate(2131493236, layout, false)
        val root = view as FrameLayout
        // A layout without the list view throws a NullPointerException naming the missing resource
        // before anything is registered.
        val recyclerView = Views.findChildViewById(view, 2131297376) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(2131297376)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = MultiLayoutBinding(9, recyclerView, root)
        val propositionAdapter = PropositionAdapter(context, this, items, proposition1, proposition2, proposition3, bookable)
        adapter = propositionAdapter
        val tracker = ServiceLocator.tracker
        if (tracker != null) {
            tracker.trackAppear(screen)
        }
        val manager = LinearLayoutManager(0)
        recyclerView.setLayoutManager(manager)
        recyclerView.setAdapter(propositionAdapter)
        val snapHelper = ItemSnapHelper(0)
        // The snap helper is both attached and set as the fling listener. The ListScrollListener
        // built from it reports the snapped holder to onItemSelected.
        snapHelper.attach(recyclerView)
        recyclerView.setOnFlingListener(snapHelper)
        recyclerView.h(ListScrollListener(snapHelper, manager, this))
        // The initial proposition is passed to the global layout listener and is not used anywhere
        // else in this constructor.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(PropositionLayoutListener(this, 0, proposition))
        // The container's previous children are replaced, so it holds only this slider.
        layout.removeAllViews()
        layout.addView(root)
    }

    /**
     * Reads the state startPayment stored: listener as the success callback, context as the error
     * callback, binding or items as the source of the error text, and adapter as the payment id.
     */
    fun onPaymentResult(resultCode: Int) {
        // -1 is Activity.RESULT_OK. Success also needs a non-null payment id in adapter; otherwise
        // the error path below runs.
        if (resultCode == -1) {
            val paymentId = adapter as String?
            if (paymentId != null) {
                val paymentDetails = PaymentResult(1)
                paymentDetails.paymentId = paymentId
                paymentDetails.method = PaymentMethod.PAYZONE
                HashMap<Any, Any>()
                val callback = listener as SuccessCallback?
                if (callback != null) {
                    callback.invoke(paymentDetails)
                }
                // Clearing both callbacks means a second result for the same payment reaches
                // neither of them.
                listener = null
                context = null
                return
            }
        }
        val errorCallback = context as ErrorCallback?
        if (errorCallback != null) {
            val activity = binding as ComponentActivity?
            val errorMessage: String
            // The error text comes from binding when it holds an activity, otherwise from items
            // when it holds a fragment. With neither, the error callback gets an empty message.
            if (activity != null) {
                errorMessage = activity.getString(2131886307)
            } else {
                val fragment = items as z_2?
                if (fragment != null) {
                    errorMessage = fragment.j0(2131886307)
                } else {
                    errorMessage = ""
                }
            }
            errorCallback.invoke(null, errorMessage)
        }
        listener = null
        context = null
    }

    /**
     * Overwrites context and listener with the new callbacks, so starting another payment before
     * the result arrives replaces the earlier callbacks.
     */
    fun startPayment(amount: Int, callback: SuccessCallback?, errorCallback: ErrorCallback?) {
        when (type) {
            1 -> {
                context = errorCallback
                listener = callback
                // Type 1 sends only the amount to the initialize endpoint, and the repository read
                // here is not passed on.
                val repository = ServiceLocator.payzoneRepository.value
                val onSuccess = PayzoneResponseHandler(this, 0)
                val onError = PayzoneResponseHandler(this, 1)
                val params = HashMap<String, Any?>()
                params["amount"] = amount
                AppUtils.sendRequest(
                    ServiceLocator.getApiClient(),
                    HttpMethod.POST,
                    "payment/PAYZONE/initialize",
                    params,
                    ResponseAdapter(onSuccess, 16),
                    onError,
                    52
                )
            }

            else -> {
                context = errorCallback
                listener = callback
                val repository = ServiceLocator.paypalRepository.value
                // The amount arrives in hundredths and is divided by 100, so 1250 becomes 12.5 in
                // the order body.
                val value = amount / 100f
                val onSuccess = PaypalResponseHandler(this, 0)
                val onError = PaypalResponseHandler(this, 1)
                val body = HashMap<String, Any?>()
                val amountMap = HashMap<String, Any?>()
                val purchaseUnit = HashMap<String, Any?>()
                val purchaseUnits = JSONArray()
                val applicationContext = HashMap<String, Any?>()
                amountMap["value"] = value
                // The currency comes from the current territory, so the order matches whichever
                // territory is active when the payment starts.
                amountMap["currency_code"] = TerritoryManager.getCurrencyCode()
                purchaseUnit["amount"] = amountMap
                purchaseUnits.put(purchaseUnit)
                body["purchase_units"] = purchaseUnits
                body["intent"] = "CAPTURE"
                applicationContext["return_url"] = "https://www.app.example"
                body["application_context"] = applicationContext
                val url = UrlUtils.join(TerritoryManager.currentTerritory.settings.paypal.apiUrl, "/v2/checkout/orders")
                val request = RequestBuilder(25)
                request.url(url)
                // Both headers and the base URL come from the current territory's settings at call
                // time.
                request.header("Authorization", "Bearer " + TerritoryManager.currentTerritory.settings.paypal.accessToken)
                request.header("Content-Type", "application/json")
                AppUtils.execute(
                    BodyFormat.JSON,
                    request,
                    body,
                    OrderCallback(repository, url, body, onSuccess, 0),
                    OrderCallback(repository, url, body, onError, 1)
                )
            }
        }
    }

    fun onItemSelected(item: PropositionViewHolder) {
        // Tracking runs only when the item's root view is not already selected, so settling again
        // on the current card is not reported twice.
        if (!item.getBinding().getRoot().isSelected()) {
            val params = HashMap<String, Any?>()
            val view = item.getBinding().getRoot()
            params["Type"] = AppUtils.getTrackingType(view)
            params["Item"] = item.d() + 1
            val tracker = ServiceLocator.tracker
            if (tracker != null) {
                tracker.track(screenName, AnalyticsAction.SELECT, params)
            }
        }
        val position = item.d()
        // Every holder whose d() differs from the chosen one is deselected, which keeps at most
        // one card selected.
        for (holder in (adapter as PropositionAdapter).holders) {
            if (holder.d() != position) {
                holder.onDeselected()
            }
        }
        item.onSelected()
        val proposition = item.proposition
        (listener as PropositionListener).onPropositionClicked(proposition)
        // A pending target continues the scroll. scrollToProposition clears it before it calls
        // back into this method, so this recursion ends.
        val pending = pendingProposition as Proposition?
        if (pending != null) {
            scrollToProposition(pending)
        }
        // View type 0 must be a DetailedRidePropositionVH, because the cast below reads its
        // titleView.
        if (item.viewType == 0) {
            val detailItem = item as DetailedRidePropositionVH
            val tutorials = TutorialManager.instance
            val activityContext = this.context as Context
            val activity = activityContext as Activity
            val propositionLayout = detailItem.detailBinding.titleView as ConstraintLayout
            val string = activityContext.getString(2131886827)
            var tooltip: Tooltip? = null
            // The tooltip is offered once: only while the preference flag is false and the title
            // view is on screen. The flag is written first, so later selections never recreate it.
            if (!(tutorials.storage.preferences as SharedPreferences).getBoolean("proposition_tuto", false) &&
                ViewChecks.isOnScreen(propositionLayout)
            ) {
                (tutorials.storage.preferences as SharedPreferences).edit().putBoolean("proposition_tuto", true).apply()
                tooltip = tutorials.createTooltip(activity, propositionLayout, string, true)
            }
            if (tooltip != null) {
                tutorials.enqueue(tooltip)
            }
            // Runs even when no tooltip was enqueued, so anything already queued is still shown.
            TutorialManager.showNext(tutorials)
        }
    }

    /**
     * Stores the target first. When it cannot be reached yet, it stays pending and each later
     * onItemSelected calls this method again.
     */
    fun scrollToProposition(proposition: Proposition) {
        val propositionAdapter = adapter as PropositionAdapter
        val lastIndex = o_2.M0(propositionAdapter.holders)
        pendingProposition = proposition
        val size = (items as List<*>).size
        val holders = propositionAdapter.holders
        // The search runs only while the value from M0 is below the item count. For example, with
        // 5 items and a value of 2, a holder with a matching id is selected at once.
        if (lastIndex < size) {
            var match: PropositionViewHolder? = null
            for (holder in holders) {
                if (holder.proposition.getId() == proposition.getId()) {
                    match = holder
                    break
                }
            }
            val views = binding as MultiLayoutBinding
            if (match != null) {
                pendingProposition = null
                (views.contentView as RecyclerView).j0(lastIndex)
                onItemSelected(match)
                return
            }
            // With no match, a value below the last index, here 2 of 4, keeps the target pending
            // and returns, as does an empty holder list.
            if (lastIndex < size - 1 || holders.isEmpty()) {
                (views.contentView as RecyclerView).j0(lastIndex)
                return
            }
        }
        // When the target cannot be found among the holders, it is dropped and the holder from g1
        // is selected.
        pendingProposition = null
        onItemSelected(n_2.g1(holders) as PropositionViewHolder)
    }
}
