/*
 * Dispatches each two-argument invoke to one of many unrelated behaviours chosen by kind, casting
 * handler, captured and both arguments to the types that branch expects, so a wrong pairing throws
 * ClassCastException. Error branches dismiss an i.f_2 and then show an alert through showAlert.
 * Composable branches skip their work when the composer allows it. Other branches forward to
 * captured callbacks or update shared mutable refs. Most branches return Unit, but kinds 8 and 16
 * return a computed value.
 */
package app.api

import android.app.Activity
import android.content.Context
import com.stripe.android.paymentsheet.ui.PrimaryButton
import common.WeakHolder
import app.norvatix.NorvaTixFragment as DetailFragment
import picker.TimeoutHandler as ErrorController
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity
import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDatePropositionsActivity
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDateSearchActivity
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity
import io.ralbetia.padamvx.userinfo.signin.ForgotPasswordActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.home.HomeFragment as MainFragment
import androidx.navigation.NavBackStackEntry
import app.flow.DialogDestination
import com.google.accompanist.navigation.animation.AnimatedComposeNavigator
import runtime.L
import runtime.a
import model.Driver
import model.DriverUpdate
import app.dialog.DialogOwner as ScreenHost
import screen.EditState
import app.notifications.ServiceInformationFragment as ResultsFragment
import app.notifications.BookingNotificationsFragment as SearchFragment
import tracking.DriverTracking
import app.shared.helpers.DialogUtils as Components
import signup.SignUpPresenter as ViewController
import checkout.SheetViewModel as EditViewModel

// Two-argument callback; [kind] selects which behaviour runs on [handler] and [captured].
class SwitchLambda(val handler: Any?, val kind: Int, val captured: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Both arguments arrive untyped, and each branch casts them itself, so callers must pass
        // exactly the types the chosen kind reads.
        return when (kind) {
            0 -> {
                // Feeds the pointer event to the handler before calling a() on it. The packed
                // offset is then kept in the shared LongRef, so the creator of this lambda can
                // read it after the call.
                val event = first as o0.l_2
                val position = (second as geometry.Offset).packedValue
                (handler as p0.c_2).addPointerInputChange(event)
                event.a()
                (captured as Ref.LongRef).element = position
                Unit
            }
            1 -> {
                // Treats the FloatRef as the total already scrolled: only the difference from it
                // is passed to scrollBy, and the ref advances by what scrollBy returns. Example:
                // ref 10 and new value 25 give delta 15; if scrollBy returns 12, the ref becomes
                // 22, so the next call also asks for the 3 that were not consumed.
                val floatValue = (first as Number).toFloat()
                val sVar = handler as Ref.FloatRef
                val f = sVar.element
                sVar.element = (captured as gestures.ScrollScope).scrollBy(floatValue - f) + f
                Unit
            }
            2 -> {
                val driver = first as Driver
                val update = second as DriverUpdate
                // The driver is published to DriverTracking only while the weak reference still
                // holds its target, but the update callback runs either way.
                if ((handler as WeakHolder).reference.get() != null) {
                    DriverTracking.currentDriver = driver
                }
                (captured as (Any?) -> Any?).invoke(update)
                Unit
            }
            3 -> {
                val driver = first as Driver
                second as DriverUpdate
                // Same flow as kind 2, except the callback takes no argument, so the update is
                // only type-checked.
                if ((handler as WeakHolder).reference.get() != null) {
                    DriverTracking.currentDriver = driver
                }
                (captured as () -> Any?).invoke()
                Unit
            }
            4 -> {
                // Error flow shared by many kinds: dismiss the i.f_2 first, then show an alert
                // with the error as its first text and a label from resource 2131886211, with no
                // listener.
                val error = first as String
                (handler as i.f_2).dismiss()
                val context: Context = captured as ChangeBookingDatePropositionsActivity
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            // Same error flow as kind 4, with the captured activity as the context.
            5 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val context: Context = captured as ChangeBookingDateSearchActivity
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            6 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                // Fragment variant: the context comes from R0().context and the label comes from
                // j0 on the fragment.
                val fragment: androidx.fragment.app.z_2 = captured as MainFragment
                val context = fragment.R0().context
                val string = fragment.j0(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            7 -> {
                val composer = first as O.u_2
                // Bits 0xb == 2: nothing changed, so the group may be skipped.
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    val factory = handler as F.q_2
                    // Looks up the item's key in the provider's key-to-index map. A hit also
                    // refreshes the index stored in item.c, while a miss falls back to that stored
                    // index.
                    val provider = factory.b.invoke() as F.r
                    val keyIndexMap = provider.e()
                    val item = captured as F.p_2
                    val number = keyIndexMap.get(item.a) as Int?
                    val lastIndex = item.c
                    val index: Int
                    if (number != null) {
                        lastIndex.value = number
                        index = number
                    } else {
                        index = (lastIndex.value as Number).toInt()
                    }
                    // This V call is matched by the q(false) below even when nothing is composed,
                    // so keep the pair balanced.
                    composer.V(-715770513)
                    val itemCount = provider.i()
                    val key = item.a
                    // Content is composed only when the index is in range and the key at that
                    // index still equals the item's key. Example: a key that moved from 3 to 5
                    // gives 5 and is composed there. If that key is then removed and itemCount
                    // drops to 5, the stored 5 is out of range and nothing is composed.
                    if (index < itemCount) {
                        val itemKey = provider.c(index)
                        if (itemKey == key) {
                            val content = Zb.m_2.o(composer, -1238863364, E.n_2(provider, index, 3))
                            factory.a.f(itemKey, content, composer, 568)
                        }
                    }
                    composer.q(false)
                    O.v_2.b(key, EffectSwitchLambda(17, item), composer)
                }
                Unit
            }
            8 -> {
                val scope = first as r0.v_2
                // The constraints are unboxed and rewrapped in a new L0.a_2, and the scope is
                // wrapped in F.t_2 with the factory. The captured callback's result is returned
                // instead of Unit.
                val constraints = (second as L0.a_2).a
                val factory = handler as F.q_2
                val measureScope = F.t_2(factory, scope)
                val boxedConstraints = L0.a_2(constraints)
                (captured as (Any?, Any?) -> Any?).invoke(measureScope, boxedConstraints)
            }
            9 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val fragment: androidx.fragment.app.z_2 = captured as DetailFragment
                // Unlike the other fragment variants, this one takes its context from P0().
                val activity = fragment.P0()
                val string = fragment.j0(2131886211)
                Components.showAlert(activity, error, null, string, null, null, 236)
                Unit
            }
            10 -> {
                val composer = first as O.u_2
                // Same skip check as kind 7; otherwise the dialog destination's content is
                // composed for the captured back stack entry.
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    val content = (handler as DialogDestination).content
                    content.invoke(captured as NavBackStackEntry, composer, 8)
                }
                Unit
            }
            11 -> {
                val error = first as String
                val code = (second as Number).toInt()
                val errorController = handler as ErrorController
                (errorController.settings as MainFragment).javaClass
                (captured as i.f_2).dismiss()
                // The controller's viewPager must be an Activity here, because it supplies every
                // string and the alert context.
                val context: Context = errorController.viewPager as Activity
                // Code 745 gets an alert with an extra message, a different button label and a
                // ClickSwitchLambda of kind 19 bound to this controller. Any other code gets the
                // plain error alert.
                if (code == 745) {
                    val message = context.getString(2131886197)
                    val button = context.getString(2131886163)
                    Components.showAlert(context, error, message, button, null, ClickSwitchLambda(19, errorController), 200)
                } else {
                    val string = context.getString(2131886211)
                    Components.showAlert(context, error, null, string, null, null, 236)
                }
                Unit
            }
            12 -> {
                val target = first as L.U0_2
                val floatValue = (second as Number).toFloat()
                val state = captured as L.T0_2
                // Launches N0_2, carrying the state, target and value, on the scope held in
                // handler.
                val block = L.N0_2(state, target, floatValue, null)
                scopes.Launcher.launch(handler as cc.C_2, null, 0, block, 3)
                Unit
            }
            13 -> {
                val floatValue = (first as Number).toFloat()
                val floatValue2 = (second as Number).toFloat()
                val slider = handler as L.M1_2
                // The first value goes to both slider.g and the shared FloatRef, keeping them
                // equal, while the second value goes only to slider.h.
                slider.g.value = floatValue
                (captured as Ref.FloatRef).element = floatValue
                slider.h.value = floatValue2
                Unit
            }
            14 -> {
                val composer = first as O.u_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    O.v_2.a
                    val entry = handler as NavBackStackEntry
                    // The entry's destination must be an AnimatedComposeNavigator.Destination, and
                    // its content u receives the captured visibility scope and the entry.
                    val destination = entry.destination as AnimatedComposeNavigator.Destination
                    destination.u.invoke(captured as animation.VisibilityScope, entry, composer, 72)
                }
                Unit
            }
            15 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val context: Context = captured as PassengerFormActivity
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            16 -> {
                val composer = first as O.u_2
                composer.V(935231726)
                composer.V(721128344)
                S.c_2.n
                val current = m4.a_2.y()
                // Builds a new map seeded from m4.a_2.y() and returns it from invoke rather than
                // Unit.
                val builder = S.e_2(current)
                for (provided in handler as Array<O.e0_2>) {
                    // Each entry opens its own V(680853375) group, closed by q(false) at the end
                    // of the loop body. The two outer V calls are closed by the two q(false) calls
                    // after the loop.
                    composer.V(680853375)
                    val canOverride = provided.canOverride
                    val local = provided.local as runtime.ComposeScope<Any?>
                    // Entries that can override are always put. Other entries are put only when
                    // the parent lacks their local. Example: with two entries where the
                    // non-overridable one is already in the parent, only the other is put.
                    if (!canOverride) {
                        val parentScope = captured as Q.d_2
                        // Values already provided by the parent scope are kept.
                        if (!(parentScope as S.c_2).containsKey(local)) {
                            builder.put(local, local.x0(provided.value, composer))
                        }
                    } else {
                        builder.put(local, local.x0(provided.value, composer))
                    }
                    composer.q(false)
                }
                val result = builder.a()
                composer.q(false)
                composer.q(false)
                result
            }
            17 -> {
                val composer = first as O.u_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    val semantics = q8.h0_2.l(Z.i_2.l, false, O0.b_2.q)
                    val popupLayout = handler as O0.t_2
                    // The final float is 1.0f once the popup can calculate its position and 0.0f
                    // before that; it is applied on top of the semantics and O0.i_2 modifiers.
                    val modifier = Ic.l_2.u(q8.h0_2.j(semantics, O0.i_2(popupLayout, 1)),
                            if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f)
                    val state = captured as O.D0_2
                    val content = Zb.m_2.o(composer, 606497925, O0.c_2(state, 2))
                    composer.V(1406149896)
                    val measurePolicy = O0.e_2.c
                    composer.V(-1323940314)
                    val density = composer.k(androidx.compose.ui.platform.V_2.e) as L0.b_2
                    val layoutDirection = composer.k(androidx.compose.ui.platform.V_2.k) as L0.j
                    val viewConfiguration = composer.k(androidx.compose.ui.platform.V_2.p) as androidx.compose.ui.platform.D0_2
                    val constructor = t0.j.b
                    val skippableContent = r0.r.m(modifier)
                    if (composer.a !is O.a_2) {
                        O.v_2.E()
                    }
                    composer.Y()
                    // composer.L picks between l(constructor) and j0(). The four N calls then pass
                    // the measure policy, density, layout direction and view configuration, in
                    // that order.
                    if (composer.L) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.v_2.N(composer, t0.j.e, measurePolicy)
                    O.v_2.N(composer, t0.j.d, density)
                    O.v_2.N(composer, t0.j.f, layoutDirection)
                    O.v_2.N(composer, t0.j.g, viewConfiguration)
                    // The modifier-derived content runs before the popup content, and t7.i2_2.z
                    // then closes what this branch opened.
                    skippableContent.invoke(O.n0_2(composer), composer, 0)
                    composer.V(2058660585)
                    content.invoke(composer, 6)
                    t7.i2_2.z(composer, false, true, false, false)
                }
                Unit
            }
            18 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val context: Context = captured as ManageUserDataActivity
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236).show()
                Unit
            }
            19 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val context: Context = captured as NotificationSettingsActivity
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            20 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val context: Context = captured as ForgotPasswordActivity
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            21 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                // The dialog owner held by the captured host must be a Context.
                val context = (captured as ScreenHost).owner as Context
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            22 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                // The presenter's own context serves as the alert context.
                val context = (captured as ViewController).context
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            23 -> {
                val composer = first as O.u_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    // Reads the current EditState from the captured holder each time this runs,
                    // and passes the view model's back-press and edit-toggle handlers as
                    // callbacks.
                    val value = (captured as O.D0_2).value as EditState
                    val viewModel = handler as EditViewModel
                    Components.EditableHeader(value, viewModel::handleBackPressed, viewModel::toggleEditing, 0.0f, composer, 0, 8)
                }
                Unit
            }
            24 -> {
                val composer = first as O.u_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    O.v_2.a
                    // The handler string and the button's p field are passed together to m3.d_2.i.
                    val label = (captured as PrimaryButton).p
                    m3.d_2.i(handler as String, label, composer, 0)
                }
                Unit
            }
            25 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val fragment: androidx.fragment.app.z_2 = captured as SearchFragment
                val context = fragment.R0().context
                val string = fragment.j0(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            26 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val context: Context = captured as NotificationDetailActivity
                val string = context.getString(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            27 -> {
                val error = first as String
                (handler as i.f_2).dismiss()
                val fragment: androidx.fragment.app.z_2 = captured as ResultsFragment
                val context = fragment.R0().context
                val string = fragment.j0(2131886211)
                Components.showAlert(context, error, null, string, null, null, 236)
                Unit
            }
            28 -> {
                val composer = first as O.u_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    O.v_2.a
                    val sliderState = captured as i0.N_2
                    // Reads the range ends g.g and g.h from the slider state and passes them, with
                    // the composer, to the handler function.
                    val start = sliderState.g.g
                    val end = sliderState.g.h
                    (handler as (Any?, Any?, Any?, Any?) -> Any?).invoke(start, end, composer, 0)
                }
                Unit
            }
            else -> {
                // Reached by any kind not listed above, including negative ones. It uses the same
                // skip check, then passes the handler and the captured map to a.a_2.j.
                val composer = first as O.u_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.P()
                } else {
                    O.v_2.a
                    a.a_2.j((handler as i0.L_2) as i0.J_2, captured as Map<Any?, Any?>, composer, 64, 0)
                }
                Unit
            }
        }
    }
}
