/*
 * Builds the SEPA payment mode's screen inside a container and turns the user's choice into a call
 * on the payment provider. bindTo inflates the screen and, from the receipt's sepaSplit list,
 * either opens a new SEPA form or fills an expandable list of saved accounts whose group row is
 * the default one. newMethodForm stays null unless showNewMethodForm has run, and bindActions uses
 * that to choose between paying with the selected saved account and submitting the entered
 * details. bindTo must run before the other methods, since binding and userPaymentMethodAdapter
 * are lateinit.
 */
package app.payment.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.model.CardSource as PUserPaymentMethod
import app.model.PaymentMethodType
import app.model.Receipt
import app.ui.binding.ScreenBinding
import app.api2.ErrorCallbackAdapter
import io.ralbetia.padamvx.R
import listeners.CheckedChangeListener
import payment.model.Sepa as SepaMethodData
import app.payment.modes.PaymentMode
import app.payment.stripe.StripePaymentController as StripePaymentProvider
import sepaform.SepaFormView
import androidx.appcompat.widget.AppCompatCheckBox
import app.util.getDrawableCompat as drawable
import app.util.showView as hide
import app.util.makeGone as reveal
import io.ralbetia.padamvx.utils.ExpandExpandableListView
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import views.ViewUtils.fitHeight as expand
import views.ViewUtils.label as textOf

class PaymentMethodSection(

    val context: Context,
    val paymentMethods: Receipt?,
    val paymentProvider: StripePaymentProvider?,
    val listener: PaymentMethodListener

) : PaymentMode {

    /**
     * Assigned in bindTo; the show methods and bindActions read it, so calling any of them first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding
    override fun getKey(): String = context.getString(R.string.payment_sepa_title)
    override fun getLabel(): String = context.getString(R.string.payment_sepa_message)
    override fun isDefault(): Boolean = true
    override fun getIcon(): Drawable = drawable(context, R.drawable.pui_sepa_bank_account_small)!!
    /**
     * Assigned only when the receipt has at least one SEPA entry; bindActions reads its
     * selectedUserPaymentMethod on the saved-account path.
     */
    lateinit var userPaymentMethodAdapter: UserPaymentMethodAdapter
    /**
     * Null until showNewMethodForm runs; bindActions treats null as paying with a saved account
     * and non-null as submitting this form.
     */
    var newMethodForm: SepaFormView? = null

    override fun bindTo(container: LinearLayout) {

        val inflater = LayoutInflater.from(context)
        binding = ScreenBinding.inflate(inflater, container)
        // Clearing comes after inflating, so the container ends up holding only this section's
        // root.
        container.removeAllViews()
        container.addView(binding.root)

        paymentMethods?.let {

            // sepaSplit must actually be an ArrayList, or this cast throws ClassCastException.
            val sepaCards = it.sepaSplit as ArrayList<PUserPaymentMethod>
            when {
                sepaCards.isEmpty() -> showNewMethodForm()
                else -> {
                    showMethodSelector()
                    // Picks the first card flagged isDefault, else the first card: for A,
                    // B(default), C(default) it picks B, and with no flags it picks A. The list is
                    // non-empty here, so first() cannot throw.
                    val defaultCard = sepaCards.filter { card -> card.isDefault }.run {
                        if (isNotEmpty()) first() else sepaCards.first()
                    }
                    // The adapter drops from its child list every card whose last4 equals the
                    // default card's.
                    userPaymentMethodAdapter = UserPaymentMethodAdapter(context, defaultCard, sepaCards)
                    (binding.titleView as ExpandExpandableListView).setAdapter(userPaymentMethodAdapter)
                    binding.run {
                        when {
                            sepaCards.isEmpty() -> showNewMethodForm()
                            else -> {
                                showMethodSelector()
                                (binding.label as PUIButtonSecondaryOutlined).text = context.getString(R.string.pay_with_new_bank_account)
                                // Switches to the form and passes the button's text to
                                // listener.onError.
                                binding.label.setOnClickListener {
                                    showNewMethodForm()
                                    listener.onError(textOf(binding.label))
                                }
                                binding.label.setOnClickListener {
                                    showNewMethodForm()
                                    listener.onError(textOf(binding.label))
                                }
                                // Clearing the group indicator removes ExpandableListView's
                                // built-in arrow; the adapter rotates the row's secondaryView
                                // instead.
                                binding.titleView.expand()
                                (binding.titleView as ExpandExpandableListView).setGroupIndicator(null)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * There are three paths. With no form, it pays with the selected saved account. With a form
     * and the checkbox ticked, it first adds the SEPA method, and PaymentSubmitAction receives the
     * tag, form and callbacks. With a form and the checkbox unticked, it goes straight to
     * createSepaSetupIntent.
     */
    override fun bindActions(tag: Int, success: Function1<Any?, Any?>, error: Function2<Any?, Any?, Any?>) {
        val formView = newMethodForm
        when (formView) {
            null -> {
                paymentProvider!!.requestPaymentIntent(tag, userPaymentMethodAdapter.selectedUserPaymentMethod.id,
                    PaymentMethodType.SEPA, success, error)
            }
            else -> {
                // primaryButton is the checkbox that showNewMethodForm labels as saving the
                // payment method.
                val saveAsNewMethod = (binding.primaryButton as AppCompatCheckBox).isChecked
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

    /**
     * Each call builds a fresh SepaFormView in content and replaces newMethodForm, so only the
     * latest form is submitted.
     */
    fun showNewMethodForm() {
        binding.content.hide()
        binding.footer.hide()
        // INVISIBLE keeps these views' space in the layout, unlike GONE.
        binding.titleView.visibility = View.INVISIBLE
        binding.label.visibility = View.INVISIBLE
        newMethodForm = SepaFormView(context, binding.content as LinearLayout)
        (binding.primaryButton as AppCompatCheckBox).text = context.getString(R.string.save_payment_method)
        (binding.primaryButton as AppCompatCheckBox).setOnCheckedChangeListener(CheckedChangeListener(2, this))
    }

    fun showMethodSelector() {
        binding.run {
            titleView.hide()
            label.hide()
            content.reveal()
            footer.reveal()
        }
    }

}
