package app.payment.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import backend.PUserPaymentMethod
import app.model.PaymentMethodType
import app.model.Receipt
import app.ui.binding.ScreenBinding
import app.api2.ErrorCallbackAdapter
import functions.ErrorCallback
import functions.SuccessCallback
import io.ralbetia.padamvx.R
import listeners.CheckedChangeListener
import paymentdata.SepaMethodData
import app.payment.modes.PaymentMode
import paymentprovider.StripePaymentProvider
import sepaform.SepaFormView
import viewutils.drawable
import viewutils.expand
import viewutils.hide
import viewutils.reveal
import viewutils.textOf

/**
 * This section is the SEPA payment mode. It either offers saved SEPA methods or shows a new-method
 * form, and it sends the payment through the Stripe provider.
 */
class PaymentMethodSection(

    val context: Context,
    val paymentMethods: Receipt?,
    val paymentProvider: StripePaymentProvider?,
    val listener: PaymentMethodListener

) : PaymentMode {

    /**
     * binding is set only in bindTo; calling showNewMethodForm or showMethodSelector before that
     * throws.
     */
    lateinit var binding: ScreenBinding
    override val key = context.getString(R.string.payment_sepa_title)
    override val label = context.getString(R.string.payment_sepa_message)
    override val isDefault: Boolean = true
    override val icon: Drawable = drawable(context, R.drawable.pui_sepa_bank_account_small)
    /**
     * This is initialised only when saved SEPA methods exist, so bindActions can't use it when
     * there are none.
     */
    lateinit var userPaymentMethodAdapter: UserPaymentMethodAdapter
    /**
     * A non-null value here means the user is entering a new method, and bindActions uses it to
     * choose the flow.
     */
    var newMethodForm: SepaFormView? = null

    override fun bindTo(container: LinearLayout) {

        val inflater = LayoutInflater.from(context)
        binding = ScreenBinding.inflate(inflater, container)
        // The container is emptied first so that only this section's layout is left in it.
        container.removeAllViews()
        container.addView(binding.root)

        // When paymentMethods is null, neither the form nor the selector is shown.
        paymentMethods?.let {

            val sepaCards: ArrayList<PUserPaymentMethod> = it.sepaSplit
            when {
                sepaCards.isEmpty() -> showNewMethodForm()
                else -> {
                    showMethodSelector()
                    // The default method is the first one flagged as default. If none is flagged,
                    // the first method is used; sepaCards is non-empty in this branch.
                    val defaultCard = sepaCards.filter { card -> card.isDefault }.run {
                        if (isNotEmpty()) first() else sepaCards.first()
                    }
                    userPaymentMethodAdapter = UserPaymentMethodAdapter(context, defaultCard, sepaCards)
                    binding.selectorUserPaymentMethod.setAdapter(userPaymentMethodAdapter)
                    binding.run {
                        when {
                            // sepaCards is already known to be non-empty here, so in practice only
                            // the else branch runs.
                            sepaCards.isEmpty() -> showNewMethodForm()
                            else -> {
                                showMethodSelector()
                                binding.btnUseAnother.text = context.getString(R.string.pay_with_new_bank_account)
                                binding.btnUseAnother.setOnClickListener {
                                    showNewMethodForm()
                                    listener.onError(textOf(binding.btnUseAnother))
                                }
                                // The second setOnClickListener replaces the first one; only one
                                // listener stays attached.
                                binding.btnUseAnother.setOnClickListener {
                                    showNewMethodForm()
                                    listener.onError(textOf(binding.btnUseAnother))
                                }
                                binding.selectorUserPaymentMethod.expand()
                                binding.selectorUserPaymentMethod.setGroupIndicator(null)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun bindActions(tag: Int, success: SuccessCallback, error: ErrorCallback) {
        val formView = newMethodForm
        // With no new-method form, the payment uses the selected saved method, and
        // paymentProvider!! throws if it is null.
        when (formView) {
            null -> {
                paymentProvider!!.requestPaymentIntent(tag, userPaymentMethodAdapter.selectedUserPaymentMethod.id,
                    PaymentMethodType.SEPA, success, error)
            }
            else -> {
                // When the box is checked, the new method is saved first and the payment continues
                // through PaymentSubmitAction; otherwise a one-off setup intent is created.
                val saveAsNewMethod = binding.saveCheckBox.isChecked
                val provider = paymentProvider as StripePaymentProvider
                val extraData = formView.method as SepaMethodData
                when {
                    saveAsNewMethod -> {
                        provider.addSepaPaymentMethod(extraData,
                            PaymentSubmitAction(provider, tag, formView, success, error),
                            ErrorCallbackAdapter(error, 18))
                    }
                    else -> {
                        provider.createSepaSetupIntent(tag, extraData, success, error)
                    }
                }
            }
        }
    }

    fun showNewMethodForm() {
        binding.blockNewUserPaymentMethod.hide()
        binding.blockSave.hide()
        binding.selectorUserPaymentMethod.visibility = View.INVISIBLE
        binding.btnUseAnother.visibility = View.INVISIBLE
        // Each call builds a new form, replacing any earlier form and its entered data.
        newMethodForm = SepaFormView(context, binding.blockNewUserPaymentMethod)
        binding.saveCheckBox.text = context.getString(R.string.save_payment_method)
        binding.saveCheckBox.setOnCheckedChangeListener(CheckedChangeListener(2, this))
    }

    fun showMethodSelector() {
        binding.run {
            selectorUserPaymentMethod.hide()
            btnUseAnother.hide()
            blockNewUserPaymentMethod.reveal()
            blockSave.reveal()
        }
    }

}
