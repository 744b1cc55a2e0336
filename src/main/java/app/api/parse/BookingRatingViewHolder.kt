/*
 * Routes every click through a single View.OnClickListener whose integer kind, fixed at
 * construction, picks one branch of a when statement. Kinds 0 through 28 each have their own
 * branch, and any other value falls to the last branch. Each branch casts target and extra to the
 * types it expects, so a mismatched pairing throws ClassCastException at click time rather than at
 * construction. Toggle branches keep their state in a Ref.BooleanRef handed in as target, so the
 * same object carries the flag from one click to the next. Network branches show a loading dialog
 * first and pass it to the success and error handlers they build.
 */
package app.api.parse

import app.model.UserProfile as User
import app.engagement.AnalyticsPage
import adapters.OptionAdapter
import adapters.OptionViewHolder
import adapters.SingleSelectAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.URLUtil
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PanelBinding as CancellationFormBinding
import databinding.FragmentRideSummaryBinding as PastRideBinding
import app.ui.binding.PhoneNumberBinding as ResetPasswordBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.ListItemBinding as TimePickerBinding
import app.flow.DialogCallback as ResetPasswordCallback
import cancellation.CancelCallback
import app.auth2.CallbackDispatcher as PaymentSuccessHandler
import app.payment.ui.ViewClickListener as ActivityClickListener
import com.google.android.material.textfield.TextInputEditText
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.PaymentMethodsAdapter
import app.api.ChangeDateView
import common.PreferenceSavedHandler
import common.ResultHandler
import app.wallet.CreditsPackHolder
import payment.model.CreditsPack
import common.ErrorCallbackWrapper as ErrorForwarder
import app.api2.DispatchedCallback as ErrorHandler
import data.PaymentErrorHandler
import app.api2.ReservationData as SearchLocation
import app.reservation.SuccessCallback as SuccessForwarder
import app.di3.ServiceLocator
import app.shared.helpers.DialogUtils
import errors.CancelErrorHandler
import listeners.StopListener as Subscriber
import app.util.makeGone as hide
import app.util.setBoldTypeface as markSelected
import app.util.showView as show
import extensions.sumAmounts
import extensions.textOf
import login.LoginCodeViewHolder as CancellationForm
import picker.TimeoutHandler as PayLauncher
import ui.input.PromoPresenter as PUISimpleEditText
import app.model.Booking
import app.model.UserProfile as PCustomer
import app.model.Ride as PDRTProposition
import app.model.PaymentMethodType
import app.model.CardSource as PaymentSource
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity
import io.ralbetia.padamvx.bookingsearch.searchrequirements.SearchRequirementsActivity
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity
import io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.ui.font.PhraseMenuInflater as LinkHandler
import loading.DialogDismisser
import app.animation.UiActionLambda as LocationCallback
import menu.MenuViewHolder
import app.navigation.MenuRoute
import app.reservation.ApiClient
import network.ErrorResponseHandler
import app.reservation.HttpMethod
import app.reservation.ResponseHandler
import preferences.PreferenceOwner as PreferenceCopier
import verification.VerifyManager as CodeVerifier
import app.cardviews.PaymentCardHolder as PaymentMethodDelegate
import app.payment.modes.PaymentMode
import app.payment.modes.PaymentModeHeaderViewHolder
import app.payment.modes.PaymentModeViewHolder
import app.payment.StripePaymentApi
import places.PlaceViewHolder
import widgets.DetailsWidget as HostScreen
import preferences.PreferenceErrorHandler
import app.propositions.ui.DetailedRidePropositionVH
import app.propositions.ui.PropositionListener
import app.rating.ui.PastReservationRatingView
import app.layout.ErrorCallback
import referral.ReferralCodeCopier
import app.cancelledride.CancelledRideDetailFragment
import app.norvatix.NorvaTixFragment
import app.map.ActionLambda as CancelSuccessHandler
import app.search.SuggestionViewHolder
import app.territory.TerritoryManager
import views.ChangeTimeView
import app.booking.UpcomingRouteMapViewHolder as UpcomingReservationViewHolder
import app.verify.TextResultCallback
import androidx.appcompat.widget.SwitchCompat as PreferenceSwitch
import common.CallbackWrapper

/**
 * Click listener shared by several screens: [kind] selects the action, [target] and [extra] carry its arguments.
 */
class BookingRatingViewHolder(val target: Any?, val kind: Int, val extra: Any?) : View.OnClickListener {


    /**
     * Reads kind on every click and dispatches to one branch. The clicked view v is only
     * dereferenced, with !!, by kinds 11, 17 and 19, which read its text for navigation, tracking
     * or the phone callback.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kind 0: extra is the dialog and target is an optional action.
                val dialog = extra as app.alerts.PopupDialog
                // Because invoke() returns Unit, which is never null, the elvis only fires when
                // target is null. With an action present, the action runs and the dialog is not
                // dismissed here. With no action, the dialog is dismissed.
                val onConfirm = target as (() -> Unit)?
                onConfirm?.invoke() ?: dialog.dismiss()
            }
            1 -> {
                // Kind 1: the shared BooleanRef is flipped before it is read. A ref starting at
                // false expands the time picker on the first click and collapses it on the second.
                val isExpanded = target as Ref.BooleanRef
                val view = extra as ChangeTimeView
                isExpanded.element = !isExpanded.element
                // The expanded state and the visibility of blockTimePicker are always changed
                // together, so the view flag and the picker block stay in step.
                val binding = view.binding as TimePickerBinding
                if (isExpanded.element) {
                    view.setExpanded(true)
                    (binding.blockTimePicker as ConstraintLayout).show()
                } else {
                    view.setExpanded(false)
                    (binding.blockTimePicker as ConstraintLayout).hide()
                }
            }
            // Kind 2 expands the date view and shows mainView itself, but leaves the whole
            // collapse path to view.collapse().
            2 -> {
                val isExpanded = target as Ref.BooleanRef
                val view = extra as ChangeDateView
                isExpanded.element = !isExpanded.element
                if (isExpanded.element) {
                    view.setExpanded(true)
                    ((view.binding as ScreenBinding).mainView as ConstraintLayout).show()
                } else {
                    view.collapse()
                }
            }
            3 -> {
                val adapter = target as OptionAdapter
                val holder = extra as RecyclerView.ViewHolder
                // The position is read from the holder at click time, so it reflects where the row
                // currently sits in the adapter.
                val adapterPosition = holder.bindingAdapterPosition
                // Kind 3 keeps a single selection. Say row 2 is selected and row 5 is clicked:
                // rows 2 and 5 are redrawn, the listener gets 5, and selectedPosition becomes 5.
                // Clicking row 5 again redraws nothing and skips the listener.
                if (adapterPosition != adapter.selectedPosition) {
                    // When nothing was selected yet there is no previous row to redraw, so only
                    // the new row is notified.
                    if (adapter.selectedPosition != RecyclerView.NO_POSITION) {
                        adapter.notifyItemChanged(adapter.selectedPosition)
                    }
                    adapter.notifyItemChanged(adapterPosition)
                    adapter.onTimeSlotChangeListener(adapterPosition)
                }
                // This assignment runs on every click, including repeat clicks on the same row,
                // where it leaves the value unchanged.
                adapter.selectedPosition = adapterPosition
            }
            4 -> {
                val adapter = target as PaymentMethodsAdapter
                val holder = extra as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder
                val newIndex = holder.bindingAdapterPosition
                // Kind 4 has no stored index for the old selection. It finds it by matching the
                // selected payment method id against the list, and indexOfFirst yields -1 when no
                // entry matches.
                val oldIndex = adapter.paymentMethods.indexOfFirst { it.id == adapter.selectedPaymentMethodId }

                // Say the card at index 1 is selected and index 3 is tapped. Row 1 is redrawn and
                // the selected id becomes that of the method at 3. getOrNull turns an out-of-range
                // index into a null id.
                if (oldIndex != newIndex) {
                    adapter.notifyItemChanged(oldIndex)

                    val selectedMethod = adapter.paymentMethods.getOrNull(newIndex)
                    adapter.selectedPaymentMethodId = selectedMethod?.id
                }

                // The tapped row is redrawn and the listener is called on every tap, even when the
                // tapped row was already selected.
                adapter.notifyItemChanged(newIndex)

                adapter.listener?.onPaymentMethodClick(adapter.getPaymentMethodAtPosition(newIndex))
            }
            5 -> {
                val adapter = target as SingleSelectAdapter
                val holder = extra as OptionViewHolder
                adapter.select(holder.bindingAdapterPosition)
            }
            6 -> {
                // Kind 6 opens target as a URI through an ACTION_VIEW intent on the given context,
                // without the validation that kinds 16 and 17 perform.
                val link = target as String
                val context = extra as Context
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), null)
            }
            7 -> {
                val tag = target as String
                val holder = extra as DetailedRidePropositionVH
                // Kind 7 records the click under the propositions page with the tag before handing
                // the holder's proposition to the controller's listener.
                ServiceLocator.tracker?.trackClick(AnalyticsPage.PROPOSITIONS.value, tag, null, null)
                val proposition = holder.proposition as PDRTProposition
                (holder.controller.listener as PropositionListener).onPropositionSelected(proposition)
            }
            8 -> {
                val activity = target as SearchRequirementsActivity
                val link = extra as String
                // Kind 8 logs the click with the customer-service contact label, then opens extra
                // as a URI.
                ServiceLocator.tracker?.trackClick(
                    activity.screenName,
                    activity.getString(R.string.custom_error_customer_service_contact),
                    null,
                    null
                )
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            9 -> {
                val activity = target as TerritorySelectionActivity
                val selectedTerritoryKey = extra as String
                // Kind 9 stores the loading dialog on the activity so it can be reached after this
                // method returns. The territory is selected before the activity is added to the
                // repository's subscriber list.
                activity.loadingDialog = DialogUtils.showLoadingDialog(activity)

                TerritoryManager.selectTerritory(selectedTerritoryKey)

                val repository = ServiceLocator.territoryRepository()
                // The activity is held through a WeakReference, so sitting in the subscriber list
                // does not by itself keep the activity reachable.
                repository.subscriberList.subscribers.add(WeakReference<Subscriber>(activity))
            }
            10 -> {
                val activity = target as ResetPasswordActivity
                val token = extra as String
                // Kind 10 logs the validate click before any checks, so a mismatched attempt is
                // tracked too.
                ServiceLocator.tracker?.trackClick(
                    activity.screenName,
                    activity.getString(R.string.custom_signup_validate),
                    null,
                    null
                )
                // Both fields are compared as plain strings. Any difference shows an alert and
                // sends no request.
                if ((activity.binding.password as TextInputEditText).text.toString() !=
                    (activity.binding.confPassword as TextInputEditText).text.toString()
                ) { // Passwords do not match
                    val title = activity.getString(R.string.custom_error_resetpass_nomatch)
                    val message = activity.getString(R.string.custom_error_try_again)
                    DialogUtils.showAlert(activity, title, null, message, null, null, 236)
                } else { // Valid passwords
                    // The loading dialog is shown before the client lookup and is passed to both
                    // the success and error callbacks.
                    val loadingDialog = DialogUtils.showLoadingDialog(activity)
                    val repository = ServiceLocator.userRepository()
                    val password = (activity.binding.password as TextInputEditText).text.toString()
                    val confirmation = (activity.binding.confPassword as TextInputEditText).text.toString()
                    val onSuccess = ResetPasswordCallback(loadingDialog, 29, activity)
                    val onError = ErrorHandler(loadingDialog, 14, activity)
                    val client = repository.client.get()
                    // The request is only built and sent when the repository's client resolves to
                    // a non-null value.
                    if (client != null) {
                        val resultHandler = ResultHandler(repository, 3, onSuccess)
                        // The body carries the new password, its confirmation and the token from
                        // extra under the keys the endpoint reads.
                        val params = HashMap<String, Any?>()
                        params["password"] = password
                        params["password_confirmation"] = confirmation
                        params["token"] = token
                        // A POST to reset-user-password. A success passes through ResponseHandler
                        // and then ResultHandler to the reset callback, and an error is forwarded
                        // to the error handler.
                        ApiClient.request(
                            client, HttpMethod.POST, "reset-user-password", null, params, false,
                            ResponseHandler(10, resultHandler), ErrorForwarder(onError, 9), 100
                        )
                    }
                }
            }
            11 -> {
                val holder = target as MenuViewHolder
                val route = extra as MenuRoute
                // Kind 11 marks the row layout as selected and sets the title in bold before
                // navigating. The main activity then gets the route, the row's adapter position
                // and the clicked view's text.
                val binding = holder.binding
                (binding.rootLayout as ConstraintLayout).isSelected = true
                val label = binding.titleView as TextView
                label.markSelected()
                val index = holder.bindingAdapterPosition
                val text = v!!.textOf()
                (holder.listener as MainActivity).navigateTo(route, index, text)
            }
            12 -> {
                val activity = target as VelbeBexActivity
                val googlePayLauncher = extra as PayLauncher
                // Kind 12 logs the pay button click, then shows a loading dialog stored on the
                // activity for the payment handlers to use.
                ServiceLocator.tracker?.trackClick(
                    activity.screenName,
                    activity.getString(R.string.custom_paybooking_paybutton_title),
                    null,
                    null
                )
                activity.loadingDialog = DialogUtils.showLoadingDialog(activity)
                // The summed prices are scaled by 100 and rounded to the nearest integer. For
                // example, 12.5 and 3.75 sum to 16.25, giving 1625.
                val amount = (activity.prices().sumAmounts() * 100).roundToInt()
                // The charge is requested with the card payment type. The success handler receives
                // the activity together with the launcher from extra.
                StripePaymentApi.charge(
                    ServiceLocator.paymentApi(),
                    amount,
                    PaymentMethodType.CARD,
                    null,
                    PaymentSuccessHandler(activity, 8, googlePayLauncher),
                    PaymentErrorHandler(18, activity),
                    10
                )
            }
            13 -> {
                val holder = target as PaymentModeViewHolder
                val mode = extra as PaymentMode
                // Kinds 13 and 14 both pass the bound payment mode to the holder's listener. Only
                // the holder type differs: a mode row or a header row.
                holder.listener.onModeSelected(mode)
            }
            14 -> {
                val holder = target as PaymentModeHeaderViewHolder
                val mode = extra as PaymentMode
                holder.listener.onModeSelected(mode)
            }
            15 -> {
                val verifier = target as CodeVerifier
                val code = extra as String
                (verifier.resultCallback as TextResultCallback).onResult(code)
            }
            16 -> {
                val view = target as ChangeTimeView
                val url = extra as String
                val context = view.hostContext as Context
                // Kind 16 opens the URL only if URLUtil accepts it and some installed activity can
                // resolve the intent. A resolvable failure does nothing, and an invalid URL shows
                // a short toast.
                if (URLUtil.isValidUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                } else Toast.makeText(context, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
            }
            17 -> {
                val popup = target as HostScreen
                val url = extra as String
                // Kind 17 logs the clicked view's text under the popup's screen name, then follows
                // the same open-or-toast rule as kind 16.
                ServiceLocator.tracker?.trackClick(popup.screenName as String, v!!.textOf(), null, null)
                val context = popup.context as Context
                if (URLUtil.isValidUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                } else Toast.makeText(context, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
                (popup.dialog as AlertDialog).dismiss()
            }
            18 -> {
                val challengeActivity = extra as ChallengeActivity
                (target as ThreeDS2Button).isClickable = false
                challengeActivity.viewModel.submit(ChallengeAction.Cancel)
            }
            19 -> {
                val holder = target as PlaceViewHolder
                val phoneNumber = extra as String
                // Kind 19 passes the phone number from extra along with the clicked view's text to
                // the holder's listener.
                holder.listener.onPhoneClicked(phoneNumber, v!!.textOf())
            }
            20 -> {
                val url = target as String
                val handler = extra as LinkHandler
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Kind 20 opens the URL through the handler's context, which must be non-null
                // because of the !!.
                handler.context!!.startActivity(intent)
            }
            21 -> {
                val fragment = target as CancelledRideDetailFragment
                val booking = extra as Booking
                val form: CancellationForm = fragment.cancellationForm
                val id = booking.id
                // Kind 21 reads the spinner's selected position and uses it as an index into
                // form.reasons. This relies on that list being in the same order as the spinner
                // items.
                val selectedPosition = ((form.binding as CancellationFormBinding).reasonSpinner as Spinner).selectedItemPosition
                val selectedValue = (form.reasons as List<*>)[selectedPosition] as String
                val comment = fragment.cancellationForm.comment()
                val callback = CancelCallback(booking, 2, fragment)
                val context = form.context as Context
                // The form's context must be an Activity, since it is used both to hide the
                // keyboard and to show the loading dialog.
                DialogUtils.hideKeyboard(context as Activity)
                val loadingDialog = DialogUtils.showLoadingDialog(context)
                // Sends the booking id, chosen reason and comment. Both handlers get the loading
                // dialog and the form; only the success path also gets the cancel callback tied to
                // the booking and fragment.
                ServiceLocator.apiClient().cancelBooking(
                    id, selectedValue, comment,
                    CancelSuccessHandler(loadingDialog, form, callback, 5),
                    CancelErrorHandler(loadingDialog, form, null, 4)
                )
            }
            22 -> {
                val fragment = target as NorvaTixFragment
                val booking = extra as Booking
                val ratingView: PastReservationRatingView = fragment.ratePastRideView
                // Kind 22 reads each rating as a nullable Float. A missing rating leaves the
                // matching field of the booking's local feedback unchanged.
                val driverRating = ratingView.driverRating as Float?
                val serviceRating = ratingView.serviceRating as Float?
                val feedback = booking.feedback
                if (driverRating != null) {
                    // toInt truncates toward zero, so a 4.5 rating is stored locally as 4, while
                    // submitRating receives the original 4.5.
                    feedback!!.driverRating = driverRating.toInt()
                }
                if (serviceRating != null) {
                    feedback!!.serviceRating = serviceRating.toInt()
                }
                val binding: PastRideBinding = fragment.binding!!
                // The comment is written into the local feedback, and the same input text is read
                // again as the comment argument for submission.
                feedback!!.comment = binding.feedbackInput.text.toString()
                fragment.ratePastRideView.submitRating(
                    booking.id, serviceRating, driverRating,
                    fragment.binding!!.feedbackInput.text.toString(),
                    ErrorCallback(booking, 2, fragment)
                )
            }
            23 -> {
                val holder = target as PreferenceCopier
                val switch = extra as PreferenceSwitch
                val pref = holder.copyPreference
                val activity = holder.listener as NotificationSettingsActivity
                val loadingDialog = DialogUtils.showLoadingDialog(activity)
                val prefId = pref.id
                val group = pref.group
                // Kind 23 treats an id of -1 as a preference not yet stored. It is created with a
                // POST on the collection path; otherwise the existing entry is updated with a
                // PATCH on its own path.
                if (prefId == -1) {
                    val client = ServiceLocator.apiClient()
                    val onSuccess = PreferenceSavedHandler(activity, pref, loadingDialog, 22)
                    // On the create path, success goes to PreferenceSavedHandler with the
                    // preference. The error handler receives the switch along with the dialog and
                    // activity.
                    val onError = PreferenceErrorHandler(switch, loadingDialog, activity, 0)
                    val customer = ServiceLocator.currentSession as PCustomer
                    val path = String.format("customers/%s/notification-preferences/", customer.userId)
                    val params = HashMap<String, Any?>()
                    params["notification_group_key"] = group.key
                    // Both paths send the group key plus the channels object taken from the
                    // preference's settings JSON. getJSONObject throws if the channels key is
                    // missing.
                    val channels = pref.settings.getJSONObject("channels")
                    params["channels"] = channels
                    ApiClient.requestJson(
                        client, HttpMethod.POST, path, null, params,
                        SuccessForwarder(13, onSuccess), ErrorResponseHandler(0, onError), 52
                    )
                } else {
                    val client = ServiceLocator.apiClient()
                    // On the update path, success only goes to the dialog dismisser, and the error
                    // handler again receives the switch.
                    val onSuccess = DialogDismisser(loadingDialog, 1)
                    val onError = PreferenceErrorHandler(switch, loadingDialog, activity, 1)
                    val id = pref.id
                    val customer = ServiceLocator.currentSession as PCustomer
                    val path = String.format("customers/%s/notification-preferences/%s/", customer.userId, id)
                    val params = HashMap<String, Any?>()
                    params["notification_group_key"] = group.key
                    val channels = pref.settings.getJSONObject("channels")
                    params["channels"] = channels
                    ApiClient.requestJson(
                        client, HttpMethod.PATCH, path, null, params,
                        ResponseHandler(17, onSuccess), ErrorResponseHandler(1, onError), 52
                    )
                }
            }
            24 -> {
                val copier = target as ReferralCodeCopier
                val referralCodeButton = extra as PUIButtonPrimary
                val context = copier.context as Context
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Kind 24 puts the button's current text on the clipboard as plain text, then
                // confirms with a short toast.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("PUIButtonPrimary", referralCodeButton.text))
                val msg = context.getString(R.string.custom_copy_code)
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            25 -> {
                val passwordVisibility = target as Ref.BooleanRef
                val puiSimpleEditText = extra as PUISimpleEditText
                // Kind 25 flips the shared BooleanRef. True shows the characters and sets the
                // invisible icon, while false masks them and sets the visible icon.
                passwordVisibility.element = !passwordVisibility.element
                if (passwordVisibility.element) {
                    puiSimpleEditText.setCustomIcon(puiSimpleEditText.context.getDrawable(R.drawable.ic_password_invisible_24dp))
                    puiSimpleEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    puiSimpleEditText.setCustomIcon(puiSimpleEditText.context.getDrawable(R.drawable.ic_password_visible_24dp))
                    puiSimpleEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the cursor to the end of the current text after the transformation method
                // changes.
                puiSimpleEditText.setSelection(puiSimpleEditText.text.length)
            }
            26 -> {
                val pack = target as CreditsPack
                val holder = extra as CreditsPackHolder
                // Kind 26 marks the tapped pack, stores it as the activity's choice and clears the
                // flag on every other pack, so exactly one pack stays selected.
                pack.selected = true
                val activity = holder.activity as CreditsShopActivity
                activity.selectedPack = pack
                activity.creditPacks.forEach {
                    if (pack != it) {
                        it.selected = false
                    }
                }
                // The whole list is redrawn because any pack's selected state may have changed.
                activity.creditsShopAdapter.notifyDataSetChanged()
                (activity.binding.mainView as PUIButtonPrimary).show()
                (activity.binding.mainView as PUIButtonPrimary).text = activity.getString(R.string.ariane_buycredits_btn)
                (activity.binding.mainView as PUIButtonPrimary).setOnClickListener(ActivityClickListener(15, activity))
            }
            27 -> {
                val holder = target as SuggestionViewHolder
                val location = extra as SearchLocation
                val activity = holder.listener as SearchAutocompleteActivity
                val locationCallback = LocationCallback(activity, 7, location)
                // Kind 27 branches on the ordinal of the location type. Ordinals 0 and 5 hand the
                // location straight to the callback. Ordinal 1 requests the location, and ordinal
                // 3 requests the address.
                val ordinal = location.type.ordinal
                val page = activity.screenName
                when (ordinal) {
                    0 -> {
                        ServiceLocator.tracker?.trackClick(
                            page,
                            activity.getString(R.string.ariane_suggestion_selected),
                            null,
                            null
                        )
                        locationCallback.invoke(location)
                    }
                    1 -> {
                        ServiceLocator.tracker?.trackClick(
                            page,
                            activity.getString(R.string.ariane_city_selected),
                            null,
                            null
                        )
                        activity.requestLocation(location, CallbackWrapper(2, locationCallback))
                    }
                    // An airport needs a lookup only when it has a place id. Without one, the
                    // location is passed to the callback as it stands.
                    2 -> {
                        ServiceLocator.tracker?.trackClick(
                            page,
                            activity.getString(R.string.ariane_airport_selected),
                            null,
                            null
                        )
                        if (location.place.placeId != null) {
                            activity.requestLocation(location, CallbackWrapper(4, locationCallback))
                        } else {
                            locationCallback.invoke(location)
                        }
                    }
                    3 -> {
                        ServiceLocator.tracker?.trackClick(
                            page,
                            activity.getString(R.string.ariane_postcode_selected),
                            null,
                            null
                        )
                        activity.requestAddress(location, CallbackWrapper(3, locationCallback))
                    }
                    // Any ordinal not listed, including 4, matches no branch, so it is neither
                    // tracked nor forwarded.
                    5 -> {
                        ServiceLocator.tracker?.trackClick(
                            page,
                            activity.getString(R.string.ariane_favoriteplace_selected),
                            null,
                            null
                        )
                        locationCallback.invoke(location)
                    }
                }
            }
            28 -> {
                val holder = target as UpcomingReservationViewHolder
                val booking = extra as Booking
                // Kind 28 passes the booking from extra to the holder's listener as a route click.
                holder.listener.onRouteClicked(booking)
            }
            else -> {
                // Every kind outside 0 to 28 lands here: target must be a payment card holder and
                // extra the card source that is passed to its listener.
                val delegate = target as PaymentMethodDelegate
                val paymentSource = extra as PaymentSource
                delegate.listener.onPaymentMethodSelected(paymentSource)
            }
        }
    }
}
