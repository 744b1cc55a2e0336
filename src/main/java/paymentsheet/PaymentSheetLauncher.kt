/*
 * Builds the checkout's list of payment modes once, in init, from the current territory's
 * "methods" array. It shows them in a new RecyclerView that replaces whatever the container held.
 * The launcher is itself the adapter's listener, so a pick updates selectedMode before it is
 * passed on to modeListener. showBottomSheet reads that selection, so it shows something only
 * after a pick or a matching selectedKey.
 */
package paymentsheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppInstance
import app.model.Receipt
import app.payment.modes.PaymentMode
import app.payment.modes.PaymentModeListener
import app.payment.ui.IdealPaymentMethod
import app.payment.ui.PaymentMethodListener
import app.payment.ui.SavedCardsPaymentMethod
import app.payment3.CreditsPaymentMethod
import app.payment3.OnboardingPaymentMethod
import app.territory.TerritoryManager
import app.ui.adapter.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import listener.CreditsListener

/**
 * The checkout's ways to pay, listed in [container] from the territory's payment methods (credits
 * when the user's balance came with [receipt], unless credits are what is being bought
 * ([fromCreditsShop]), card, iDEAL, on board); the one keyed [selectedKey]
 * starts picked. Picking one keeps it as [selectedMode] and tells the mode listener;
 * [showBottomSheet] shows the picked way's form in a bottom sheet, below it the button that pays
 * with it when the screen gives one ([pay], under its [label]; the sheet closes as it is tapped).
 */
class PaymentSheetLauncher(
    val activity: Activity,
    container: ViewGroup,
    receipt: Receipt?,
    hasPaymentModes: Boolean,
    private val modeListener: PaymentModeListener,
    methodListener: PaymentMethodListener,
    creditsListener: CreditsListener? = null,
    selectedKey: String? = null,
    fromCreditsShop: Boolean = false
) : PaymentModeListener {
    val modes = ArrayList<PaymentMode>()
    var selectedMode: PaymentMode? = null

    init {
        val stripeController = AppInstance.getInstance().paymentController
        // Methods are read in array order, so the list keeps the server's order. A missing array
        // gives no modes, names other than the four handled add nothing, and a repeated name adds
        // a second mode.
        for (method in TerritoryManager.currentTerritory.payment.json.optJSONArray("methods")?.let { methods -> (0 until methods.length()).map { methods.optString(it) } } ?: emptyList()) {
            when (method) {
                "CREDIT" -> if (receipt != null && !fromCreditsShop) modes.add(CreditsPaymentMethod(activity, receipt, creditsListener))
                "STRIPE" -> modes.add(SavedCardsPaymentMethod(activity, receipt, stripeController, methodListener))
                "IDEAL" -> modes.add(IdealPaymentMethod(activity, stripeController))
                "ONBOARD" -> modes.add(OnboardingPaymentMethod(activity))
            }
        }
        // If no mode has the given key, selectedMode stays null. When several modes share the key,
        // the first in list order wins.
        selectedMode = modes.firstOrNull { it.key == selectedKey }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = MultiTypeAdapter(activity, modes, this)
        // Clearing the container first means a second launcher on the same container replaces the
        // list rather than stacking another one.
        container.removeAllViews()
        container.addView(list)
    }

    /**
     * Storing the pick before notifying means the selection that showBottomSheet opens is always
     * the last one the adapter reported.
     */
    override fun onModeSelected(paymentMode: PaymentMode) {
        selectedMode = paymentMode
        modeListener.onModeSelected(paymentMode)
    }

    @JvmOverloads
    fun showBottomSheet(label: CharSequence? = null, pay: View.OnClickListener? = null) {
        // With nothing selected, no sheet is created and the call returns at once.
        val mode = selectedMode ?: return
        val sheet = BottomSheetDialog(activity)
        val form = LinearLayout(activity)
        form.orientation = LinearLayout.VERTICAL
        // The mode fills the vertical form itself. The pay button, when given, is added after it
        // and so sits below the mode's views.
        mode.bindTo(form)
        if (pay != null) form.addView(PUIButtonPrimary(activity, null).apply {
            text = label
            // The sheet is dismissed before pay runs, so it closes even if pay opens another
            // screen or throws.
            setOnClickListener { sheet.dismiss(); pay.onClick(it) }
        })
        sheet.setContentView(form)
        sheet.show()
    }
}
