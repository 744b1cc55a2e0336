/*
 * Runs many unrelated single-argument callbacks from one Lambda subclass. Each instance captures
 * up to three values (receiver, argument, holder) and a case index. invoke casts p1 and those
 * captures to the types its case needs, then runs that case. Cases include checking how much of a
 * scroll was consumed, turning per-date search results into PropositionSet lists, placing measured
 * children, saving Mavericks state into a Bundle, drawing text selection highlights, building
 * payment selections and attaching views to a compose view. Cases share no state, and a capture of
 * the wrong type throws ClassCastException.
 */
package app.api

import A.j
import A.p0_2
import android.content.Context
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.FragmentContainerView
import app.api2.FixedLinesSearch
import app.api2.PropositionSet
import app.api2.SessionManager
import app.model.Settings2
import com.airbnb.mvrx.MavericksState
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import deeplink.DeeplinkType as Deeplink
import app.model.Ride as PDRTProposition
import app.model.BookingInfo as PRequestInfo
import io.ralbetia.models.backend.PRestError
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity
import java.io.Serializable
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import org.json.JSONObject
import t7.e2_2

/**
 * A lambda object with multiple operation cases, dispatched on [caseIndex].
 *
 * @property receiver First captured value.
 * @property argument Second captured value.
 * @property holder Third captured value.
 * @property caseIndex Integer index selecting the operation body.
 */
class MultiCaseLambda(
    val receiver: Any?,
    val argument: Any?,
    val holder: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Dispatches on caseIndex; any index outside 0..28 falls to the else branch. Cases 8, 9, 11,
     * 12, 20, 24 and 25 return their own value, and all others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0: the sign turns the request into the consumer's direction, and
                // multiplying the result by the same sign turns it back. For example, with o false
                // and 10f requested, -10f is passed, and a return of -4f becomes 4f.
                val amountToScroll = (p1 as Number).toFloat()
                val sign = if ((receiver as j).o) 1.0f else -1.0f
                val scrollAmount = sign * amountToScroll
                val scrollScale = (argument as p0_2).a(scrollAmount) * sign
                // Only a partial consumption cancels, so a result of 0 for any nonzero request
                // always cancels. An equal or larger absolute value lets the scroll go on.
                if (Math.abs(scrollScale) < Math.abs(amountToScroll)) {
                    val cancellation =
                        CancellationException("Scroll animation cancelled because scroll was not consumed ($scrollScale < $amountToScroll)")
                    // Sets the cause to null up front, so initCause can't be called again on this
                    // exception.
                    cancellation.initCause(null)
                    (holder as cc.e0_2).f(cancellation)
                }
            }

            1 -> {
                // Case 1: each entry has a Date key and either a PRestError or a list with
                // propositions at index 0 and booking info at index 1.
                val r = p1 as HashMap<*, *>
                val res = arrayListOf<PropositionSet>()
                r.iterator().forEach {
                    // An errored date still yields a PropositionSet, with no propositions and
                    // success false, so res gets one entry per map key.
                    val dates = if (it.value is PRestError) {
                        PropositionSet(
                            date = it.key as Date,
                            propositions = emptyList(),
                            error = (it.value as PRestError).errorCode,
                            success = false
                        )
                    } else {
                        val date = it.key as Date
                        val asList = it.value as ArrayList<*>
                        val propositions = asList[0] as List<PDRTProposition>
                        val requestInfo = asList[1] as PRequestInfo
                        // the fourth element is type-checked but not kept
                        asList[3] as String
                        PropositionSet(
                            date = date,
                            propositions = propositions,
                            requestInfo = requestInfo,
                            error = null
                        )
                    }
                    // res follows HashMap iteration order, not date order.
                    res.add(dates)
                }
                (receiver as FixedLinesSearch).searchState.propositionSets = res
                // The argument callback gets the message and code of the PRestError that g1
                // selects only when every value is an error. Otherwise holder is called with an
                // empty string.
                val values = Eb.n_2.A1(r.values)
                if (values.filterIsInstance<PRestError>().size == values.size) {
                    (Eb.n_2.g1(Eb.n_2.A1(r.values)) as PRestError).let {
                        (argument as (String?, Int?) -> Any?)(it.errorMessage, it.errorCode)
                    }
                } else {
                    (holder as (Any?) -> Any?)("")
                }
            }

            // Case 2: the error is broadcast first, then the captured string goes to the argument
            // callback.
            2 -> {
                (receiver as SessionManager).broadcastError((p1 as String))
                (argument as (Any?) -> Any?)((holder as String))
            }

            3 -> {
                // Case 3: the node's m and n both pass through K of the captured density. Flag o
                // picks P_2.e with the scope, or P_2.b with a last argument of 0.
                val scope = p1 as r0.P_2
                val node = receiver as C.O_2
                val placeable = argument as r0.Q_2
                val density: L0.b_2 = holder as r0.F_2
                if (node.o) {
                    r0.P_2.e(scope, placeable, density.K(node.m), density.K(node.n))
                } else {
                    r0.P_2.b(placeable, density.K(node.m), density.K(node.n), 0.0f)
                }
            }

            4 -> {
                val scope = p1 as r0.P_2
                // Case 4: one Long packs two ints, with the high 32 bits as the first coordinate
                // and the low 32 bits as the second. For example, a = (3L shl 32) or 7L gives 3
                // and 7, and toInt keeps a negative low word signed.
                val pos = (receiver as C.P_2).m.invoke(argument as r0.F_2) as L0.g
                r0.P_2.f(
                    scope,
                    holder as r0.Q_2,
                    (pos.a shr 32).toInt(),
                    (pos.a and 4294967295L).toInt()
                )
            }

            // Case 5 follows case 3 but reads flag q from a C.Q_2 node.
            5 -> {
                val scope = p1 as r0.P_2
                val node = receiver as C.Q_2
                val placeable = argument as r0.Q_2
                val density: L0.b_2 = holder as r0.F_2
                if (node.q) {
                    r0.P_2.e(scope, placeable, density.K(node.m), density.K(node.n))
                } else {
                    r0.P_2.b(placeable, density.K(node.m), density.K(node.n), 0.0f)
                }
            }

            6 -> {
                // Case 6: padding.a takes the layout direction, so the first offset can change
                // with the direction, while b does not. Both pass through K before the receiver is
                // placed.
                val paddingNode = holder as C.T_2
                val padding = paddingNode.m
                val measureScope = argument as r0.F_2
                val x1 = measureScope.K(padding.a(measureScope.layoutDirection))
                val y1 = measureScope.K(paddingNode.m.b)
                r0.P_2.b(receiver as r0.Q_2, x1, y1, 0.0f)
            }

            7 -> {
                // Case 7 places children with indexes from result.b up to, but not including,
                // result.d.
                val layoutDirection = (holder as r0.F_2).layoutDirection
                val helper = receiver as C.W_2
                val result = argument as C.V_2
                val startIndex = result.b
                for (index in startIndex until result.d) {
                    // The !! throws NullPointerException if a slot in that range holds no child.
                    val child = (helper.f as Array<r0.Q_2?>)[index]!!
                    val parentData = ((helper.e as List<*>)[index] as r0.B_2).g()
                    // An alignment from the child's parent data wins when it is an X_2; otherwise
                    // the helper's default d is used.
                    val childCrossAlignment = (parentData as? C.X_2)?.c ?: helper.d as G1.a_2
                    val crossAxisSize = helper.b(child)
                    val orientation = helper.a
                    // z gets the free space result.a minus the child's cross size. Orientation 1
                    // forces Ltr alignment, and the other orientation uses the real layout
                    // direction.
                    val crossAxisPosition = childCrossAlignment.z(
                        result.a - crossAxisSize,
                        if (orientation == 1) L0.j.Ltr else layoutDirection,
                        child
                    )
                    if (orientation == 1) {
                        // result.c is indexed relative to startIndex: with b = 2, child 2 reads
                        // c[0]. Orientation 1 passes (main, cross), and the other passes the pair
                        // swapped.
                        r0.P_2.b(child, result.c[index - startIndex], crossAxisPosition, 0.0f)
                    } else {
                        r0.P_2.b(child, crossAxisPosition, result.c[index - startIndex], 0.0f)
                    }
                }
            }

            8 -> {
                // Case 8: when holder names a property, its current value gives previousValue,
                // which h_2 wraps with the Throwable. A null holder or value gives null. receiver
                // then builds the returned state.
                val state = p1 as MavericksState
                val retained = (holder as KProperty1<MavericksState, *>?)?.get(state) as E2.b_2?
                val previousValue = retained?.a()
                return (receiver as (MavericksState, Any?) -> Any?)(
                    state,
                    E2.h_2(argument as Throwable, previousValue)
                ) as MavericksState
            }

            9 -> {
                // Case 9: the state goes through E2.n_2.i, and both classes are stored as
                // Serializable because Class implements it. Restoring code must read the same mvrx
                // keys.
                return Bundle().apply {
                    putBundle("mvrx:saved_instance_state", E2.n_2.i(p1 as MavericksState, false))
                    putSerializable("mvrx:saved_viewmodel_class", (receiver as Class<*>))
                    putSerializable("mvrx:saved_state_class", (argument as Class<*>))
                    // A null holder leaves saved_args out. Parcelable is tested first, so an
                    // object that is both is stored as Parcelable. Any other type throws
                    // IllegalStateException through error.
                    if (holder != null) {
                        when (holder) {
                            is Parcelable -> putParcelable("mvrx:saved_args", (holder as Parcelable))
                            is Serializable -> putSerializable("mvrx:saved_args", (holder as Serializable))
                            else -> error("Args must be parcelable or serializable")
                        }
                    }
                }
            }

            10 -> {
                // Case 10: the text e goes to receiver.a before the holder callback runs.
                val text = (argument as E6.j).e
                (receiver as androidx.compose.ui.platform.z0_2).a(text)
                (holder as () -> Any?)()
            }

            11 -> {
                // Case 11: indexes outside [0, i()) throw IllegalArgumentException before anything
                // is launched. With i() = 5, index 5 fails and 4 passes.
                val idx = (p1 as Number).toInt()
                require(idx >= 0 && idx < (receiver as F.r).i()) {
                    "Can't scroll to index $idx, it is out of bounds [0, ${(receiver as F.r).i()})"
                }
                cc.D_2.v(
                    (argument as cc.C_2),
                    null,
                    0,
                    F.E_2(holder as F.z_2, idx, null),
                    3
                )
                // Returns true once the launch call has been made.
                return true
            }

            12 -> {
                // Case 12: while the flag is true, each entry goes to navigator.b().b. The flag is
                // then set to false so a later call won't repeat it, and h0_2 is returned either
                // way.
                val pendingClear = receiver as O.U_2
                val shouldClear = pendingClear.value as Boolean
                val navigator: H1.K_2 = holder as I1.f_2
                val entries = argument as O.D0_2
                if (shouldClear) {
                    for (entry in entries.value as List<H1.j>) {
                        navigator.b().b(entry)
                    }
                    pendingClear.value = false
                }
                return C.h0_2(entries, 5, navigator)
            }

            13 -> {
                // Case 13: the whole new value is stored in argument, but only its text l is
                // compared with the last text seen.
                val newValue = p1 as F0.D_2
                (argument as O.U_2).value = newValue
                val lastText = holder as O.U_2
                val annotatedString = newValue.a
                val changed = lastText.value as String? != annotatedString.l
                val text = annotatedString.l
                lastText.value = text
                // receiver fires only when the text differs. A change elsewhere in the value that
                // leaves l equal does not fire it, while the first call with no stored text does.
                if (changed) {
                    (receiver as (Any?) -> Any?)(text)
                }
            }

            14 -> {
                // Case 14 draws nothing at all when fieldState.c() is null.
                val drawScope = p1 as g0.d_2
                val fieldState = receiver as J.x0_2
                val layoutProxy = fieldState.c()
                if (layoutProxy != null) {
                    val canvas = drawScope.A().C()
                    val fieldValue = argument as F0.D_2
                    val offsetMapping = holder as F0.s_2
                    val textLayoutResult = layoutProxy.a
                    val selectionPaint = fieldState.t
                    val selection = fieldValue.b
                    // A highlight is built only when A_2.b is false for the selection and the
                    // offsets mapped through n differ.
                    if (!z0.A_2.b(selection)) {
                        val start = offsetMapping.n(z0.A_2.d(selection))
                        val end = offsetMapping.n(z0.A_2.c(selection))
                        if (start != end) {
                            val multiParagraph = textLayoutResult.b
                            val intrinsics = multiParagraph.a_3
                            // The mapped range must fall within the length of the layout's text,
                            // or IllegalArgumentException is thrown.
                            require(start >= 0 && start <= end && end <= (intrinsics.m as z0.e_2).l.length) {
                                "Start($start) or End($end) is out of range [0..${(intrinsics.m as z0.e_2).l.length}), or start > end!"
                            }
                            val highlight: e0.f_2
                            if (start != end) {
                                val paragraphs = multiParagraph.h
                                // Starts from the paragraph J_2.c finds for start and walks
                                // forward, stopping at the first paragraph whose b is at or past
                                // end.
                                var paragraphIndex = r0.J_2.c(start, paragraphs)
                                highlight = e0.z_2.f()
                                val size = paragraphs.size
                                while (paragraphIndex < size) {
                                    val paragraphInfo = paragraphs[paragraphIndex] as z0.k_2
                                    val paragraphStart = paragraphInfo.b
                                    if (paragraphStart >= end) {
                                        break
                                    }
                                    // A paragraph whose b equals c adds no path.
                                    if (paragraphStart != paragraphInfo.c) {
                                        // The global offsets become paragraph-local through a and
                                        // are checked against that paragraph's text length, with
                                        // AssertionError on failure.
                                        val localStart = paragraphInfo.a(start)
                                        val localEnd = paragraphInfo.a(end)
                                        val paragraph = paragraphInfo.a
                                        val text = paragraph.e
                                        if (localStart < 0 || localStart > localEnd || localEnd > text.length) {
                                            throw AssertionError(
                                                "Start($localStart) or End($localEnd) is out of Range(0..${text.length}), or start > end!"
                                            )
                                        }
                                        val segment = Path()
                                        val layout = paragraph.d
                                        // getSelectionPath fills segment for the local range. A
                                        // nonzero f then shifts it by f on the second axis, but
                                        // only when the path is not empty.
                                        layout.d.getSelectionPath(localStart, localEnd, segment)
                                        val topPadding = layout.f
                                        if (topPadding != 0 && !segment.isEmpty) {
                                            segment.offset(0.0f, topPadding.toFloat())
                                        }
                                        val segmentPath = e0.f_2(segment)
                                        // Each segment is translated by an offset of 0 and the
                                        // paragraph's f before w_2.a adds it to highlight. This
                                        // keeps each paragraph at its own position.
                                        val offset = Ic.l_2.o(0.0f, paragraphInfo.f)
                                        val matrix = segmentPath.d
                                        matrix.reset()
                                        matrix.setTranslate(d0.c_2.d(offset), d0.c_2.e(offset))
                                        segment.transform(matrix)
                                        e0.w_2.a(highlight, segmentPath)
                                    }
                                    paragraphIndex++
                                }
                            } else {
                                highlight = e0.z_2.f()
                            }
                            // All paragraphs' segments are drawn together in one call with
                            // fieldState.t.
                            canvas.i(highlight, selectionPaint)
                        }
                    }
                    // Runs whenever a layout exists, whether or not a highlight was drawn.
                    app.billing.A1_2.l(canvas, textLayoutResult)
                }
            }

            15 -> {
                // Case 15: processor.f turns the ops into the new value. The session read from the
                // ObjectRef gets it before onValueChange does, and a null session just skips that
                // step.
                val ops = p1 as List<*>
                val session = (holder as Ref.ObjectRef<*>).element as F0.L_2?
                val processor = receiver as io.sentry.T0_2
                val onValueChange = argument as (Any?) -> Any?
                val newValue = processor.f(ops)
                session?.b(null, newValue)
                onValueChange(newValue)
            }

            16 -> {
                // Case 16: launches, through D_2.v, a c_2 built from the argument, the activity
                // and the result p1.
                val result = p1 as J7.q_2
                cc.D_2.v(
                    receiver as cc.C_2,
                    null,
                    0,
                    J7.c_2(argument as i6.p_2, holder as AddressElementActivity, result, null),
                    3
                )
            }

            17 -> {
                // Case 17: the anchor is placed at (0, 0), and the tooltip at spacing plus the
                // anchor's l, offset by minus half of m. For example, m = 41 gives -20, since
                // integer division truncates.
                val scope = p1 as r0.P_2
                val tooltip = receiver as r0.Q_2
                val tooltipWidth = tooltip.l
                val density: L0.b_2 = argument as r0.F_2
                // Uses u_2.b when the tooltip's l is more than twice K(u_2.a), and u_2.c
                // otherwise.
                val spacing = if (tooltipWidth > density.K(L.u_2.a) * 2) L.u_2.b else L.u_2.c
                val anchor = holder as r0.Q_2
                r0.P_2.e(scope, anchor, 0, 0)
                r0.P_2.e(scope, tooltip, density.K(spacing) + anchor.l, -tooltip.m / 2)
            }

            18 -> {
                val semantics = p1 as x0.h_2
                // Case 18: the receiver string is set under key q_2.a[2]. An action from E6.k_2 is
                // added only while the sheet's value is Open.
                x0.o_2.d.a(semantics, x0.q_2.a[2], receiver as String)
                val sheetState = argument as L.i0_2
                if (sheetState.a.e.value as L.j0_2 == L.j0_2.Open) {
                    x0.q_2.a(semantics, E6.k_2(sheetState, 18, holder as cc.C_2))
                }
            }

            19 -> {
                val layer = p1 as e0.B_2
                val scale = argument as O.D0_2
                // Case 19: l and m read the same scale value, n reads the holder's value, and x
                // takes a from the receiver's K_2.
                layer.l = (scale.value as Number).toFloat()
                layer.m = (scale.value as Number).toFloat()
                layer.n = ((holder as O.D0_2).value as Number).toFloat()
                layer.x = ((receiver as O.U_2).value as e0.K_2).a
            }

            20 -> {
                // Case 20: W() of the receiver is tried first. The context's F0() is used when the
                // receiver or W() gives null and the context is an h_2. If both fail, a null
                // manager and fragment reach h0_2.
                val fragmentManager = (receiver as androidx.fragment.app.z_2?)?.W()
                    ?: ((argument as Context) as? i.h_2)?.F0()
                // Looks up the fragment by the container view's id.
                val existingFragment = fragmentManager?.E((holder as FragmentContainerView).id)
                return C.h0_2(existingFragment, 6, fragmentManager)
            }

            21 -> {
                // Case 21: only an AndroidComposeView owner records holder and layout node in both
                // maps, adds the view between those two writes, marks it important for
                // accessibility (1) and sets a k_2 delegate through L_2.p.
                val owner = p1 as t0.X_2
                val composeView = owner as? AndroidComposeView
                val viewHolder = receiver as N0.i_2
                if (composeView != null) {
                    val layoutNode = argument as t0.B_2
                    composeView.androidViewsHandler.holderToLayoutNode[viewHolder] = layoutNode
                    composeView.androidViewsHandler.addView(viewHolder)
                    composeView.androidViewsHandler.layoutNodeToHolder[layoutNode] = viewHolder
                    viewHolder.importantForAccessibility = 1
                    l1.L_2.p(viewHolder, androidx.compose.ui.platform.k_2(layoutNode, composeView, composeView))
                }
                // The view in holder is assigned for any owner type, and only when it is not null.
                val view = (holder as Ref.ObjectRef<*>).element
                if (view != null) {
                    viewHolder.view = view as View
                }
            }

            22 -> {
                // Case 22: extras is set before getInt, which throws JSONException when id is
                // missing or not numeric. In that case id stays unchanged and dismiss is never
                // reached.
                val response = p1 as JSONObject
                // fails fast when the activity is missing
                receiver as NotificationSettingsActivity
                (argument as Settings2).apply {
                    extras = response
                    this.id = response.getInt("id")
                }
                (holder as i.f_2).dismiss()
            }

            // Case 23: the receiver callback runs before the holder string goes to a.
            23 -> {
                (receiver as () -> Any?)()
                (argument as androidx.compose.ui.platform.z0_2).a((holder as String))
            }

            24 -> {
                // Case 24: !! throws when argument is null. handleCollectBankAccountResult is
                // wrapped in h_2 and passed to P().c under the key CollectBankAccountLauncher. The
                // result, wrapped in i_2, is stored in z before h0_2 is returned.
                val registryOwner = (argument as androidx.activity.result.h_2?)!!
                val viewModel = receiver as S7.I_2
                val resultCallback = S7.h_2(
                    1,
                    viewModel,
                    S7.I_2::class.java,
                    "handleCollectBankAccountResult",
                    "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                    0,
                    1
                )
                val launcher = registryOwner.P()
                    .c("CollectBankAccountLauncher", B7.g(0), F8.N0_2(3, resultCallback))
                viewModel.z = S6.i_2(launcher)
                return C.h0_2(holder as S7.l_2, 8, viewModel)
            }

            25 -> {
                // Case 25: a key may be in b only once, and a repeat throws
                // IllegalArgumentException. It is removed from a, then mapped to the registry in
                // b, and W.f_2 is returned with registry, state holder and key.
                val stateHolder = receiver as W.g
                require(!stateHolder.b.containsKey(argument)) {
                    "Key $argument was used multiple times "
                }
                stateHolder.a.remove(argument)
                val registry = holder as W.e_2
                stateHolder.b[argument] = registry
                return W.f_2(registry, stateHolder, argument, 0)
            }

            // Case 26: a null map does nothing. Otherwise the deeplink is dispatched with the map,
            // and only after that is the flag set to false.
            26 -> {
                (p1 as HashMap<*, *>?)?.let {
                    (receiver as DeeplinkDispatcher).handleDeeplink((argument as Deeplink), it)
                    (holder as Ref.BooleanRef).element = false
                }
            }

            27 -> {
                val selectedLpm = p1 as u8.c_2
                // Case 27 compares with equals, so selecting the same method again does nothing,
                // and a null previous value always counts as different.
                if ((receiver as u8.c_2?) != selectedLpm) {
                    val code = selectedLpm.a
                    (holder as O.U_2).value = code
                    val viewModel = argument as Z7.n_2
                    val selection = viewModel.w
                    // detailMissing is also true when no selection exists. The linked code comes
                    // from K only when one does.
                    val detailMissing = (selection.value as e2_2?)?.h() == null
                    val current = selection.value as e2_2?
                    val linkedCode = if (current != null) I5.f_2.K(current) else null
                    viewModel.f.a(L7.h_2(code, linkedCode, detailMissing))
                }
            }

            28 -> {
                // Case 28: a null response passes null to holder.u.
                val response = p1 as N7.d_2?
                var paymentSelection: P7.i_2? = null
                if (response != null) {
                    val resources = (receiver as Context).resources
                    val paymentMethod = argument as u8.c_2
                    val fieldValues = response.a
                    // Keeps Params fields, drops E and p, then drops those whose m is true. Each
                    // remaining value is read from a and keyed by its l.
                    val params = fieldValues.filter { (key, _) -> (key as app.ticker.S_2).n == y8.u_2.Params }
                    val fieldParams = params.filter { (key, _) -> key != app.ticker.S_2.E && key != app.ticker.S_2.p }
                    val code = paymentMethod.a
                    val keyValues = LinkedHashMap<Any?, Any?>()
                    val userParams = fieldParams.filter { (key, _) -> !(key as app.ticker.S_2).m }
                    val values = userParams.mapValues { (_, value) -> (value as B8.a_2).a }
                    val valuesByApiKey = values.mapKeys { (key, _) -> (key as app.ticker.S_2).l }
                    // type is written first, with the payment method's code.
                    G1.a_2.y(keyValues, J.a0_2.d0("type"), code)
                    for ((key, value) in valuesByApiKey) {
                        // Each API key is matched with the regex, and the matches, mapped through
                        // n8.e_2, become the key path for y.
                        val matches = ac.h_2.a(ac.h_2("[*([A-Za-z_0-9]+)]*"), key as String)
                        val keyPath = Zb.l_2.D0(Zb.c_2(1, n8.e_2.o, Zb.i_2(matches, n8.e_2.n)))
                        G1.a_2.y(keyValues, keyPath, value as String?)
                    }
                    // Null values are dropped before the map becomes the last argument of e1_2,
                    // next to product usage from Q.
                    val presentValues = keyValues.filter { (_, value) -> value != null }
                    val additionalParams = Eb.B_2.m0(presentValues)
                    val productUsage = a.a_2.Q("PaymentSheet")
                    val createParams = t7.e1_2(
                        code,
                        paymentMethod.b,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        productUsage,
                        additionalParams
                    )
                    val options = fieldValues.filter { (key, _) -> (key as app.ticker.S_2).n == y8.u_2.Options }
                    // Only the blik code reads option K; every other code gets no blik option.
                    val blikOption = if (code == "blik") {
                        (options[app.ticker.S_2.K] as B8.a_2?)?.a?.let { t7.f1(it) }
                    } else {
                        null
                    }
                    // card reads the cvc from field p, which was left out of the params above. Any
                    // other code builds e_2 with a label from resource id c.
                    paymentSelection = if (code == "card") {
                        val cvc = (fieldValues[app.ticker.S_2.p] as B8.a_2?)?.a
                        P7.d_2(createParams, j8.G_2.e(cvc), response.c, blikOption)
                    } else {
                        val label = resources.getString(paymentMethod.c)
                        P7.e_2(
                            label,
                            paymentMethod.d,
                            paymentMethod.e,
                            paymentMethod.f,
                            createParams,
                            response.c,
                            blikOption
                        )
                    }
                }
                (holder as Z7.n_2).u(paymentSelection)
            }

            else -> {
                // Fallback case: the position is turned into an offset by l, and the range h1
                // picks from the clickable annotations at that offset gives its a to holder. A
                // missing layout or range does nothing.
                val position = (p1 as d0.c_2).a
                val layoutResult = (argument as O.U_2).value as z0.z_2?
                if (layoutResult != null) {
                    val offset = layoutResult.l(position)
                    val range = Eb.n_2.h1((receiver as z0.e_2).b("clickable", offset, offset)) as z0.d_2?
                    if (range != null) {
                        (holder as (Any?) -> Any?)(range.a)
                    }
                }
            }
        }
        // Every case that does not return its own value ends here with Unit.
        return Unit
    }
}
