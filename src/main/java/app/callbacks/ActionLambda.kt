/*
 * Runs one of several one-argument callbacks, chosen by kind when the object is built. invoke
 * casts the argument and the captured target to the types its branch expects, then either returns
 * a computed value (a clamped delta, a copied state, a boolean) or runs side effects and returns
 * Unit. Any kind other than 0 to 28 falls to the else branch, which ignores the target. A
 * mismatched argument or target fails with ClassCastException.
 */
package app.callbacks

import L.T0_2
import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.FutureTask
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

// Single-argument callback whose behaviour is selected by [kind]; [target] is the captured object.
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1,), (Any?) -> Any? {
    override fun invoke(p0: Any?,): Any? = when (kind) {

    0 -> {
    var floatValue = (p0 as Number).toFloat()
    val receiver = target as J.v0_2
    val newValue = receiver.a() + floatValue
    val maximum = receiver.b
    // Clamp the delta so the offset stays between 0 and the maximum.
    if (newValue > (maximum.getValue() as Number).toFloat()) {
        floatValue = (maximum.getValue() as Number).toFloat() - receiver.a()
    } else if (newValue < 0.0f) {
        floatValue = -receiver.a()
    }
    // Returns the delta that was applied, not the one requested. For example, with offset 5,
    // maximum 8 and request 5 it returns 3 and leaves the offset at 8; with offset 2 and request
    // -5 it returns -2 and leaves 0.
    receiver.a.setValue(receiver.a() + floatValue)
    floatValue
}

    1 -> {
    val state = p0 as ManualEntryState
    // The target may be null, and it is copied in as paneState unchanged.
    val error = target as Int?
    state.copy(paneState = error,)
}

    2 -> {
    val builder = p0 as H1.A_2
    // Registers three destinations in this order; only the third route takes a {country} argument,
    // built from argumentType.
    m3.d_2.o(builder,"Loading",null,J7.I_2.a,126,)
    val receiver = target as AddressElementActivity
    m3.d_2.o(builder,"InputAddress",null,Zb.m_2.p(1641668884,true,J7.d_2(receiver,0,),),126,)
    val argumentType = H1.I_2.a
    val argumentBuilder = H1.f_2(argumentType,)
    m3.d_2.o(builder,"Autocomplete?country={country}",J.a0_2.d0(H1.e_2(argumentBuilder,),),Zb.m_2.p(-423411179,true,J7.d_2(receiver,1,),),124,)
    Unit
}

    3 -> {
    val text = p0 as String
    val receiver = target as J7.G_2
    cc.D_2.v(androidx.lifecycle.f0_2.l(receiver,),null,0,J7.x_2(receiver,text,null,),3,)
    Unit
}

    4 -> {
    // Kinds 4 and 5 build the same pair from one value: kind 4 puts the value first and zero
    // second, kind 5 the reverse.
    val l = android.support.v4.media.session.b_2.h(Tb.a_2.R((target as L.i0_2).a.e()),0,)
    L0.g(l,)
}

    5 -> {
    val l = android.support.v4.media.session.b_2.h(0,Tb.a_2.R((target as T0_2).b.e()),)
    L0.g(l,)
}

    6 -> {
    val requirement = p0 as c9.l0_2
    m3.d_2.t(requirement,target as PassengerProfileActivity,)
}

    7 -> {
    val density = p0 as L0.b_2
    (target as t0.B_2).V(density,)
    Unit
}

    8 -> {
    val state = p0 as NetworkingLinkVerificationState
    val payload = target as N6.e_2
    state.copy(E2.a0_2(payload,),)
}

    9 -> {
    val json = p0 as JSONObject
    // getDouble, getString and getInt throw JSONException on a missing or unconvertible key, so
    // malformed input never reaches the callback.
    val reducedPrice = json.getDouble("reduced_price").toFloat()
    val message = json.getString("message")
    val remainingUsageCount = json.getInt("remaining_usage_count")
    // The callback takes the count before the message, the reverse of the order in which they are
    // read.
    @Suppress("UNCHECKED_CAST")
    val receiver = target as (Float, Int, String) -> Any?
    receiver(reducedPrice,remainingUsageCount,message,)
    Unit
}

    10 -> {
    val cause = p0 as Throwable?
    val cancellationException = CancellationException("Recomposer effect job completed")
    // The incoming cause is attached so that whatever receives this exception below still carries
    // the original failure.
    cancellationException.initCause(cause,)
    val receiver = target as O.l0_2
    // Under the lock on receiver.b, with a job present the state becomes ShuttingDown, the job
    // gets the exception, receiver.m is cleared, and then a completion handler is registered. With
    // no job the exception is stored in receiver.d and the state goes straight to ShutDown.
    synchronized(receiver.b,) {
        val job = receiver.c
        if (job != null) {
            receiver.o.k(O.g0_2.ShuttingDown,)
            job.f(cancellationException,)
            receiver.m = null
            (job as cc.n0_2).Y(false,true,ListCallback4(receiver,22,cause,),)
        } else {
            receiver.d = cancellationException
            receiver.o.k(O.g0_2.ShutDown,)
        }
    }
    Unit
}

    11 -> {
    (target as O.A_2).v(p0,)
    Unit
}

    12 -> {
    val state = p0 as PartnerAuthState
    val authSession = state.b()
    val receiver = target as PartnerAuthViewModel
    // A null auth session takes the first pair of calls; otherwise the session is logged as being
    // restored before a different call runs.
    if (authSession == null) {
        E2.Q_2.c(receiver,P6.m_2.s,null,P6.n_2(receiver,null,),2,)
        E2.Q_2.a(receiver,N6.n_2(receiver,null,),com.stripe.android.financialconnections.features.partnerauth.i_2.m,)
    } else {
        receiver.r.d("Restoring auth session " + state.b(),)
        E2.Q_2.a(receiver,A6.a0_2(receiver,null,6,),com.stripe.android.financialconnections.features.partnerauth.s_2.m,)
    }
    Unit
}

    13 -> {
    (p0 as i.f_2).dismiss()
    val receiver = target as ManageUserDataActivity
    // The tapped dialog is dismissed before a new one is shown, and both result callbacks capture
    // that new dialog and the activity for when the delete-customer-account POST finishes.
    val dialog: Dialog = m0.c_2.n0(receiver,)
    dialog.show()
    val requests = T8.c_2.a()
    val successCallback = ListCallback4(dialog,26,receiver,)
    val errorCallback = A.N_2(dialog,18,receiver,)
    N8.g.a(requests,N8.i_2.POST,"delete-customer-account",null,null,false,Ab.o_2(15,successCallback,),H6.h_2(errorCallback,7,),108,)
    Unit
}

    14 -> {
    val url = p0 as String
    val receiver = target as Va.f_2
    // receiver.b() runs before a new player is made, and the player is stored in receiver.h before
    // setup so the completion listener sees it. prepare() blocks until the source is ready.
    receiver.b()
    try {
        val player = MediaPlayer()
        receiver.h = player
        player.setOnCompletionListener(Va.e_2(receiver,),)
        (receiver.h as MediaPlayer).setDataSource(url,)
        (receiver.h as MediaPlayer).prepare()
        (receiver.h as MediaPlayer).start()
    } catch (exception: Exception,) {
        // Any failure while setting the source, preparing or starting is shown as a message with
        // the exception text and a title from a string resource.
        val message = exception.toString()
        val title = (receiver.a as Context).getString(2131886211,)
        m0.c_2.m0(
            receiver.a as Context,
            message,
            null,
            title,
            null,
            null,
            236,)
    }
    Unit
}

    15 -> {
    val check = (target as W.g).c
    // With no check installed every argument passes as true.
    if (check != null) check.a(p0,) else true
}

    16 -> {
    val receiver = target as X.x_2
    // Does nothing when receiver.b is set; otherwise it forwards the argument while holding the
    // lock on receiver.g.
    if (!receiver.b) {
        synchronized(receiver.g as P.f_2,) {
            (receiver.i as X.w_2).c(p0,)
        }
    }
    Unit
}

    17 -> {
    (target as X7.i_2).O0().j()
    Unit
}

    18 -> {
    val range = p0 as Xb.g
    ac.k_2.J0(target as CharSequence, range,)
}

    19 -> {
    val node = p0 as androidx.compose.ui.platform.v0_2
    val owner = target as androidx.compose.ui.platform.z_2
    // The work runs only while the node is still in its own m collection.
    if (node.m.contains(node,)) {
        val snapshotObserver: t0.Z_2 = owner.d.snapshotObserver
        snapshotObserver.a(node,owner.F,androidx.compose.ui.platform.n_2(node,1,owner,),)
    }
    Unit
}

    20 -> {
    F.o_2(8,target as androidx.compose.ui.platform.Z_2,)
}

    21 -> {
    (target as ec.l_2).n(Unit,)
    Unit
}

    22 -> {
    (target as FutureTask<*>).cancel(true,)
    Unit
}

    23 -> {
    val destination = p0 as c0.p_2
    // Returns false when the destination is the target itself. Otherwise t0.g.o must yield a
    // c0.p_2, or checkNotNull throws IllegalStateException.
    if (destination == target as c0.p_2?) {
        false
    } else {
        checkNotNull(t0.g.o(destination,1024,) as? c0.p_2) { "Focus search landed at the root." }
        m3.d_2.L(destination,)
    }
}

    24 -> {
    // Ignores both argument and target.
    Unit
}

    25 -> {
    val scope = p0 as e0.B_2
    val receiver = target as e0.F_2
    scope.l = receiver.v
    scope.m = receiver.w
    scope.n = receiver.x
    scope.o = receiver.y
    scope.p = receiver.z
    scope.q = receiver.A
    scope.t = receiver.B
    scope.u = receiver.C
    scope.v = receiver.D
    scope.w = receiver.E
    scope.x = receiver.F
    scope.y = receiver.G
    scope.z = receiver.H
    scope.r = receiver.I
    scope.s = receiver.J
    scope.A = receiver.K
    Unit
}

    26 -> {
    val result = p0 as e7.i_2?
    if (result != null) {
        (target as GooglePayLauncherActivity).O0(result,)
    }
    Unit
}

    27 -> {
    val result = p0 as e7.C_2?
    if (result != null) {
        (target as GooglePayPaymentMethodLauncherActivity).O0(result,)
    }
    Unit
}

    28 -> {
    val item = p0 as app.contact.K_2
    m3.d_2.A((target as app.payment3.OnboardingPaymentMethod).context,item.o,)
}

    else -> {
    val host = p0 as F8.u_2
    f6.C_2(host,)
}
}
}
