/*
 * Packs fourteen unrelated one-argument callbacks into one Function1. An integer kind picks the
 * branch, and the three captured values and the invoke argument are cast to whatever that branch
 * needs. The branches draw a dashed route polyline on a map, register a back-press callback, send
 * error statuses to a coroutine context, open a tapped URL, run cancellation and credit-purchase
 * dialog flows, set graphics-layer properties from state, reverse-geocode a location into a Place,
 * and build disposal handles. The instance keeps no mutable state of its own, so every effect
 * lands on the captured objects.
 */
package app.map

import android.content.Context
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.RemoteException
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.r as OnBackPressedDispatcher
import androidx.compose.ui.platform.UriHandler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.listeners.RestartDialogListener as ClickDispatcher
import app.api2.IdSource
import app.api2.NodeType
import androidx.activity.l_2 as BackPressCallback
import app.compose.ComposeFrame
import runtime.Effects.Disposable
import app.coroutines.JsonModel
import app.coroutines.channels.ChannelSymbols
import app.coroutines.channels.PassengerCallback
import kotlin.coroutines.CoroutineContext as ExecutionContext
import app.coroutines.internal.BookingStatus
import app.coroutines.selects.ContinuationHolder
import app.di3.ServiceLocator
import i.AppDialog
import alerts.DialogParams
import app.effects.DisposeHandle
import kotlin.NoWhenBranchMatchedException
import remote.RemoteCallException
import geometry.Point as Position
import app.graphics.GraphicsLayer
import app.graphics.LayerOrigin
import interaction.InteractionState as EffectDelegate
import interaction.InteractionState as ScopeHolder
import app.maps.internal.PolylineDelegate
import app.maps.model.PatternItemDash
import app.maps.model.PatternItemGap
import mapmodel.MapPolylineOptions as PolylineOptions
import app.dialogs.PaginatedList as DialogBuilder
import app.model.Booking
import app.model.Place
import app.cancelledride.CancelledRideDetailFragment
import bellevex.callbacks.BelleVexDialogClickListener
import login.LoginCodeViewHolder as CancelForm
import app.api.ChangeDateView as AbstractDialog
import runtime.Effects.DisposableScope as EffectScope
import app.runtime.MutableStateHolder
import app.runtime.StateHolder
import app.runtime.MutableStateHolder as ElementHolder
import app.callbacks.ClickMatch as Entry
import app.callbacks.ClickSource as Lookup
import app.callbacks.ClickState as TextLayout
import app.ui.binding.PanelBinding
import app.api.parse.BookingRatingViewHolder as BookingClickListener
import ui.selection.ItemSelectionListener
import app.util.Checks
import androidx.viewbinding.ViewBindings as ViewBinder
import app.util.makeGone as hide
import app.util.showView as show
import payment.model.CreditsPack
import payment.model.PaymentParams as PurchaseParams
import app.wallet.callbacks.ShopResultHandler
import com.google.android.gms.maps.model.LatLng
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * The meaning of first, second and third depends entirely on kind. A kind paired with values of
 * other types fails with ClassCastException at the first cast in its branch.
 */
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch except kind 0 returns its own value, either Unit or a handle object, from inside
     * the when.
     */
    override fun invoke(arg: Any?): Any? {
        val firstArg = first
        val secondArg = second
        val thirdArg = third
        when (kind) {
            0 -> {
                // The list order becomes the point order of the drawn line. An empty list gives a
                // polyline with no points.
                val directions = arg as List<LatLng>
                val mapController = firstArg as RouteMapFragment

                val polyline = PolylineOptions()
                val pattern = listOf(
                    PatternItemDash(1, null),
                    PatternItemGap()
                )
                val type = thirdArg as TripPoint

                // Ordinals 0 and 1 share the first color resource and ordinal 2 uses the second.
                // Any other ordinal throws before anything is drawn, which is why the later when
                // needs no else branch.
                var colorResId = 2131034987
                when (type.ordinal) {
                    0, 1 -> colorResId = 2131034987
                    2 -> colorResId = 2131034983
                    else -> throw NoWhenBranchMatchedException()
                }

                val context = secondArg as Context
                // Context.getColor resolves the resource to a plain color int, which the options
                // take directly.
                val colorStateList = context.getColor(colorResId)
                polyline.color = colorStateList

                val polylineOptions = directions
                for (latLng in polylineOptions) {
                    polyline.points.add(latLng)
                }

                // Throws NullPointerException if the controller's map has not been set yet.
                val google_map_instance = mapController.googleMap!!
                val newPolyline = google_map_instance.addPolyline(polyline)

                // Applies the dash pattern to the new polyline through its delegate
                try {
                    // The pattern is not set on the options. It is written to the delegate after
                    // addPolyline returns, so it applies to the line already on the map.
                    val delegate = newPolyline.raw as PolylineDelegate
                    val reply = delegate.obtainParcel()
                    reply.writeTypedList(pattern)

                    delegate.transact(reply, 25)
                } catch (e: RemoteException) {
                    // A RemoteException from the pattern transaction is rethrown as an unchecked
                    // RemoteCallException, so a failed pattern call never leaves a
                    // half-handled polyline silently.
                    throw RemoteCallException(e, 0)
                }

                // The ordinal chooses which controller field owns the new line. For 0, any
                // previous overlay line is removed before the field is replaced. For 1 and 2, the
                // controller's clear method runs before the assignment.
                when (type.ordinal) {
                    0 -> {
                        mapController.overlayPolyline?.remove()
                        mapController.overlayPolyline = newPolyline
                    }

                    1 -> {
                        mapController.clearDirectionsPolyline()
                        mapController.directionsPolyline = newPolyline
                    }

                    2 -> {
                        mapController.clearSecondaryDirectionsPolyline()
                        mapController.secondaryDirectionsPolyline = newPolyline
                    }
                }
            }

            1 -> {
                val state = arg as EffectScope
                val dispatcher = firstArg as OnBackPressedDispatcher
                val lifecycleOwner = secondArg as LifecycleOwner
                val backCallback = thirdArg as BackPressCallback
                // The callback is registered together with the lifecycle owner. The returned
                // ComposeFrame, tagged 10, holds this same callback object.
                dispatcher.addCallback(lifecycleOwner, backCallback)
                return ComposeFrame(10, backCallback)
            }

            2 -> {
                val err = arg as Throwable
                // This is an identity comparison with the marker, so nothing is dispatched when no
                // real element was held.
                if (firstArg !== ChannelSymbols.NO_ELEMENT) {
                    val onUndelivered = (secondArg as PassengerCallback).onUndeliveredElement
                    val data = (thirdArg as ContinuationHolder).context

                    // The status comes from the element handler and the element. It is dispatched
                    // to the continuation's context only when ofError returns non-null.
                    val errorStatus = BookingStatus.ofError(onUndelivered, firstArg, null)
                    if (errorStatus != null) {
                        JsonModel.dispatch(data, errorStatus)
                    }
                }
                return Unit
            }

            3 -> {
                val err = arg as Throwable
                // This works like kind 2, but the handler, element and context are passed in
                // directly and there is no marker check.
                val errorRes = firstArg as Function1<*, *>
                val errorStatus = BookingStatus.ofError(errorRes, secondArg, null)
                if (errorStatus != null) {
                    JsonModel.dispatch(thirdArg as ExecutionContext, errorStatus)
                }
                return Unit
            }

            4 -> {
                // The packed position is mapped to a text offset. If the layout state is still
                // null, the tap is ignored.
                val index = (arg as Position).packed
                val textLayout = (firstArg as MutableStateHolder).value as TextLayout? ?: return Unit
                val segmentIndex = textLayout.offsetAt(index)
                val segs = (secondArg as Lookup).rangesIn(segmentIndex, segmentIndex)
                // The query range starts and ends at the same offset, so only ranges covering that
                // one offset match. Only the first match is checked, and only the tag "URL" leads
                // to openUri.
                val seg = segs.firstOrNull() as Entry?
                if (seg != null && seg.tag == "URL") {
                    val url = seg.item as String
                    (thirdArg as UriHandler).openUri(url)
                }
                return Unit
            }

            5 -> {
                // The order is fixed: the dialog is dismissed, then the message is shown as a
                // toast using the form's context, and last the supplied callback runs.
                val msg = arg as String
                (firstArg as AppDialog).dismiss()
                val context = (secondArg as CancelForm).context as Context
                Toast.makeText(context, msg, 0).show()
                (thirdArg as Function0<*>).invoke()
                return Unit
            }

            6 -> {
                val reasons = arg as List<String>
                val dialog = firstArg as AppDialog?
                dialog?.dismiss()
                val activity = secondArg as CancelledRideDetailFragment
                // With no context, the form is not built at all, but the button and block
                // visibility below are still updated.
                val context = activity.context
                if (context != null) {
                    val cancellationForm = activity.binding!!.cancellationForm as ConstraintLayout
                    val binding = CancelForm()
                    binding.context = context
                    binding.items = reasons
                    val form =
                        LayoutInflater.from(context).inflate(2131493180, cancellationForm, false)

                    // Id of the first required view that could not be found
                    var missingId = 2131296479
                    var bound = false
                    // missingId is advanced just before each lookup. For example, if the first two
                    // views are found but the spinner is not, missingId still holds 2131297491
                    // when the exception is thrown.
                    val field = ViewBinder.findChildViewById(form, 2131296479) as ConstraintLayout?
                    if (field != null) {
                        missingId = 2131296487
                        val spinnerContainer = ViewBinder.findChildViewById(form, 2131296487) as ConstraintLayout?
                        if (spinnerContainer != null) {
                            missingId = 2131297491
                            val spinner = ViewBinder.findChildViewById(form, 2131297491) as Spinner?
                            if (spinner != null) {
                                missingId = 2131297662
                                val label = ViewBinder.findChildViewById(form, 2131297662) as TextView?
                                if (label != null) {
                                    val formView = form as ConstraintLayout
                                    val formBind = PanelBinding(
                                        formView,
                                        spinnerContainer,
                                        spinner,
                                        label
                                    )

                                    // The binding holder is filled only after all four views are
                                    // found, so a partial layout is never attached.
                                    binding.binding = formBind
                                    cancellationForm.removeAllViews()
                                    // The form was inflated without attaching it, so the container
                                    // is emptied and the form is added by hand. This leaves
                                    // exactly one form inside.
                                    cancellationForm.addView(formView)

                                    label.setText(context.getString(2131886450))
                                    label.setTextColor(formView.context.getColor(2131034187))
                                    label.setTypeface(Typeface.DEFAULT_BOLD)

                                    val arrayAdapter = ArrayAdapter<Any?>(
                                        formView.context, 2131493105, reasons
                                    )

                                    spinner.setAdapter(arrayAdapter)
                                    // Selection events go to the same CancelForm that is stored on
                                    // the fragment on the next line.
                                    spinner.setOnItemSelectedListener(ItemSelectionListener(4, binding))

                                    activity.cancelForm = binding
                                    bound = true
                                }
                            }
                        }
                    }
                    // bound stays false when any lookup failed. The message names the resource of
                    // the first view that was missing.
                    if (!bound) {
                        throw NullPointerException(
                            "Missing required view with ID: " + form.resources.getResourceName(missingId)
                        )
                    }
                }

                (activity.binding!!.primaryButton as PUIButtonPrimary).setText(activity.getString(2131886237))
                // The click listener gets the fragment, the tag 21 and this booking, so it acts on
                // the ride whose cancellation reasons were loaded.
                val booking = thirdArg as Booking
                (activity.binding!!.primaryButton as PUIButtonPrimary).setOnClickListener(
                    BookingClickListener(activity, 21, booking)
                )
                (activity.binding!!.blockCancellationForm as ConstraintLayout).show()
                (activity.binding!!.blockCancellationReason as ConstraintLayout).hide()
                return Unit
            }

            7 -> {
                val params = arg as PurchaseParams
                val viewModel = ServiceLocator.instance
                val api = ServiceLocator.getApi()
                // Both handlers wrap the same dialog and activity and differ only in their tag, 2
                // or 3, which is passed as the success and failure callbacks.
                val onSuccess = ShopResultHandler(
                    secondArg as AppDialog, thirdArg as CreditsShopActivity, 2
                )
                val onFail = ShopResultHandler(
                    secondArg, thirdArg, 3
                )
                // The pack's amount and price are both converted to Float. The first cast also
                // makes firstArg usable as a CreditsPack for the price.
                api.purchaseCredit(
                    (firstArg as CreditsPack).amount.toFloat(),
                    firstArg.price.toFloat(),
                    params,
                    onSuccess,
                    onFail
                )
                return Unit
            }

            8 -> {
                arg as EffectScope
                // Only the effect scope type is checked. The handle gets the three captured values
                // unchanged.
                return DisposeHandle(firstArg as ElementHolder, secondArg, thirdArg as EffectDelegate)
            }

            9 -> {
                val graphicsLayer = arg as GraphicsLayer
                // Values are read as Number before toFloat, so Int or Double state values both
                // work. The same scale value drives both axes.
                graphicsLayer.alpha = ((firstArg as StateHolder).value as Number).toFloat()
                val scale = secondArg as StateHolder
                graphicsLayer.scaleX = (scale.value as Number).toFloat()
                graphicsLayer.scaleY = (scale.value as Number).toFloat()
                // The origin state must hold a LayerOrigin, and its packed form is assigned
                // directly.
                graphicsLayer.transformOrigin = ((thirdArg as StateHolder).value as LayerOrigin).packedValue
                return Unit
            }

            10 -> {
                val location = arg as Location?
                if (location != null) {
                    val context = firstArg as SearchAutocompleteActivity

                    // The Geocoder uses the default locale and asks for at most one result.
                    val geocoder = Geocoder(context, Locale.getDefault())
                    val addresses = mutableListOf<Address>()
                    // If the lookup throws an IOException, the list stays empty and the address
                    // line becomes an empty string.
                    try {
                        addresses.addAll(
                            geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )!!
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    val addressLine = if (addresses.isEmpty()) {
                        ""
                    } else {
                        addresses[0].getAddressLine(0)!!
                    }

                    val nodeType = NodeType.NODE
                    // A fresh id is taken from the IdSource on every call.
                    val id = (secondArg as IdSource).id()
                    val lat = location.latitude
                    val lng = location.longitude
                    // The coordinates come from the location itself, not from the geocoded
                    // address, so the Place keeps the exact fix even when geocoding fails.
                    val place = Place(id, addressLine, lat, lng)

                    (thirdArg as Function1<Any?, Any?>).invoke(place)
                    return Unit
                }
                // A null location returns without calling the callback.
                return Unit
            }

            11 -> {
                arg as EffectScope
                // This is like kind 8, but it takes a map and passes an extra mode of 2.
                return DisposeHandle(
                    firstArg as MutableStateHolder,
                    secondArg as Map<*, *>,
                    thirdArg as ScopeHolder,
                    2
                )
            }

            12 -> {
                arg as EffectScope
                // Only when isChanged reports a change is the captured disposable disposed and
                // written into the third holder. The frame is returned either way.
                if (Checks.isChanged(secondArg as MutableStateHolder)) {
                    val variableState = firstArg as Disposable?
                    variableState?.dispose()
                    val stateVar = thirdArg as MutableStateHolder
                    stateVar.value = variableState
                }
                return ComposeFrame(14, thirdArg as MutableStateHolder)
            }

            else -> {
                // Any kind outside 0 to 12 lands here.
                val list = arg as List<String>
                (firstArg as AppDialog).dismiss()
                val activity = secondArg as BelleVexActivity
                val booking = thirdArg as Booking

                // The cancel view builds its own binding from the activity, booking and reason
                // list. Its root ScrollView becomes the dialog content.
                val cancelView = AbstractDialog(activity, booking, list)
                val dialog = DialogBuilder(activity)
                val view = (cancelView.binding as PanelBinding).getRoot() as ScrollView
                // The content view and the cancelable flag are set on the builder's params before
                // show, so they are in place when the dialog is created.
                val build = dialog.params as DialogParams
                build.view = view
                // The positive button receives the booking and cancel view, so the click can read
                // the reason chosen in that view.
                dialog.setPositiveButton(
                    activity.getString(2131886237),
                    BelleVexDialogClickListener(activity, booking, cancelView)
                )
                dialog.setNegativeButton(
                    activity.getText(2131886187), ClickDispatcher(3, activity)
                )
                build.cancelable = true
                // The window may be null, so the layout and flag calls use safe calls.
                val errorDialog = dialog.show()
                errorDialog.window?.setLayout(-1, -2)
                errorDialog.window?.clearFlags(131080)
                // The dialog is shown, then sized.
                return Unit
            }
        }
        // Only kind 0 reaches this line, because every other branch returns inside the when.
        return Unit
    }
}
