/*
 * Bundles many unrelated one-argument callbacks into one class. invoke switches on caseIndex and
 * casts the argument and the four captures to whatever that case expects, so each caller must pass
 * its captures in the order its case reads them. The two secondary constructors reorder their
 * parameters before delegating, one selecting case 12 and the other case 0. The cases cover text
 * edits, animation stepping, payment and login requests, date picking, booking replies, view
 * inflation, sheet anchors and focus with autofill. Any index outside 0 to 13 runs the focus and
 * autofill branch.
 */
package app.api

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import org.json.JSONObject
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import L.M1_2
import app.api2.DispatchedCallback
import app.api2.SessionManager
import app.form.ConfigOption
import app.contact.LoginType
import app.di3.ServiceLocator
import app.form.CurrentUser
import app.input.InputField
import app.input.InputValue
import app.model.BookingInfo
import app.model.Ride
import app.ui.helpers.Helpers
import payment.model.PaymentParams

/**
 * Single-argument callback holding up to four captured values; [caseIndex] selects
 * which behaviour [invoke] runs and how the captures are interpreted.
 */
class AnimationCallbacks(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reorders its arguments so that case 12 finds each one where it reads it: the float ref goes
     * to firstCapture, the O.U_2 to secondCapture, the H_2 to thirdCapture and the C_2 to
     * fourthCapture.
     */
    constructor(
        first: O.U_2,
        second: app.animation.H_2,
        third: Ref.FloatRef,
        fourth: cc.C_2
    ) : this(third, first, second, fourth, 12)

    /**
     * Keeps the first float ref as firstCapture and swaps the next two, so the second float ref
     * becomes secondCapture and the decay spec becomes thirdCapture, where case 0 reads them;
     * FloatAnimator relies on this order.
     */
    constructor(
        first: Ref.FloatRef,
        second: DecaySpec,
        third: Ref.FloatRef,
        fourth: FloatAnimationSpec
    ) : this(first, third, second, fourth, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            13 -> {
        val newValue = argument as String
        val value = (thirdCapture as O.D0_2).value as InputValue
        // For example, with a complete value and current text of 5 characters, a 6-character edit
        // is ignored while a 4-character edit is still parsed.
        val currentValue = (fourthCapture as O.D0_2).value as String

        // A complete value only accepts edits that do not make it longer
        if (!value.isComplete() || newValue.length <= currentValue.length) {
            // A null parse result drops the edit silently; any other result goes to the callback
            // in secondCapture.
            val parsed = (firstCapture as InputField).parseValue(newValue)
            if (parsed != null) {
                (secondCapture as (InputValue) -> Any?).invoke(parsed)
            }
        }
        Unit
    }
            12 -> {
        val frameTimeNanos = (argument as Number).toLong()
        // When secondCapture holds a non-null D0_2, its value replaces the frame time as the time
        // used for play time below, while the registry start is still reset to the raw frame time.
        val frameClockNanos = (secondCapture as O.U_2).value as O.D0_2?
        val startTime = if (frameClockNanos != null) (frameClockNanos.value as Number).toLong() else frameTimeNanos

        val registry = thirdCapture as app.animation.H_2
        val state = registry.c
        val animationManager = registry.a

        val onCancelCallback = fourthCapture as cc.C_2
        val cancelChecker = firstCapture as Ref.FloatRef

        // Restarts the timeline on the first frame, while c is still Long.MIN_VALUE, or when the
        // float in firstCapture no longer equals what r0.e_2.l derives from fourthCapture.
        // Flagging every animatable with r makes each one re-base its own start on the next step.
        if (state == Long.MIN_VALUE || cancelChecker.element != r0.e_2.l(onCancelCallback.o())) {
            // Initialize registry
            registry.c = frameTimeNanos
            val animatableCount = animationManager.n
            val animatables = animationManager.l
            if (animatableCount > 0) {
                for (i in 0 until animatableCount) {
                    val animatable = animatables[i] as app.animation.E_2
                    animatable.r = true
                }
            }
            cancelChecker.element = r0.e_2.l(onCancelCallback.o())
        }

        val durationProgress = cancelChecker.element

        // A factor of 0f sets every animatable's o.value straight to p.d and avoids the division
        // below.
        if (durationProgress == 0f) {
            val animatableCount = animationManager.n
            if (animatableCount > 0) {
                val animatables = animationManager.l
                for (i in 0 until animatableCount) {
                    val animatable = animatables[i] as app.animation.E_2
                    val finalValue = animatable.p.d
                    animatable.o.value = finalValue
                    animatable.r = true
                }
            }
        } else {
            // Example: 16,000,000 ns since the reset with a factor of 2f gives 8,000,000 ns of
            // play time, and a factor of 0.5f gives 32,000,000.
            val playTimeNanos = ((startTime - registry.c) / durationProgress).toLong()
            var allStopFinished = true

            val animatableCount = animationManager.n
            if (animatableCount > 0) {
                val animatables = animationManager.l
                for (i in 0 until animatableCount) {
                    val animatable = animatables[i] as app.animation.E_2
                    if (!animatable.q) {
                        animatable.t.b.value = false
                        // A flagged animatable takes the current play time as its offset s, so its
                        // own play time starts at 0. With 8,000,000 here and 24,000,000 one frame
                        // later, it sees 16,000,000.
                        if (animatable.r) {
                            animatable.r = false
                            animatable.s = playTimeNanos
                        }
                        val playTime = playTimeNanos - animatable.s
                        val currentValue = animatable.p.b(playTime)
                        animatable.o.value = currentValue
                        // Once p.g returns true, the animatable is skipped on later frames.
                        animatable.q = animatable.p.g(playTime)
                    }
                    if (!animatable.q) {
                        allStopFinished = false
                    }
                }
            }
            // d stays true while at least one animatable has q false.
            registry.d.value = !allStopFinished
        }
        Unit
    }
            11 -> {
        val scope = argument as y.j
        val animatable = firstCapture as y.c_2
        r0.e_2.q(scope, animatable.c)
        val animationState = scope.e
        val frame = y.c_2.a(animatable, animationState.value)
        val endListener = thirdCapture as ((y.c_2) -> Any?)?

        if (frame != animationState.value) {
            animatable.c.m.value = frame
            (secondCapture as y.l_2).m.value = frame
            endListener?.invoke(animatable)
            scope.a()
            (fourthCapture as Ref.BooleanRef).element = true
        } else {
            endListener?.invoke(animatable)
        }
        Unit
    }
            10 -> {
        val params = argument as PaymentParams
        val api = ServiceLocator.getApi()

        // The list is read from the ref when the callback runs, not when it was built, so later
        // assignments to the ref are sent.
        val paymentFields = Helpers.toJsonArray((secondCapture as Ref.ObjectRef<*>).element as List<*>)

        // The reply goes to DispatchedCallback case 17, together with thirdCapture and the
        // activity.
        api.velbeBex(
            firstCapture as HashMap<Any?, Any?>,
            paymentFields,
            params,
            DispatchedCallback(
                thirdCapture,
                17,
                fourthCapture as VelbeBexActivity
            )
        )
        Unit
    }
            9 -> {
        val registry = firstCapture as W.j
        val stateHolder1 = thirdCapture as O.D0_2
        val stateHolder2 = fourthCapture as O.D0_2

        // The provider is built before the check, and the same provider is registered afterwards.
        val valueProvider = Dc.k_2(stateHolder1, stateHolder2, registry, 6)

        val value = valueProvider.l()
        // A null value skips the check. A value the registry rejects throws
        // IllegalArgumentException, with the wording chosen by whether it is an O.X_2 whose l is
        // one of the three O.Q_2 constants.
        if (value != null && !registry.a(value)) {
            val message = if (value is O.X_2) {
                val policy = value.l
                if (policy != O.Q_2.n && policy != O.Q_2.p && policy != O.Q_2.o) {
                    "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                } else {
                    "MutableState containing " + value.value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                }
            } else {
                value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
            }
            throw IllegalArgumentException(message)
        }

        // The key comes from secondCapture, and the result of F.o_2 with 7 and the registry's
        // return is this case's result.
        F.o_2(7, registry.d(secondCapture as String, valueProvider))
    }
            8 -> {
        val timestamp = argument as Long
        // The yyyy-MM-dd string is stored both in the ref and in the user's field values under the
        // option's key. The saved value therefore keeps this fixed form, while the text field
        // shows the locale's short date.
        val dateString = SimpleDateFormat("yyyy-MM-dd").format(timestamp)
        val stateHolder = firstCapture as Ref.ObjectRef<Any?>
        stateHolder.element = dateString

        val user = secondCapture as CurrentUser
        val option = thirdCapture as ConfigOption
        val config = user.fieldValues as HashMap<Any?, Any?>
        config[option.key] = dateString

        val inputString = stateHolder.element as String
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        var date: Date? = null
        try {
            date = sdf.parse(inputString)
        } catch (e: ParseException) {
            // A parse failure is only logged; date stays null and the field is set to an empty
            // string.
            e.printStackTrace()
            e.toString()
        }

        val formattedString = if (date != null) {
            DateFormat.getDateInstance(DateFormat.SHORT).format(date)
        } else {
            ""
        }

        val textInput = fourthCapture as TextInputEditText
        textInput.setText(formattedString)
        Unit
    }
            7 -> {
        val jsonResponse = argument as JSONObject
        val message = jsonResponse.getString("message")
        // getString and getJSONObject throw JSONException for an absent key, so a reply without
        // message, reservation_info, standard_node or proposed_datetimes stops here and nothing is
        // stored.
        val reservationInfo = jsonResponse.getJSONObject("reservation_info")
        val bookingInfo = BookingInfo(reservationInfo)
        val standardNode = jsonResponse.getJSONObject("standard_node")
        val ride = Ride(standardNode)

        val proposedArray = reservationInfo.getJSONArray("proposed_datetimes")
        val proposedRides = ArrayList<Ride>()
        val arrayLength = proposedArray.length()

        for (i in 0 until arrayLength) {
            val rideObj = proposedArray.get(i) as JSONObject
            val rideData = Ride(rideObj)
            proposedRides.add(rideData)
        }

        // Consumers read the details by position: proposed rides, booking info, ride, then
        // message.
        val detailsList = ArrayList<Any?>()
        detailsList.add(proposedRides)
        detailsList.add(bookingInfo)
        detailsList.add(ride)
        detailsList.add(message)

        val map = firstCapture as HashMap<Any?, Any?>
        // A second reply for the same Date overwrites its entry without growing the map, so the
        // check below compares distinct dates against the size of thirdCapture.
        map[secondCapture as Date] = detailsList

        val results = thirdCapture as List<*>

        // All requested dates answered: hand the collected results over
        if (map.size == results.size) {
            (fourthCapture as (Any?) -> Any?).invoke(map)
        }
        Unit
    }
            6 -> {
        val context = argument as Context
        // A null fragment falls back to an inflater obtained from the context.
        val fragment = firstCapture as Fragment?
        val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)

        // The FrameLayout is created only to serve as the parent argument and is passed together
        // with false. The binding is stored in thirdCapture before the container is cleared and
        // refilled.
        val fragmentView = FrameLayout(context)
        val fragmentViewBinding = (secondCapture as (LayoutInflater, ViewGroup, Boolean) -> Y1.a_2)
            .invoke(layoutInflater, fragmentView, false)

        (thirdCapture as t0.b0_2).a = fragmentViewBinding

        val containerLayout = fourthCapture as X.r
        containerLayout.clear()

        val viewBinding = fragmentViewBinding
        // Only a ViewGroup root is handed to N0.m_2.e with the container; any other root is still
        // returned below.
        val viewGroup = viewBinding.a() as? ViewGroup
        if (viewGroup != null) {
            N0.m_2.e(viewGroup, containerLayout)
        }

        viewBinding.a()
    }
            5 -> {
        val scope = argument as x.h_2
        // The z index is the number of entries in that list, for example 3f for three entries.
        val zIndex = ((firstCapture as L2.b_2).b().e.l.value as List<*>).size.toFloat()

        // Scopes whose key is not in fourthCapture's list get the fixed x.v_2.b and x.w_2.b pair
        // at z index 0f, without calling the two lambdas.
        if (((fourthCapture as O.D0_2).value as List<*>).contains(scope.a())) {
            val enter = (secondCapture as (x.h_2) -> x.v_2).invoke(scope)
            val exit = (thirdCapture as (x.h_2) -> x.w_2).invoke(scope)
            x.o_2(enter, exit, zIndex, 8)
        } else {
            x.o_2(x.v_2.b, x.w_2.b, 0f, 12)
        }
    }
            4 -> {
        val animateTime = (argument as L0.i_2).a
        val baseSheetState = firstCapture as M1_2
        val prevAnchorsMap = baseSheetState.d()

        // A LinkedHashMap keeps the set's iteration order, and states whose calculator returns
        // null get no anchor.
        val newAnchorsMap = LinkedHashMap<Any?, Float>()
        val states = secondCapture as Set<*>
        for (state in states) {
            val nanos = L0.i_2(animateTime)
            val calculateAnchor = fourthCapture as (Any?, L0.i_2) -> Float?
            val offsetValue = calculateAnchor.invoke(state, nanos)
            if (offsetValue != null) {
                newAnchorsMap[state] = offsetValue
            }
        }

        // Nothing happens unless the rebuilt map differs from the current one.
        if (prevAnchorsMap != newAnchorsMap) {
            val previousState = baseSheetState.f.value
            val oldAnchorsEmpty = baseSheetState.d().isEmpty()

            baseSheetState.m.value = newAnchorsMap

            var anchorsChanged = true
            // When there were no anchors before, e.value is looked up in d(). A hit stores the
            // result in g and skips the snap below, while a miss lets the snap run.
            if (oldAnchorsEmpty) {
                val newTarget = baseSheetState.d()[baseSheetState.e.value]
                anchorsChanged = newTarget != null
                if (anchorsChanged) {
                    baseSheetState.g.value = newTarget
                }
            }

            // Snapping therefore runs on every later change, and on the first change only when
            // that lookup misses.
            val shouldSnap = !anchorsChanged || !oldAnchorsEmpty
            if (shouldSnap) {
                val sheetCallbacks = thirdCapture as L.E0_2?
                if (sheetCallbacks != null) {
                    val previousTarget = previousState as L.U0_2
                    val previousTargetOffset = prevAnchorsMap[previousTarget]
                    // Keep the previous target if it still has an anchor, else fall back
                    val target = when (previousTarget.ordinal) {
                        0 -> L.U0_2.Hidden
                        1, 2 -> when {
                            newAnchorsMap.containsKey(L.U0_2.HalfExpanded) -> L.U0_2.HalfExpanded
                            newAnchorsMap.containsKey(L.U0_2.Expanded) -> L.U0_2.Expanded
                            else -> L.U0_2.Hidden
                        }
                        else -> throw B2.a_2()
                    }
                    // Eb.B_2.Z is applied to the new map and the target, and its result is read as
                    // the target's new offset.
                    val newAnchorPos = (Eb.B_2.Z(newAnchorsMap, target) as Number).toFloat()

                    // Example: if the previous HalfExpanded sat at 400f and the new target is also
                    // at 400f, no call is made. At 350f, b is called with h's velocity when k is
                    // non-null, otherwise c is called.
                    if (previousTargetOffset == null || newAnchorPos != previousTargetOffset) {
                        val sheetState = sheetCallbacks.a
                        if (sheetState.b.k.value != null) {
                            val velocity = (sheetState.b.h.value as Number).toFloat()
                            sheetCallbacks.b.invoke(target, velocity)
                        } else {
                            sheetCallbacks.c.invoke(target)
                        }
                    }
                }
            }
        }
        Unit
    }
            3 -> {
        val inputService = firstCapture as F0.F_2?

        if (inputService != null) {
            val fieldState = secondCapture as J.x0_2
            // The update runs only when an input service is present and fieldState.b() is true,
            // and it stores its result in d. J.o_2() is returned either way.
            if (fieldState.b()) {
                val result = J.a0_2.o0(
                    inputService,
                    thirdCapture as F0.D_2,
                    fieldState.c,
                    fourthCapture as F0.l_2,
                    fieldState.r,
                    fieldState.s
                )
                fieldState.d = result
            }
        }

        J.o_2()
    }
            2 -> {
        val entry = argument as H1.j
        (firstCapture as Ref.BooleanRef).element = true

        // The BooleanRef in firstCapture is set before the controller is called, so it stays true
        // even if that call throws; args may be null.
        val controller = secondCapture as H1.C_2
        val destination = thirdCapture as H1.x_2
        val args = fourthCapture as Bundle?
        controller.a(destination, args, entry, Eb.v_2.l)
        Unit
    }
            1 -> {
        val code = argument as String
        val sessionManager = firstCapture as SessionManager
        // With no API client, nothing is sent and neither callback runs. A null
        // ServiceLocator.session throws NullPointerException at the !! below.
        val api = sessionManager.apiClient.get()

        api?.let {
            val type = LoginType.EMAIL
            val userId = ServiceLocator.session!!.getUserId()
            val id = secondCapture as String

            // Errors go to ErrorCallback case 2 with the code, and success goes to
            // DispatchedCallback case 0 with fourthCapture.
            val error = ErrorCallback(sessionManager, thirdCapture, code, 2)

            it.send(type, userId, id, error, DispatchedCallback(sessionManager, 0, fourthCapture))
        }
        Unit
    }
            0 -> {
        val animatable = argument as y.j
        val frameTime = (animatable.e.value as Number).toFloat()

        val frameTime2 = firstCapture as Ref.FloatRef
        // playTime is the change in e.value since the previous call. The ref starts wherever the
        // caller set it (0f from FloatAnimator), so the first change equals e.value itself.
        val playTime = frameTime - frameTime2.element

        val velocity = (thirdCapture as DecaySpec).a(playTime)
        frameTime2.element = (animatable.e.value as Number).toFloat()

        // secondCapture receives a.b of f on every call, and FloatAnimator returns this ref's last
        // value.
        val velocity2 = (animatable.a.b.invoke(animatable.f) as Number).toFloat()
        (secondCapture as Ref.FloatRef).element = velocity2

        // Example: a change of 15f against 14f from the decay spec differs by 1f and calls
        // animatable.a(), while 14.8f lets it continue.
        if (abs(playTime - velocity) > 0.5f) {
            animatable.a()
        }
        Unit
    }
            else -> {
        val focusState = argument as c0.o_2
        val compositionFirstRun = fourthCapture as O.U_2

        // onFocusChanged fires only on a real change, and the holder is updated afterwards so the
        // same focus state does not fire twice.
        if ((compositionFirstRun.value as Boolean) != focusState.a()) {
            (firstCapture as InputField).onFocusChanged(focusState.a())
        }
        compositionFirstRun.value = focusState.a()

        val autofill = secondCapture as a0.c_2?
        if (autofill != null) {
            val inputFieldState = thirdCapture as a0.g
            // Autofill is notified only when secondCapture is non-null and b is set. Gaining focus
            // reports entry with a Rect built from the four R() results of b, and losing focus
            // reports exit; both calls pass d.
            if (inputFieldState.b != null) {
                val focused = focusState.a()
                val compositionFirstRun2 = inputFieldState.d

                if (focused) {
                    val requestApi = autofill as a0.a_2
                    val positionChangedNode = inputFieldState.b
                        ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")

                    val sizeSet1 = Tb.a_2.R(positionChangedNode.a)
                    val sizeSet2 = Tb.a_2.R(positionChangedNode.b)
                    val sizeXY1 = Tb.a_2.R(positionChangedNode.c)
                    val sizeXY2 = Tb.a_2.R(positionChangedNode.d)

                    val wrapViewAnimatedRect = Rect(sizeSet1, sizeSet2, sizeXY1, sizeXY2)
                    val view = requestApi.a
                    requestApi.c.notifyViewEntered(view, compositionFirstRun2, wrapViewAnimatedRect)
                } else {
                    val cancel = autofill as a0.a_2
                    val view = cancel.a
                    cancel.c.notifyViewExited(view, compositionFirstRun2)
                }
            }
        }
        Unit
    }
        }
    }
}
