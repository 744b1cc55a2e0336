/*
 * Handles clicks for many screens through one listener: the integer case picks an action, and
 * target is cast to the type that action expects, so a case paired with the wrong target throws
 * ClassCastException. The actions include toggling selection, clearing inputs, tracking clicks
 * through ServiceLocator.tracker when one is set, navigating by ScreenRegistry entries, and
 * submitting wallet and credits payments. Any case outside 0 to 21 falls into the last branch,
 * which treats target as SepaManageWalletActivity.
 */
package app.payment.ui

import accountedit.AccountEditHolder
import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.View
import android.widget.EditText
import app.billing.AppInstance
import app.ui.binding.ImageCardBinding
import app.api2.ActionLambda
import cards.CardExpandController
import cards.TextCardController
import app.map.ActionLambda as PurchaseLambda
import containers.ListContainer
import app.shared.helpers.DialogUtils
import events.EventHolder
import home.HomeScreen
import io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSelectable
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity
import io.ralbetia.padamvx.rideinfo.rides.RideDetailsActivity
import io.ralbetia.padamvx.utils.views.inappbanner.NotificationFullPageActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.CreditCardManageWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity
import java.util.HashMap
import app.navigation.ScreenRegistry
import app.booking.ui.PassengerViewHolder
import payment.model.Sepa as SepaMethodData
import app.payment.stripe.StripePaymentController as StripePaymentProvider
import textfield.PromoState
import ui.input.PromoPresenter
import app.wallet.callbacks.ShopResultHandler as PaymentErrorAction
import screens.HostScreen
import app.di3.ServiceLocator
import app.util.makeGone as show
import views.ViewUtils.label as textOf
import wallet.addmethod.CardAddErrorCallback
import wallet.addmethod.SepaAddClickCallback
import wallet.addmethod.SepaAddErrorCallback

/** Click listener that runs the action selected by [case] on [target]. */
class ViewClickListener(val case: Int, val target: Any?) : View.OnClickListener {
    /**
     * Each branch casts target itself; v is used only by cases 4 and 10, which read its text for
     * tracking.
     */
    override fun onClick(v: View?) {
        when (case) {
            0 -> {
                // Cases 0 and 1 do the same for the two payment sections: show the new method
                // input, then hand the label's text to listener.onError.
                val self = target as SavedCardsPaymentMethod
                self.showNewPaymentBlock()
                self.listener.onError(textOf(self.binding.label as PUIButtonSecondaryOutlined))
            }
            1 -> {
                val self = target as PaymentMethodSection
                self.showNewMethodForm()
                self.listener.onError(textOf(self.binding.label as PUIButtonSecondaryOutlined))
            }
            2 -> {
                // Flips the cell's selection and reapplies its look. A set onSelectListener must
                // be a PassengerViewHolder, whose listener gets the passenger and the new state,
                // e.g. true after a first click on an unselected cell.
                val self = target as PUISelectableCell
                self.isSelected = !self.isSelected
                self.applySelectedState(self.isSelected)
                if (self.onSelectListener != null) {
                    val selected = self.isSelected
                    val holder = self.onSelectListener as PassengerViewHolder
                    holder.listener.onPassengerSelectionChanged(holder.passenger, selected)
                }
            }
            3 -> {
                // Tracking is skipped without a tracker; the login request is marked done before
                // the activity is passed to b_2.d0.
                val self = target as ValidatePhoneActivity
                val tracker = ServiceLocator.tracker
                if (tracker != null)
                    tracker.trackClick(self.analyticsEventName, self.getString(R.string.app_name), null, null)
                ServiceLocator.getLoginRequest().setDone(true)
                b_2.d0(self)
            }
            4 -> {
                // v!! throws on a null view; content must be an AlertDialog, which is dismissed
                // after tracking the clicked view's text.
                val self = target as HostScreen
                ServiceLocator.tracker?.trackClick(self.label, textOf(v!!), null, null)
                (self.content as AlertDialog).dismiss()
            }
            5 -> {
                // Tracking needs a label, but the home screen is shown either way; content must be
                // an ImageCardBinding here.
                val self = target as HostScreen
                val label = self.label
                if (label != null) {
                    ServiceLocator.tracker?.trackClick(label, textOf((self.content as ImageCardBinding).ivCardBox),
                        null, null)
                }
                (self.homeScreen as HomeScreen).showHome()
            }
            6 -> {
                // Puts the promo field back into its EMPTY state.
                val self = target as PUIPromoCodeField
                self.setState(PromoState.EMPTY)
            }
            7 -> {
                // Cases 7 and 8 expand the controller's root view through its expander.
                val self = target as CardExpandController
                self.expander.expand(self.binding.root)
            }
            8 -> {
                val self = target as TextCardController
                self.expander.expand(self.binding.root)
            }
            9 -> {
                val self = target as NotificationFullPageActivity
                self.finish()
            }
            10 -> {
                // Tracks the click under the holder's event, then calls show() on the presenter's
                // mView.
                val self = target as EventHolder
                ServiceLocator.tracker?.trackClick(self.event,
                    textOf(v!!), null, null)
                self.presenter.mView.show()
            }
            11 -> {
                val self = target as ListContainer
                // Removes every child view of the container.
                self.removeAllViews()
            }
            12 -> {
                // Routes by the root view's tag; a null or unknown tag does nothing. Only the
                // phone and data screens get extras, built from the customer.
                val self = target as AccountEditHolder
                val tag = self.binding.root.tag
                val account = self.account
                when {
                    // Tags are compared with ==, so a tag that is not one of these strings matches
                    // no branch.
                    tag == "tag-edit-info" ->
                        b_2.T(account, ScreenRegistry.editUserInfo, null)
                    tag == "tag-edit-phone" -> {
                        val data = HashMap<String, Any?>()
                        data["extra-phone-number"] = account.mCustomer.phoneNumber
                        b_2.T(account, ScreenRegistry.editPhone, data)
                    }
                    tag == "tag-edit-password" ->
                        b_2.T(account, ScreenRegistry.editUserPassword, null)
                    tag == "tag-edit-favorite" ->
                        b_2.T(account, ScreenRegistry.editFavorites, null)
                    tag == "tag-edit-notifications" ->
                        b_2.T(account, ScreenRegistry.notificationSettings, null)
                    tag == "tag-edit-contact" ->
                        b_2.T(account, ScreenRegistry.editUserContact, null)
                    tag == "tag-edit-data" -> {
                        val data = HashMap<String, Any?>()
                        data["extra-user-opt-in-market"] = account.mCustomer.optInMarket
                        b_2.T(account, ScreenRegistry.manageUserData, data)
                    }
                }
            }
            13 -> {
                val self = target as PUITextviewSelectable
                // Toggles the text view's selected state.
                self.setSelected(!self.isSelected)
            }
            14 -> {
                // Clears the field, resets referenceValue and notifies onTextChange; both are
                // optional and skipped when null.
                val self = target as PromoPresenter
                self.inputField.text.clear()
                self.referenceValue?.set("")
                self.onTextChange?.invoke()
            }
            15 -> {
                // The credits pack comes from presenter and must be non-null. With a Stripe
                // provider, the pay screen opens for result with request code 1. Otherwise, if a
                // proposition controller exists, payment starts here. With neither, nothing
                // happens.
                val activity = target as CreditsShopActivity
                val args = HashMap<String, Any?>()
                args["extra-credits-pack"] = activity.presenter!!
                if (AppInstance.instance().stripeProvider != null) {
                    val intent = ScreenRegistry.shopCreditsPay.toIntent(activity)
                    intent.putExtra("extra-is-workflow", true)
                    val bundle = Bundle()
                    // The arguments travel as one serialized HashMap under extra-hashmap, next to
                    // the workflow flag.
                    bundle.putSerializable("extra-hashmap", args)
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, 1)
                } else {
                    AppInstance.instance().propositionController?.let { controller ->
                        val context = DialogUtils.createLoadingDialog(activity)
                        val pack = activity.presenter!!
                        // The price is converted to the smallest currency unit by rounding, so
                        // 4.35, whose product with 100 is just below 435, gives 435.
                        val price = Math.round(pack.price * 100).toInt()
                        // Both the success lambda and the error handler get the loading dialog and
                        // the activity.
                        controller.startPayment(price,
                            PurchaseLambda(pack, context, activity, 7),
                            PaymentErrorAction(context, activity, 4))
                    }
                }
            }
            16 -> {
                val self = target as CreditsShopPayActivity
                self.finish()
            }
            17 -> {
                // Clears the search text before rebuilding the list.
                val self = target as SearchAutocompleteActivity
                (self.binding.secondaryView as EditText).text.clear()
                self.setupRecyclerView()
            }
            18 -> {
                // The booking must be non-null; it is passed under extra-booking with the invoice
                // screen entry to b_2.S.
                val activity = target as RideDetailsActivity
                val tracker = ServiceLocator.tracker
                if (tracker != null)
                    tracker.trackClick(activity.rideType, activity.getString(R.string.contact_us), null, null)
                val args = HashMap<String, Any?>()
                args["extra-booking"] = activity.booking!!
                b_2.S(ScreenRegistry.bookingPaymentInvoice, activity, args)
            }
            19 -> {
                val activity = target as CreditCardAddWalletActivity
                // The loading dialog goes to both the success and the error callback.
                val handler = DialogUtils.createLoadingDialog(activity)
                val form = activity.formView
                form.submit(ActionLambda(activity, 4,
                    handler),
                    CardAddErrorCallback(handler, activity, 0))
            }
            20 -> {
                val activity = target as SepaAddWalletActivity
                val handler = DialogUtils.createLoadingDialog(activity)
                // A null stripeProvider makes this cast throw; the entered details must be SEPA
                // data, as in PaymentMethodSection's save path.
                val provider = AppInstance.instance().stripeProvider as StripePaymentProvider
                val view = activity.formView
                provider.addSepaPaymentMethod(view.method as SepaMethodData,
                    SepaAddClickCallback(handler, activity, 0),
                    SepaAddErrorCallback(handler, activity, 0))
            }
            21 -> {
                val activity = target as CreditCardManageWalletActivity
                // Case 21 and the default branch both close their activity through onBackPressed.
                activity.onBackPressed()
            }
            else -> {
                val activity = target as SepaManageWalletActivity
                activity.onBackPressed()
            }
        }
    }
}
