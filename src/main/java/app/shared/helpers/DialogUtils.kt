/*
 * Gathers unrelated static helpers in the companion object of an abstract class; the class's own
 * abstract hooks (compare-and-set, waiter links, providers, error handling) are left to
 * subclasses. The helpers fall into groups: byte-order and float packing over arrays, Android
 * dialogs, toasts and text spans, map marker and polyline options, and composable functions. The
 * composables call down a chain: a screen finds or builds a view model, reads its state and hands
 * bound callbacks to a content function, which lays out loaded content and its account lists. Many
 * composables fold their arguments into a per-parameter "dirty" bitmask and skip their body when
 * that mask and composer.x() allow it.
 */
package app.shared.helpers

import A6.J_2
import layout.ColumnReceiver as A_2
import C6.L_2
import C6.g
import C6.h_2
import C6.t_2
import D.E_2
import Db.x_2
import E2.U_2
import E2.c0_2
import Eb.n_2
import I5.f_2
import J.I_2
import J.a0_2
import J.d0_2
import J.e0_2
import K.D_2
import K.r
import L.n2_2
import L.x0_2
import units.Direction as j
import runtime.EmptyMarker as i_2
import O.n0_2
import runtime.Composer as u_2
import runtime.L
import runtime.M
import runtime.a
import runtime.d
import runtime.x
import runtime.ComposeIcons as v_2
import kotlin.jvm.internal.Reflection as w_2
import T6.U1_2
import common.Preconditions as y_2
import V0.o_2
import X7.O_2
import X7.P_2
import X7.T_2
import Zb.m_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.D0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as F_2
import androidx.compose.ui.platform.V_2
import androidx.compose.ui.platform.k0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.Fragment as z_2
import androidx.lifecycle.LifecycleOwner as C_2
import androidx.lifecycle.r0_2
import app.map.MarkerType as e_2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.model.LatLng
import com.onesignal.m1_2
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt
import mapmodel.MapPolylineOptions as q_2
import org.json.JSONObject
import common.Decorations as C2_2
import billing.StringResources as S2_2
import t7.i2_2
import text.TextStyling as B_2

/**
 * Subclasses supply every abstract hook; the two open methods reach their results only through
 * getProvider and getSetProvider, so overriding those providers is enough to change what get and
 * getSet return.
 */
abstract class DialogUtils {

    abstract fun compareAndSetValue(future: n2.i_2, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: n2.i_2, expect: n2.h_2?, update: n2.h_2?): Boolean

    /**
     * Returns null when getProvider has nothing for the type; otherwise it asks the provider on
     * every call, so nothing is cached at this level.
     */
    open fun get(type: Class<*>): Any? {
        val provider = getProvider(type) ?: return null
        return provider.get()
    }

    abstract fun getProvider(type: Class<*>): r4.a_2?

    abstract fun handleError(error: Throwable)

    abstract fun handle(event: y5.c_2)

    abstract fun putNext(waiter: n2.h_2, next: n2.h_2?)

    abstract fun putThread(waiter: n2.h_2, thread: Thread?)

    /**
     * Casts whatever the set provider yields to Set<*>; a null or non-Set value fails that cast
     * instead of being returned.
     */
    open fun getSet(): Set<*> {
        return getSetProvider().get() as Set<*>
    }

    abstract fun getSetProvider(): r4.a_2

    abstract fun addSuppressed(error: Throwable, suppressed: Throwable)

    abstract fun compareAndSetListeners(future: n2.i_2, expect: n2.d_2?, update: n2.d_2?): Boolean

    companion object {

        const val UNSET = 0

        @JvmStatic
        fun concat(vararg arrays: ByteArray?): ByteArray {
            try {
                val stream = ByteArrayOutputStream()
                for (array in arrays) {
                    if (array != null) {
                        stream.write(array)
                    }
                }
                return stream.toByteArray()
            } catch (e: IOException) {
                throw IllegalStateException(e.message, e)
            }
        }

        @JvmStatic
        fun buildConnectionException(e: IOException, url: String?): l6.a_2 {
            val label = "($url)"
            val target = listOfNotNull("Stripe", if (url == null || url.isBlank()) null else label).joinToString(" ")
            return l6.a_2(
                "IOException during API request to " + target + ": " + e.message +
                    ". Please check your internet connection and try again. If this problem persists, you should check Stripe's service status at https://twitter.com/stripestatus, or let us know at support@stripe.com.",
                e
            )
        }

        @JvmStatic
        fun createMarkerOptions(type: e_2, markerName: String, position: LatLng?): mapmodel.MarkerOptions {
            val options = mapmodel.MarkerOptions()
            options.position = position
            options.title = markerName
            // The icon resource depends only on the type's ordinal. Ordinals 4 and 6 share one
            // resource, and any ordinal above 9 throws NoWhenBranchMatchedException, so a constant
            // added to the marker type needs its own branch here.
            val iconRes = when (type.ordinal) {
                0 -> 2131165371
                1 -> 2131165370
                2 -> 2131166094
                3 -> 2131166092
                4, 6 -> 2131166093
                5 -> 2131166095
                7 -> 2131166042
                8 -> 2131166091
                9 -> 2131166090
                else -> throw NoWhenBranchMatchedException()
            }
            options.icon = io.sentry.config.a_2.L(iconRes)
            return options
        }

        /** createMarkerOptions, under the name the route map rows call. */
        @JvmStatic
        fun createMarker(type: e_2, markerName: String, position: LatLng?): mapmodel.MarkerOptions =
            createMarkerOptions(type, markerName, position)

        /** buildPolylineOptions, under the name the route map rows call. */
        @JvmStatic
        fun createPolyline(points: ArrayList<*>): q_2 = buildPolylineOptions(points)

        @JvmStatic
        fun buildPolylineOptions(points: ArrayList<*>): q_2 {
            val options = q_2()
            for (point in points) {
                val latLng = point as LatLng
                val list = options.points
                y_2.checkNotNull(list, "point must not be null.")
                list.add(latLng)
            }
            return options
        }

        // Compares every element so the time taken does not depend on where the arrays differ.
        @JvmStatic
        fun constantTimeEquals(first: IntArray, second: IntArray): Boolean {
            // Arrays of different length return at once, so only the length can affect timing.
            // Same-length arrays are walked from the last index down with a non-short-circuit and:
            // [1,2,3] against [1,5,3] still compares all three pairs before returning false. Two
            // empty arrays give true.
            if (first.size != second.size) {
                return false
            }
            var equal = true
            for (index in first.size - 1 downTo 0) {
                equal = equal and (first[index] == second[index])
            }
            return equal
        }

        @JvmStatic
        fun formatPrice(price: String, currencyCode: String?): String {
            val amount = price.toFloat()
            val formatted: String
            if (currencyCode != null) {
                val currency = Currency.getInstance(currencyCode)
                val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
                currencyFormat.currency = currency
                formatted = currencyFormat.format(amount)!!
            } else if (amount == amount.roundToInt().toFloat()) {
                formatted = "" + amount.toInt()
            } else {
                formatted = String.format("%.2f", amount)
            }
            return formatted
        }

        @JvmStatic
        fun getDisplayName(manifest: FinancialConnectionsSessionManifest): String? {
            return manifest.J ?: manifest.L
        }

        @JvmStatic
        fun getKey(event: KeyEvent): Long {
            return f_2.i(event.keyCode)
        }

        @JvmStatic
        fun isAcceptedStatus(error: Throwable): Boolean {
            val stripeException = error as? com.stripe.android.core.exception.StripeException
            val statusCode = stripeException?.statusCode
            return statusCode != null && statusCode == 202
        }

        // Makes the first occurrence of each word bold and red.
        @JvmStatic
        fun highlightWords(context: Context?, text: String, vararg words: String): SpannableString {
            val spannable = SpannableString(text)
            for (word in words) {
                // indexOf searches the whole text for each word independently, so a word given
                // twice styles the same range twice. For "Tap OK now" and the word "OK", start is
                // 4 and end is 6. An empty word matches at 0 and adds zero-length spans.
                val start = text.indexOf(word)
                if (start != -1) {
                    val end = word.length + start
                    spannable.setSpan(StyleSpan(1), start, end, 33)
                    // context is dereferenced only when a word is found. A null context is
                    // therefore accepted when nothing matches, and throws NullPointerException at
                    // the first match.
                    spannable.setSpan(ForegroundColorSpan(context!!.getColor(android.R.color.holo_red_light)), start, end, 33)
                }
            }
            return spannable
        }

        @JvmStatic
        fun getKeyEventType(event: KeyEvent): Int {
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val manager = activity.getSystemService("input_method") as InputMethodManager
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }

        @JvmStatic
        fun writeIntBigEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        @JvmStatic
        fun writeIntLittleEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        // Checks y^2 = x^3 + ax + b (mod p).
        @JvmStatic
        fun isPointOnCurve(x: BigInteger, y: BigInteger, spec: ECParameterSpec): Boolean {
            val curve = spec.curve
            val a = curve.a
            val b = curve.b
            // The curve's field must be an ECFieldFp; a curve over a binary field fails this cast
            // with ClassCastException.
            val p = (curve.field as ECFieldFp).p
            // Both sides are reduced with mod, which returns a non-negative residue even for
            // negative inputs, so the equality compares residues exactly. With p 5, a 1 and b 1,
            // the point (0, 1) gives 1 on both sides and passes, while (0, 2) gives 4 against 1
            // and fails.
            return y.pow(2).mod(p) == x.pow(3).add(a.multiply(x)).add(b).mod(p)
        }

        @JvmStatic
        fun isValidFraction(value: Double?, defaultValue: Boolean): Boolean {
            if (value == null) {
                return defaultValue
            }
            return !value.isNaN() && value >= 0.0 && value <= 1.0
        }

        @JvmStatic
        fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return (bytes[offset + 3].toInt() shl 24) or low
        }

        @JvmStatic
        fun readLongLittleEndian(offset: Int, bytes: ByteArray): Long {
            val low = readIntLittleEndian(offset, bytes)
            return ((readIntLittleEndian(offset + 4, bytes).toLong() and 0xffffffffL) shl 32) or (low.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun writeLongBigEndian(offset: Int, value: Long, bytes: ByteArray) {
            writeIntBigEndian(bytes, (value ushr 32).toInt(), offset)
            writeIntBigEndian(bytes, (value and 0xffffffffL).toInt(), offset + 4)
        }

        @JvmStatic
        fun createHelpWebviewIntent(
            activity: ComponentActivity,
            url: String,
            pageTitle: String,
            resultStartUrl: String?,
            resultEndUrl: String?,
        ): Intent {
            // All settings go into one HashMap stored under "extra-hashmap" rather than as
            // separate extras, so readers look the keys up inside that map. "with-result" is
            // always true, and each result URL key is present only when its argument is non-null.
            // HashMap is Serializable, which selects the Serializable overload of putExtra.
            val intent = Intent(activity, HelpWebviewActivity::class.java)
            val extras = HashMap<String, Any>()
            extras["extra-url"] = url
            extras["extra-page-title"] = pageTitle
            extras["with-result"] = true
            if (resultEndUrl != null) {
                extras["result-end-url"] = resultEndUrl
            }
            if (resultStartUrl != null) {
                extras["result-start-url"] = resultStartUrl
            }
            intent.putExtra("extra-hashmap", extras)
            return intent
        }

        @JvmStatic
        fun AccountPickerContent(
            state: AccountPickerState,
            onAccountClicked: Qb.c_2,
            onSubmit: Qb.a_2,
            onSelectAllAccountsClicked: Qb.a_2,
            onSelectAnotherBank: Qb.a_2,
            onEnterDetailsManually: Qb.a_2,
            onLoadAccountsAgain: Qb.a_2,
            onCloseClick: Qb.a_2,
            onLearnMoreAboutDataAccessClick: Qb.a_2,
            onCloseFromErrorClick: Qb.c_2,
            composer: u_2,
            changed: Int,
        ) {
            // This function computes no dirty mask, so its body runs on every call. onCloseClick
            // alone goes to the C6.a_2 lambda; the other inputs go to the C6.b_2 lambda. Both are
            // registered through m_2.o under fixed keys and passed to f_2.f with 54.
            composer.W(-1964060466)
            f_2.f(
                m_2.o(composer, 1204520125, C6.a_2(onCloseClick, changed, 0)),
                m_2.o(
                    composer,
                    -1049787519,
                    C6.b_2(
                        state,
                        onAccountClicked,
                        onSelectAllAccountsClicked,
                        onSubmit,
                        onLearnMoreAboutDataAccessClick,
                        changed,
                        onSelectAnotherBank,
                        onEnterDetailsManually,
                        onLoadAccountsAgain,
                        onCloseFromErrorClick
                    )
                ),
                composer,
                54
            )
            // When composer.s() returns an object, its d field gets a C6.c_2 holding all eleven
            // arguments. The same closing step ends most composables below, each with its own
            // holder type and, where a holder is shared, a distinct trailing int.
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.c_2(
                    state,
                    onAccountClicked,
                    onSubmit,
                    onSelectAllAccountsClicked,
                    onSelectAnotherBank,
                    onEnterDetailsManually,
                    onLoadAccountsAgain,
                    onCloseClick,
                    onLearnMoreAboutDataAccessClick,
                    onCloseFromErrorClick,
                    changed
                )
            }
        }

        @JvmStatic
        fun AccountPickerScreen(changed: Int, composer: u_2) {
            // Finds or builds the AccountPickerViewModel, reads its state, and passes that state
            // to AccountPickerContent with callbacks bound to view-model methods. The body is
            // skipped only when changed is 0 and composer.x() is true. It throws
            // IllegalStateException when Z3.a_2.I finds no activity for the context, or when the
            // lifecycle owner is not both a ViewModelStoreOwner and a SavedStateRegistryOwner.
            composer.W(-11072579)
            if (changed == 0 && composer.x()) {
                composer.P()
            } else {
                composer.V(512170640)
                val lifecycleOwner = composer.k(F_2.d) as C_2
                val activity = Z3.a_2.I(composer.k(F_2.b) as Context)
                    ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
                val storeOwner = lifecycleOwner as? r0_2
                    ?: throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
                val registryOwner = lifecycleOwner as? P1.f_2
                    ?: throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
                val savedStateRegistry = registryOwner.e()
                // These four objects are the keys. If composer.e reports any of them changed, the
                // view-model context is rebuilt even when one was stored earlier.
                val keys = arrayOf<Any?>(lifecycleOwner, activity, storeOwner, savedStateRegistry)
                val viewModelClass = w_2.getOrCreateKotlinClass(AccountPickerViewModel::class.java)
                val view = composer.k(F_2.f) as View
                composer.V(-568225417)
                var invalid = false
                for (index in 0 until 4) {
                    invalid = invalid or composer.e(keys[index])
                }
                var viewModelContext = composer.A()
                val empty = i_2.a
                // A stored value identical to the EmptyMarker i_2.a, or any key change, triggers a
                // rebuild, and the new context is stored with composer.h0.
                if (invalid || viewModelContext === empty) {
                    // Mavericks arguments come from the hosting fragment if there is one, else from the activity.
                    val fragment = lifecycleOwner as? z_2 ?: Z3.a_2.J(view)
                    viewModelContext = if (fragment != null) {
                        E2.l_2(activity, fragment.r?.get("mavericks:arg"), fragment)
                    } else {
                        E2.a_2(activity, activity.intent.extras?.get("mavericks:arg"), storeOwner, savedStateRegistry)
                    }
                    composer.h0(viewModelContext)
                }
                composer.q(false)
                val context = viewModelContext as c0_2
                composer.V(511388516)
                // The view model is keyed on both its class and the context, so a rebuilt context
                // also yields a new view model. U_2.a receives the class's name as its last
                // argument.
                val keysChanged = composer.e(viewModelClass) or composer.e(context)
                var viewModel = composer.A()
                if (keysChanged || viewModel === empty) {
                    viewModel = U_2.a(a0_2.T(viewModelClass), AccountPickerState::class.java, context, a0_2.T(viewModelClass).name)
                    composer.h0(viewModel)
                }
                composer.q(false)
                val mavericksViewModel = viewModel as com.airbnb.mvrx.MavericksViewModel<*>
                composer.q(false)
                val pickerViewModel = mavericksViewModel as AccountPickerViewModel
                // parentViewModel supplies the close handlers: onCloseFromErrorClick is bound to
                // it and C6.f_2 wraps it for onCloseClick. Every other callback is bound to
                // pickerViewModel.
                val parentViewModel = m4.a_2.j0(composer)
                n3.e_2.d(true, g.m, composer, 54, 0)
                val state = Z3.a_2.A(pickerViewModel, composer).value as AccountPickerState
                // Each h_2 or C6.i_2 reference names a view-model method and its JVM descriptor.
                // The first argument is 1 for callbacks whose descriptor takes a value and 0 for
                // no-argument ones, and the last int differs between references of the same type.
                val onAccountClicked = h_2(
                    1, pickerViewModel, AccountPickerViewModel::class.java, "onAccountClicked",
                    "onAccountClicked(Lcom/stripe/android/financialconnections/model/PartnerAccount;)V", 0, 0
                )
                val onSubmit = C6.i_2(0, pickerViewModel, AccountPickerViewModel::class.java, "onSubmit", "onSubmit()V", 0, 0)
                val onSelectAllAccountsClicked = C6.i_2(
                    0, pickerViewModel, AccountPickerViewModel::class.java, "onSelectAllAccountsClicked",
                    "onSelectAllAccountsClicked()V", 0, 1
                )
                val onSelectAnotherBank = C6.i_2(
                    0, pickerViewModel, AccountPickerViewModel::class.java, "selectAnotherBank", "selectAnotherBank()V",
                    0, 2
                )
                val onEnterDetailsManually = C6.i_2(
                    0, pickerViewModel, AccountPickerViewModel::class.java, "onEnterDetailsManually",
                    "onEnterDetailsManually()V", 0, 3
                )
                val onLoadAccountsAgain = C6.i_2(
                    0, pickerViewModel, AccountPickerViewModel::class.java, "onLoadAccountsAgain",
                    "onLoadAccountsAgain()V", 0, 4
                )
                val onCloseFromErrorClick = h_2(
                    1, parentViewModel, FinancialConnectionsSheetNativeViewModel::class.java, "onCloseFromErrorClick",
                    "onCloseFromErrorClick(Ljava/lang/Throwable;)V", 0, 1
                )
                val onLearnMoreAboutDataAccessClick = C6.i_2(
                    0, pickerViewModel, AccountPickerViewModel::class.java, "onLearnMoreAboutDataAccessClick",
                    "onLearnMoreAboutDataAccessClick()V", 0, 5
                )
                // 8 is passed as AccountPickerContent's changed mask; that function does not read
                // it itself but forwards it to its two lambdas.
                AccountPickerContent(
                    state,
                    onAccountClicked,
                    onSubmit,
                    onSelectAllAccountsClicked,
                    onSelectAnotherBank,
                    onEnterDetailsManually,
                    onLoadAccountsAgain,
                    C6.f_2(parentViewModel),
                    onLearnMoreAboutDataAccessClick,
                    onCloseFromErrorClick,
                    composer,
                    8
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.e_2(changed, 1)
            }
        }

        @JvmStatic
        fun SimpleText(
            text: String,
            modifier: Z.l_2?,
            style: B_2?,
            onTextLayout: Qb.c_2?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            composer: u_2,
            changed: Int,
            defaults: Int,
        ) {
            // Lays out a plain String as text. One d0_2 controller is kept across compositions and
            // a layout node is emitted from it. Bits 1, 2, 4, 8, 0x10, 0x20, 0x40 and 0x80 of
            // defaults cover text through minLines in parameter order. Defaulted values are the
            // empty modifier, B_2.d, J.c_2.p, 1, true, Int.MAX_VALUE and 1. modifier and
            // onTextLayout are read with !!, so they must be non-null unless their default bits
            // are set.
            var overflowValue = overflow
            var softWrapValue = softWrap
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            composer.W(1542716361)
            // dirty keeps one three-bit slot per parameter, starting at bit 1: text in 0xe,
            // modifier in 0x70, and so on up to minLines in 0x1c00000. A slot the caller left at
            // zero gets the higher code (4, 32, 256, and so on) when composer.e, g, c or f returns
            // true for that argument, and the lower code (2, 16, 128, and so on) otherwise. A
            // defaulted parameter gets both bits, for example 6 or 0x30.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.e(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = 2 and defaults
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(modifier)) 32 else 16)
            }
            val styleDefault = 4 and defaults
            var styleValue = style
            if (styleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(style)) 256 else 128)
            }
            val onTextLayoutDefault = defaults and 8
            var onTextLayoutValue = onTextLayout
            if (onTextLayoutDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(onTextLayout)) 2048 else 1024)
            }
            val overflowDefault = 0x10 and defaults
            if (overflowDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.c(overflow)) 16384 else 8192)
            }
            val softWrapDefault = 0x20 and defaults
            if (softWrapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.f(softWrap)) 131072 else 65536)
            }
            val maxLinesDefault = defaults and 0x40
            if (maxLinesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.c(maxLines)) 1048576 else 524288)
            }
            val minLinesDefault = 0x80 and defaults
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.c(minLines)) 8388608 else 4194304)
            }
            // The mask 0x16db6db reads bit 0 plus the lowest and highest bit of each of the eight
            // slots, and 4793490 (0x492492) requires only the lowest bits set. Codes 2 and 6 pass
            // and 4 fails. So one argument with the higher code, such as a text for which
            // composer.e returned true, forces the body to run.
            if ((dirty and 0x16db6db) == 4793490 && composer.x()) {
                composer.P()
            } else {
                val emptyModifier = Z.i_2.l
                if (modifierDefault != 0) {
                    modifierValue = emptyModifier
                }
                if (styleDefault != 0) {
                    styleValue = B_2.d
                }
                if (onTextLayoutDefault != 0) {
                    onTextLayoutValue = J.c_2.p
                }
                if (overflowDefault != 0) {
                    overflowValue = 1
                }
                if (softWrapDefault != 0) {
                    softWrapValue = true
                }
                if (maxLinesDefault != 0) {
                    maxLinesValue = Int.MAX_VALUE
                }
                if (minLinesDefault != 0) {
                    minLinesValue = 1
                }
                n3.e_2.m0(minLinesValue, maxLinesValue)
                m1_2.y(composer.k(r.a))
                val densityLocal = V_2.e
                val density = composer.k(densityLocal) as L0.b_2
                val fontFamilyResolver = composer.k(V_2.h) as E0.n_2
                composer.V(959238681)
                composer.q(false)
                composer.V(-492369756)
                var remembered = composer.A()
                // The controller is built once from the values at hand, stored with composer.h0,
                // and read back from composer.A() on later passes.
                if (remembered === i_2.a) {
                    val annotatedText = z0.e_2(text, null, 6)
                    val textDelegate = e0_2(
                        annotatedText, styleValue, maxLinesValue, minLinesValue, softWrapValue, overflowValue, density,
                        fontFamilyResolver, 256
                    )
                    val textState = A5.i_2(textDelegate)
                    remembered = d0_2(textState)
                    composer.h0(remembered)
                }
                composer.q(false)
                val controller = remembered as d0_2
                val textState = controller.l
                // The comparison runs only when composer.L is false. fontFamilyResolver is
                // compared by identity, overflow through m4.a_2.z, and the other inputs with !=.
                // When nothing differs, controller.a receives the existing delegate.
                if (!composer.L) {
                    var current = textState.n as e0_2
                    // Rebuild the text delegate only when one of its inputs changed.
                    if (current.a_3.l != text || current.b != styleValue || current.e != softWrapValue ||
                        !m4.a_2.z(current.f, overflowValue) || current.c != maxLinesValue ||
                        current.d != minLinesValue || current.g != density || current.h !== fontFamilyResolver
                    ) {
                        val annotatedText = z0.e_2(text, null, 6)
                        current = e0_2(
                            annotatedText, styleValue, maxLinesValue, minLinesValue, softWrapValue, overflowValue,
                            density, fontFamilyResolver, 256
                        )
                    }
                    controller.a(current)
                }
                // Both fields are reassigned on every pass, so a new onTextLayout takes effect
                // even when the delegate is kept; controller.p is reset to the empty modifier.
                textState.m = onTextLayoutValue!!
                controller.p = emptyModifier
                composer.V(959240076)
                composer.q(false)
                val layoutDelegate = controller.l.n as e0_2
                val textStyle = layoutDelegate.b
                val controllerModifier = controller.n
                val inspectorInfo = androidx.compose.ui.platform.l_2.B
                val layoutMinLines = layoutDelegate.d
                // The caller's modifier comes first. Then comes a3.a_2.w over the controller's
                // modifier and O.n_2(minLines, Int.MAX_VALUE, style), followed by controller.o and
                // controller.p. The minLines used here is read back from the delegate, not taken
                // from the argument.
                val finalModifier = modifierValue!!.M(
                    a3.a_2.w(controllerModifier, inspectorInfo, O.n_2(layoutMinLines, Int.MAX_VALUE, textStyle))
                        .M(controller.o)
                        .M(controller.p)
                )
                composer.V(544976794)
                val layoutDensity = composer.k(densityLocal) as L0.b_2
                val layoutDirection = composer.k(V_2.k) as j
                val viewConfiguration = composer.k(V_2.p) as D0_2
                val materializedModifier = a3.a_2.H(composer, finalModifier)
                val constructor = t0.j.b
                composer.V(1405779621)
                // If composer.a is not an O.a_2, v_2.E() is called and a NullPointerException is
                // thrown before anything is emitted.
                if (composer.a !is O.a_2) {
                    v_2.E()
                    throw NullPointerException()
                }
                composer.Y()
                // composer.L chooses between composer.l, given a Bb.k_2 around t0.j.b, and
                // composer.j0. The v_2.N calls then pass controller.m, the density, layout
                // direction, view configuration and materialized modifier with the t0.j setters e,
                // d, f, g and c, in that order.
                if (composer.L) {
                    composer.l(Bb.k_2(constructor, 3))
                } else {
                    composer.j0()
                }
                v_2.N(composer, t0.j.e, controller.m)
                v_2.N(composer, t0.j.d, layoutDensity)
                v_2.N(composer, t0.j.f, layoutDirection)
                v_2.N(composer, t0.j.g, viewConfiguration)
                v_2.N(composer, t0.j.c, materializedModifier)
                composer.q(true)
                composer.q(false)
                composer.q(false)
            }
            val scope = composer.s()
            if (scope != null) {
                // J.e_2 receives the resolved values, which include the defaults when the body ran
                // and the original arguments when it was skipped, together with the original
                // changed and defaults.
                scope.d = J.e_2(
                    text, modifierValue, styleValue, onTextLayoutValue, overflowValue, softWrapValue, maxLinesValue,
                    minLinesValue, changed, defaults
                )
            }
        }

        @JvmStatic
        fun rememberSaveableValue(inputs: Array<Any?>, saver: W.m_2?, init: Qb.a_2, composer: u_2, changed: Int): Any? {
            var saverValue = saver
            composer.V(441892779)
            if ((changed and 2) != 0) {
                saverValue = W.n_2.a as W.m_2
            }
            composer.V(1059366469)
            // composer.M is written in base 36 to form the key, so 1295 becomes "zz". Both the
            // registry lookup and the registration below use this string.
            val key = composer.M.toString(36)
            composer.q(false)
            val activeSaver = saverValue as W.m_2
            val registry = composer.k(saveable.Registries.local) as W.j?
            val keys = inputs.copyOf()
            composer.V(-568225417)
            var invalid = false
            // Each input that composer.e reports changed invalidates the stored value. With no
            // inputs, only a stored EmptyMarker leads to a fresh value.
            for (input in keys) {
                invalid = invalid or composer.e(input)
            }
            var value = composer.A()
            if (invalid || value === i_2.a) {
                val restored = registry?.c(key)
                // A restored object goes through the saver's restore function. If that returns
                // null, or nothing was restored, init.l() supplies the value that is stored.
                value = if (restored != null) (activeSaver.restore as (Any?) -> Any?)(restored) else null
                if (value == null) {
                    value = init.l()
                }
                composer.h0(value)
            }
            composer.q(false)
            // Without a registry, the value lives only in the composer. With one, the saver and
            // the value are each wrapped by v_2.J and registered through v_2.c, using an A.n_2
            // built from the registry, the key and both wrappers.
            if (registry != null) {
                val saverState = v_2.J(activeSaver, composer)
                val valueState = v_2.J(value, composer)
                v_2.c(registry, key, A.n_2(registry, key, saverState, valueState, 9), composer)
            }
            composer.q(false)
            return value
        }

        @JvmStatic
        fun AnnotatedText(
            text: z0.e_2,
            modifier: Z.l_2?,
            style: B_2?,
            onTextLayout: Qb.c_2?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Map<*, *>?,
            composer: u_2,
            changed: Int,
            defaults: Int,
        ) {
            // Follows the same flow as SimpleText for an already annotated text, plus a ninth
            // parameter, inlineContent, which defaults to Eb.w_2.l under bit 0x100 of defaults.
            // The onTextLayout default is J.c_2.q. Later passes send the old delegate through
            // J.C_2.b together with the placeholder list, and inline composables are emitted
            // inside the layout node after i2_2.x.
            var overflowValue = overflow
            var softWrapValue = softWrap
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            composer.W(851408699)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.e(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = 2 and defaults
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(modifier)) 32 else 16)
            }
            val styleDefault = 4 and defaults
            var styleValue = style
            if (styleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(style)) 256 else 128)
            }
            val onTextLayoutDefault = defaults and 8
            var onTextLayoutValue = onTextLayout
            if (onTextLayoutDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(onTextLayout)) 2048 else 1024)
            }
            val overflowDefault = 0x10 and defaults
            if (overflowDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.c(overflow)) 16384 else 8192)
            }
            val softWrapDefault = 0x20 and defaults
            if (softWrapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.f(softWrap)) 131072 else 65536)
            }
            val maxLinesDefault = defaults and 0x40
            if (maxLinesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.c(maxLines)) 1048576 else 524288)
            }
            val minLinesDefault = 0x80 and defaults
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.c(minLines)) 8388608 else 4194304)
            }
            val inlineContentDefault = defaults and 0x100
            if (inlineContentDefault != 0) {
                // inlineContent is never compared through the composer, so its slot (bits 25 to
                // 27) is filled only by this default mark.
                dirty = dirty or 0x2000000
            }
            val modifierValue: Z.l_2?
            val inlineContentValue: Map<*, *>?
            if (inlineContentDefault == 256 && ((0xb6db6db and dirty) == 38347922 && composer.x())) {
                composer.P()
                modifierValue = modifier
                inlineContentValue = inlineContent
            } else {
                val emptyModifier = Z.i_2.l
                modifierValue = if (modifierDefault != 0) emptyModifier else modifier
                if (styleDefault != 0) {
                    styleValue = B_2.d
                }
                if (onTextLayoutDefault != 0) {
                    onTextLayoutValue = J.c_2.q
                }
                if (overflowDefault != 0) {
                    overflowValue = 1
                }
                if (softWrapDefault != 0) {
                    softWrapValue = true
                }
                if (maxLinesDefault != 0) {
                    maxLinesValue = Int.MAX_VALUE
                }
                if (minLinesDefault != 0) {
                    minLinesValue = 1
                }
                inlineContentValue = if (inlineContentDefault != 0) Eb.w_2.l else inlineContent
                n3.e_2.m0(minLinesValue, maxLinesValue)
                m1_2.y(composer.k(r.a))
                val density = composer.k(V_2.e) as L0.b_2
                val fontFamilyResolver = composer.k(V_2.h) as E0.n_2
                val selectionBackground = (composer.k(D_2.a) as K.C_2).b
                // Splits the inline content annotations into placeholders and the composables drawn in them.
                val placeholders: Db.g
                // An empty map goes straight to J.C_2.a without scanning annotations; a null map
                // without its default bit fails at this !!.
                if (inlineContentValue!!.isEmpty()) {
                    placeholders = J.C_2.a
                } else {
                    // Annotations are read over the whole text, from 0 to text.l.length. For each
                    // one, range.a is looked up in the map, and keys the map lacks are dropped.
                    // Example: an item "icon" over 3 until 4, with a map that holds "icon", yields
                    // one placeholder and one content entry, both over 3 until 4 and at the same
                    // list position.
                    val annotations = text.b("androidx.compose.foundation.text.inlineContent", 0, text.l.length)
                    val placeholderRanges = ArrayList<Any?>()
                    val contentRanges = ArrayList<Any?>()
                    val size = annotations.size
                    for (index in 0 until size) {
                        val range = annotations[index] as z0.d_2
                        val content = inlineContentValue[range.a] as I_2?
                        if (content != null) {
                            val placeholder = content.a
                            val start = range.b
                            val end = range.c
                            placeholderRanges.add(z0.d_2(placeholder, start, end))
                            val children = content.b
                            contentRanges.add(z0.d_2(children, start, end))
                        }
                    }
                    placeholders = Db.g(placeholderRanges, contentRanges)
                }
                // placeholders.l feeds the text delegate and placeholders.m the inline children.
                // Entries are always added to both lists together, so the two lists have equal
                // length.
                val placeholderList = placeholders.l as List<*>
                val inlineComposables = placeholders.m as List<*>
                composer.V(959243860)
                composer.q(false)
                composer.V(-492369756)
                var remembered = composer.A()
                if (remembered === i_2.a) {
                    val textDelegate = e0_2(
                        text, styleValue, maxLinesValue, minLinesValue, softWrapValue, overflowValue, density,
                        fontFamilyResolver, placeholderList
                    )
                    val textState = A5.i_2(textDelegate)
                    val newController = d0_2(textState)
                    composer.h0(newController)
                    remembered = newController
                }
                composer.q(false)
                val controller = remembered as d0_2
                val textState = controller.l
                if (!composer.L) {
                    controller.a(
                        J.C_2.b(
                            textState.n as e0_2, text, styleValue, density, fontFamilyResolver, softWrapValue,
                            overflowValue, maxLinesValue, minLinesValue, placeholderList
                        )
                    )
                }
                textState.m = onTextLayoutValue!!
                controller.p = emptyModifier
                // An empty content list uses J.l_2.a. Otherwise a J.f_2 over the text, the content
                // list and dirty is registered through m_2.o, and inlineChildren.C later runs it
                // inside the node.
                val inlineChildren: V.a_2 = if (inlineComposables.isEmpty()) {
                    J.l_2.a
                } else {
                    m_2.o(composer, 1749415830, J.f_2(text, inlineComposables, dirty, 0))
                }
                val layoutDelegate = controller.l.n as e0_2
                val textStyle = layoutDelegate.b
                val controllerModifier = controller.n
                val inspectorInfo = androidx.compose.ui.platform.l_2.B
                val layoutMinLines = layoutDelegate.d
                val finalModifier = modifierValue!!.M(
                    a3.a_2.w(controllerModifier, inspectorInfo, O.n_2(layoutMinLines, Int.MAX_VALUE, textStyle))
                        .M(controller.o)
                        .M(controller.p)
                )
                composer.V(-1323940314)
                val layoutDensity = composer.k(V_2.e) as L0.b_2
                val layoutDirection = composer.k(V_2.k) as j
                val viewConfiguration = composer.k(V_2.p) as D0_2
                val constructor = t0.j.b
                val skippableContent = r0.r.m(finalModifier)
                if (composer.a !is O.a_2) {
                    v_2.E()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                v_2.N(composer, t0.j.e, controller.m)
                v_2.N(composer, t0.j.d, layoutDensity)
                v_2.N(composer, t0.j.f, layoutDirection)
                v_2.N(composer, t0.j.g, viewConfiguration)
                i2_2.x(0, skippableContent, n0_2(composer), composer, 2058660585)
                inlineChildren.C(composer, 0)
                composer.q(false)
                composer.q(true)
                composer.q(false)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = J.g(
                    text, modifierValue, styleValue, onTextLayoutValue, overflowValue, softWrapValue, maxLinesValue,
                    minLinesValue, inlineContentValue, changed, defaults
                )
            }
        }

        // Converts sp to px, em relative to the given font size; NaN for unspecified units.
        @JvmStatic
        fun textUnitToPx(textUnit: Long, fontSize: Float, density: L0.b_2): Float {
            val type = L0.k_2.b(textUnit)
            // The unit tag from L0.k_2.b is compared with 1 shl 32 and 2 shl 32. The first goes
            // through density.Y; the second multiplies the raw value by fontSize, so 1.5 with
            // fontSize 20 gives 30.
            return if (L0.l_2.a(type, 4294967296L)) {
                density.Y(textUnit)
            } else if (L0.l_2.a(type, 8589934592L)) {
                L0.k_2.c(textUnit) * fontSize
            } else {
                Float.NaN
            }
        }

        @JvmStatic
        fun VerificationBody(text: String, composer: u_2, changed: Int) {
            // Shows the resource string formatted with text, in a style that B_2.a builds from
            // b_2.N(composer).f and b_2.C(composer).h. A BOLD-keyed style is supplied for marked
            // parts. The mask 0xb checks bit 0 and the text slot's outer bits, so the body is
            // skipped when the slot reads 2 and composer.x() is true.
            composer.W(-1106519837)
            val dirty = if ((changed and 0xe) == 0) (if (composer.e(text)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.x()) {
                composer.P()
            } else {
                val resource = com.stripe.android.financialconnections.ui.u_2(2131887339, a0_2.d0(text))
                val textStyle = B_2.a(
                    android.support.v4.media.session.b_2.N(composer).f,
                    android.support.v4.media.session.b_2.C(composer).h,
                    0L, null, null, 0L, null, null, 4194302
                )
                val boldKey = a7.l_2.BOLD
                val boldStyle = z0.w_2.a(
                    android.support.v4.media.session.b_2.N(composer).g.a,
                    android.support.v4.media.session.b_2.C(composer).h,
                    16382
                )
                val styles = Eb.B_2.c0(Db.g(boldKey, boldStyle))
                Ic.l_2.e(resource, N6.a_2.n, textStyle, null, styles, 0, 0, composer, 56, 104)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = H6.k_2(text, changed, 4)
            }
        }

        @JvmStatic
        fun collectFlow(continuation: Hb.d_2, mapper: Qb.c_2, collector: Qb.e_2, source: d7.e_2): Any? {
            // Wraps mapper, collector and source in a d7.a_2 block, builds an fc.b_2 around it
            // with Hb.j.l, -2 and 1, and returns whatever fc.Q_2.j gives for that object and the
            // continuation.
            val block = d7.a_2(null, mapper, collector, source)
            return fc.Q_2.j(fc.b_2(block, Hb.j.l, -2, 1), continuation)
        }

        @JvmStatic
        fun VerificationFooter(text: String, composer: u_2, changed: Int) {
            // Works like VerificationBody, but the string comes from S2_2.n with text as its only
            // format argument, the style is typography.j coloured with colors.i, and no extra
            // styles are given.
            composer.W(540073522)
            val dirty = if ((changed and 0xe) == 0) (if (composer.e(text)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.x()) {
                composer.P()
            } else {
                val resource = com.stripe.android.financialconnections.ui.v_2(
                    S2_2.n(2131887340, arrayOf<Any?>(text), composer)
                )
                composer.V(1649734758)
                val typography = composer.k(c7.g.d) as c7.d_2
                composer.q(false)
                val bodyStyle = typography.j
                composer.V(-2124194779)
                val colors = composer.k(c7.g.e) as c7.b_2
                composer.q(false)
                val textStyle = B_2.a(bodyStyle, colors.i, 0L, null, null, 0L, null, null, 4194302)
                val noStyles = Eb.w_2.l
                Ic.l_2.e(resource, N6.a_2.o, textStyle, null, noStyles, 0, 0, composer, 24632, 104)
            }
            val scope = composer.s()
            if (scope != null) {
                // H6.k_2 is shared with VerificationBody; the trailing 5 rather than 4 is what
                // tells the two holders apart.
                scope.d = H6.k_2(text, changed, 5)
            }
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // Rounds half away from zero by adding ±0.5 and then truncating toward zero: 2.5 gives
            // 3, 2.4 gives 2, -2.5 gives -3, and -2.4 becomes -2.9, which truncates to -2. As with
            // Float.toInt, NaN becomes 0 and values beyond the Int range clamp to its bounds.
            return (value + (if (value < 0.0f) -0.5f else 0.5f)).toInt()
        }

        @JvmStatic
        fun MultiSelectAccountList(
            accounts: List<*>,
            selectedIds: Set<*>,
            onAccountClicked: Qb.c_2,
            onSelectAllAccountsClicked: Qb.a_2,
            allAccountsSelected: Boolean,
            composer: u_2,
            changed: Int,
        ) {
            composer.W(-128741363)
            // The same 12 serves as the bottom padding and as the item spacing passed to m4.a_2.g.
            // The rows come from C6.q_2 over the accounts, the selection and both callbacks, and
            // changed is only forwarded.
            val spacing = 12f
            val contentPadding = Ic.d_2.f(0.0f, 0.0f, 0.0f, spacing, 7)
            m4.a_2.g(
                null, null, contentPadding, false, C.f_2(spacing), null, null, false,
                C6.q_2(changed, onSelectAllAccountsClicked, onAccountClicked, accounts, selectedIds, allAccountsSelected),
                composer, 24960, 235
            )
            val scope = composer.s()
            if (scope != null) {
                scope.d = accountpicker.MicrodepositLambda(changed, onSelectAllAccountsClicked, onAccountClicked, accounts, selectedIds, allAccountsSelected)
            }
        }

        // Extends the laid-out item interval one step at a time until the block returns a result.
        @JvmStatic
        fun searchBeyondBounds(node: c0.p_2, direction: Int, block: Qb.c_2): Any? {
            // If node.f(r0.g.a) finds no modifier, the block is never called and null is returned.
            val beyondBoundsModifier = node.f(r0.g.a) as F.m_2?
            var result: Any? = null
            if (beyondBoundsModifier != null) {
                // Directions 3 to 6 keep their value, 1 becomes 2 and 2 becomes 1. Any other
                // direction throws IllegalStateException before the list state is read.
                val searchDirection = if (c0.b_2.a(direction, 5)) {
                    5
                } else if (c0.b_2.a(direction, 6)) {
                    6
                } else if (c0.b_2.a(direction, 3)) {
                    3
                } else if (c0.b_2.a(direction, 4)) {
                    4
                } else if (c0.b_2.a(direction, 1)) {
                    2
                } else {
                    if (!c0.b_2.a(direction, 2)) {
                        throw IllegalStateException("Unsupported direction for beyond bounds layout")
                    }
                    1
                }
                val lazyState = beyondBoundsModifier.l
                // When lazyState.a.f().c() is 0, or listState.f().b() is empty, the block runs
                // once with F.m_2.q and its result is returned without any interval work.
                if (lazyState.a.f().c() > 0) {
                    val listState = lazyState.a
                    if (!listState.f().b().isEmpty()) {
                        val interval = Rb.v_2()
                        val firstIndex = listState.a_3.b()
                        val lastIndex = (n_2.o1(listState.f().b()) as E_2).b
                        val beyondBoundsInfo = beyondBoundsModifier.m
                        // The starting interval runs from listState.a_3.b() to the b of the last
                        // element of listState.f().b(), and it is added to beyondBoundsInfo.a
                        // before the loop begins.
                        val initialInterval = D.i_2(firstIndex, lastIndex)
                        val intervals = beyondBoundsInfo.a
                        intervals.b(initialInterval)
                        interval.l = initialInterval
                        // The loop stops at the first non-null result, or when
                        // beyondBoundsModifier.a refuses the current interval. Each pass widens
                        // one end by a single index: 10..14 with direction 2 becomes 10..15, then
                        // 10..16.
                        while (result == null && beyondBoundsModifier.a(interval.l as D.i_2, searchDirection)) {
                            val current = interval.l as D.i_2
                            var start = current.a
                            var end = current.b
                            val reverseLayout = beyondBoundsModifier.n
                            // Direction 1 moves start and 2 moves end. Directions 5 and 6 choose
                            // the end from reverseLayout. Directions 3 and 4 also consult the
                            // ordinal of beyondBoundsModifier.o, and an ordinal above 1 leaves
                            // both ends as they were.
                            if (r0.e_2.i(searchDirection, 1)) {
                                start--
                            } else if (r0.e_2.i(searchDirection, 2)) {
                                end++
                            } else if (r0.e_2.i(searchDirection, 5)) {
                                if (!reverseLayout) start-- else end++
                            } else if (r0.e_2.i(searchDirection, 6)) {
                                if (reverseLayout) start-- else end++
                            } else if (r0.e_2.i(searchDirection, 3)) {
                                when (beyondBoundsModifier.o.ordinal) {
                                    0 -> if (!reverseLayout) start-- else end++
                                    1 -> if (reverseLayout) start-- else end++
                                    else -> {}
                                }
                            } else {
                                if (!r0.e_2.i(searchDirection, 4)) {
                                    throw IllegalStateException(
                                        "Lazy list does not support beyond bounds layout for the specified direction"
                                    )
                                }
                                when (beyondBoundsModifier.o.ordinal) {
                                    0 -> if (reverseLayout) start-- else end++
                                    1 -> if (!reverseLayout) start-- else end++
                                    else -> {}
                                }
                            }
                            // The new interval is added before the old one is removed, so
                            // intervals is never empty in between. If listState.l holds a value,
                            // its a() runs before block receives the widened interval through
                            // F.l_2.
                            val nextInterval = D.i_2(start, end)
                            intervals.b(nextInterval)
                            intervals.k(interval.l as D.i_2)
                            interval.l = nextInterval
                            val remeasurement = listState.l.value as r0.U_2?
                            remeasurement?.a()
                            result = block.H(F.l_2(beyondBoundsModifier, interval, searchDirection))
                        }
                        // After the loop, the last interval is removed and a() is called once
                        // more, so no interval from this search stays in intervals.
                        intervals.k(interval.l as D.i_2)
                        val remeasurement = listState.l.value as r0.U_2?
                        remeasurement?.a()
                        return result
                    }
                }
                result = block.H(F.m_2.q)
            }
            return result
        }

        @JvmStatic
        fun NetworkingLinkVerificationContent(
            state: NetworkingLinkVerificationState,
            onCloseClick: Qb.a_2,
            onCloseFromErrorClick: Qb.c_2,
            composer: u_2,
            changed: Int,
        ) {
            composer.W(-200539277)
            // One scroll state from r0.r.o is passed to the body lambda L.r along with the state
            // and the error-close callback; the C6.a_2 lambda gets only onCloseClick. Both go to
            // f_2.f with 54, as in AccountPickerContent, and this function likewise has no skip
            // check.
            val scrollState = r0.r.o(composer)
            f_2.f(
                m_2.o(composer, 559293730, C6.a_2(onCloseClick, changed, 10)),
                m_2.o(composer, -1865347866, L.r(state, scrollState, onCloseFromErrorClick, changed, 1)),
                composer,
                54
            )
            val scope = composer.s()
            if (scope != null) {
                scope.d = t_2(state, onCloseClick, onCloseFromErrorClick, changed, 17)
            }
        }

        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // Adds a ForegroundColorSpan over start until end, with the long converted by
            // e0.z_2.x. When color equals e0.p_2.i, the spannable is left untouched.
            if (color != e0.p_2.i) {
                setSpan(spannable, ForegroundColorSpan(e0.z_2.x(color)), start, end)
            }
        }

        @JvmStatic
        fun NetworkingLinkVerificationScreen(changed: Int, composer: u_2) {
            // Performs the same lookup, caching and exceptions as AccountPickerScreen, but for
            // NetworkingLinkVerificationViewModel and its state class. Only the state and two
            // close callbacks bound to the parent view model reach
            // NetworkingLinkVerificationContent.
            composer.W(1447580445)
            if (changed == 0 && composer.x()) {
                composer.P()
            } else {
                composer.V(512170640)
                val lifecycleOwner = composer.k(F_2.d) as C_2
                val activity = Z3.a_2.I(composer.k(F_2.b) as Context)
                    ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
                val storeOwner = lifecycleOwner as? r0_2
                    ?: throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
                val registryOwner = lifecycleOwner as? P1.f_2
                    ?: throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
                val savedStateRegistry = registryOwner.e()
                val keys = arrayOf<Any?>(lifecycleOwner, activity, storeOwner, savedStateRegistry)
                val viewModelClass = w_2.getOrCreateKotlinClass(NetworkingLinkVerificationViewModel::class.java)
                val view = composer.k(F_2.f) as View
                composer.V(-568225417)
                var invalid = false
                for (index in 0 until 4) {
                    invalid = invalid or composer.e(keys[index])
                }
                var viewModelContext = composer.A()
                val empty = i_2.a
                if (invalid || viewModelContext === empty) {
                    // Mavericks arguments come from the hosting fragment if there is one, else from the activity.
                    val fragment = lifecycleOwner as? z_2 ?: Z3.a_2.J(view)
                    viewModelContext = if (fragment != null) {
                        E2.l_2(activity, fragment.r?.get("mavericks:arg"), fragment)
                    } else {
                        E2.a_2(activity, activity.intent.extras?.get("mavericks:arg"), storeOwner, savedStateRegistry)
                    }
                    composer.h0(viewModelContext)
                }
                composer.q(false)
                val context = viewModelContext as c0_2
                composer.V(511388516)
                val keysChanged = composer.e(viewModelClass) or composer.e(context)
                var viewModel = composer.A()
                if (keysChanged || viewModel === empty) {
                    viewModel = U_2.a(
                        a0_2.T(viewModelClass), NetworkingLinkVerificationState::class.java, context,
                        a0_2.T(viewModelClass).name
                    )
                    composer.h0(viewModel)
                }
                composer.q(false)
                val mavericksViewModel = viewModel as com.airbnb.mvrx.MavericksViewModel<*>
                composer.q(false)
                val verificationViewModel = mavericksViewModel as NetworkingLinkVerificationViewModel
                val parentViewModel = m4.a_2.j0(composer)
                NetworkingLinkVerificationContent(
                    Z3.a_2.A(verificationViewModel, composer).value as NetworkingLinkVerificationState,
                    N6.d_2(parentViewModel),
                    h_2(
                        1, parentViewModel, FinancialConnectionsSheetNativeViewModel::class.java, "onCloseFromErrorClick",
                        "onCloseFromErrorClick(Ljava/lang/Throwable;)V", 0, 24
                    ),
                    composer,
                    8
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.e_2(changed, 17)
            }
        }

        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: L0.b_2, start: Int, end: Int) {
            // For the tag 1 shl 32, the size is converted with density.Y, rounded to whole pixels
            // and set as an AbsoluteSizeSpan with dip false. For 2 shl 32, the raw value becomes a
            // RelativeSizeSpan, so 1.25 scales the range by 1.25. Any other tag adds no span.
            val type = L0.k_2.b(fontSize)
            if (L0.l_2.a(type, 4294967296L)) {
                setSpan(spannable, AbsoluteSizeSpan(density.Y(fontSize).roundToInt(), false), start, end)
            } else if (L0.l_2.a(type, 8589934592L)) {
                setSpan(spannable, RelativeSizeSpan(L0.k_2.c(fontSize)), start, end)
            }
        }

        /** Stripe's payment sheet top bar under the name the sheet's screens call it by: EditableTopBar. */
        @JvmStatic
        fun EditableHeader(
            state: X7.V_2,
            handleBackPressed: () -> Any?,
            toggleEditing: () -> Any?,
            elevation: Float,
            composer: u_2,
            changed: Int,
            defaults: Int,
        ) = EditableTopBar(state, Qb.a_2 { handleBackPressed() }, Qb.a_2 { toggleEditing() }, elevation, composer, changed, defaults)

        @JvmStatic
        fun EditableTopBar(
            state: X7.V_2,
            handleBackPressed: Qb.a_2,
            toggleEditing: Qb.a_2,
            elevation: Float,
            composer: u_2,
            changed: Int,
            defaults: Int,
        ) {
            var elevationValue = elevation
            // Fills the dirty mask for its four parameters. elevation defaults to 0 under bit 8 of
            // defaults. The function then calls TopBarContent, whose parameters come in a
            // different order.
            composer.W(-830939492)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.e(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(handleBackPressed)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(toggleEditing)) 256 else 128)
            }
            val elevationDefault = defaults and 8
            if (elevationDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.b(elevation)) 2048 else 1024)
            }
            // 0x16db against 1170 (0x492) checks the four slots the same way as in SimpleText.
            if ((dirty and 0x16db) == 1170 && composer.x()) {
                composer.P()
            } else {
                if (elevationDefault != 0) {
                    elevationValue = 0f
                }
                // The slots move into TopBarContent's order. state stays in 0xe. elevation's
                // 0x1c00 shifts right 6 into 0x70. handleBackPressed's 0x70 and toggleEditing's
                // 0x380 each shift left 3, into 0x380 and 0x1c00. Adding or reordering a parameter
                // means changing these shifts too.
                val shifted = dirty shl 3
                TopBarContent(
                    state, elevationValue, handleBackPressed, toggleEditing, composer,
                    (dirty and 0xe) or ((dirty shr 6) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = X7.Q_2(state, handleBackPressed, toggleEditing, elevationValue, changed, defaults)
            }
        }

        @JvmStatic
        fun TopBarContent(
            state: X7.V_2,
            elevation: Float,
            onNavigationIconPressed: Qb.a_2,
            onEditIconPressed: Qb.a_2,
            composer: u_2,
            changed: Int,
        ) {
            // Builds a bar through L.t_2.c from three lambdas registered with m_2.o: Ab.B_2(16,
            // state), X7.S_2 (given the keyboard controller, the content colour and the navigation
            // callback) and T_2 (given the edit callback). The background colour is taken from
            // x0_2.b(composer).g().
            composer.W(-919139988)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.e(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.b(elevation)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(onNavigationIconPressed)) 256 else 128)
            }
            val finalDirty = if ((changed and 0x1c00) == 0) {
                dirty or (if (composer.g(onEditIconPressed)) 2048 else 1024)
            } else {
                dirty
            }
            if ((finalDirty and 0x16db) == 1170 && composer.x()) {
                composer.P()
            } else {
                val keyboardController = k0_2.a(composer)
                val contentColor = w8.j.f(composer).h
                val backgroundColor = x0_2.b(composer).g()
                // ((finalDirty shl 15) and 0x380000) moves elevation's slot from 0x70 to bits 19
                // to 21, the slot of the seventh argument, where elevation is passed. 0xd86 sets
                // fixed codes in the slots of the three lambda arguments.
                L.t_2.c(
                    m_2.o(composer, -547937488, Ab.B_2(16, state)),
                    null,
                    m_2.o(composer, -203109326, X7.S_2(state, keyboardController, onNavigationIconPressed, finalDirty, contentColor)),
                    m_2.o(composer, 734056539, T_2(state, contentColor, onEditIconPressed, finalDirty)),
                    backgroundColor,
                    0L,
                    elevation,
                    composer,
                    ((finalDirty shl 15) and 0x380000) or 0xd86,
                    34
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = X7.U_2(state, elevation, onNavigationIconPressed, onEditIconPressed, changed)
            }
        }

        @JvmStatic
        fun SimpleLayout(modifier: Z.l_2?, content: Qb.e_2, composer: u_2, changed: Int, defaults: Int) {
            var modifierValue = modifier
            // Emits one layout node with K.s_2.a as its measure policy around content. modifier
            // defaults to the empty modifier under bit 1 of defaults, and 0x5b against 18 checks
            // both slots as in SimpleText.
            composer.W(-2105228848)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.e(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(content)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.x()) {
                composer.P()
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Z.i_2.l
                }
                val measurePolicy = K.s_2.a
                composer.V(-1323940314)
                val density = composer.k(V_2.e) as L0.b_2
                val layoutDirection = composer.k(V_2.k) as j
                val viewConfiguration = composer.k(V_2.p) as D0_2
                val constructor = t0.j.b
                val skippableContent = r0.r.m(modifierValue)
                // Only content's slot survives this arithmetic. The modifier part lands in bits 13
                // to 15 and is masked out, and the shift in the call below brings content back to
                // bits 1 to 3. J_2.q therefore receives (dirty shr 3) and 0xe, so a content code
                // of 32 arrives as 4.
                val contentChanged = (((((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe)) shl 9) and 0x1c00) or 6
                if (composer.a !is O.a_2) {
                    v_2.E()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                v_2.N(composer, t0.j.e, measurePolicy)
                v_2.N(composer, t0.j.d, density)
                v_2.N(composer, t0.j.f, layoutDirection)
                v_2.N(composer, t0.j.g, viewConfiguration)
                i2_2.x(0, skippableContent, n0_2(composer), composer, 2058660585)
                J_2.q((contentChanged shr 9) and 0xe, content, composer, false, true)
                composer.q(false)
            }
            val finalModifier = modifierValue
            val scope = composer.s()
            if (scope != null) {
                scope.d = K.t_2(finalModifier, content, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun setSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
            // setColorSpan and setFontSizeSpan add their spans through this method, so they use
            // the same flags value, 33, that highlightWords passes directly.
            spannable.setSpan(span, start, end, 33)
        }

        @JvmStatic
        fun SingleSelectAccountList(
            accounts: List<*>,
            selectedIds: Set<*>,
            onAccountClicked: Qb.c_2,
            composer: u_2,
            changed: Int,
        ) {
            // Uses the same padding and spacing as MultiSelectAccountList; C6.s_2 builds the rows
            // from the accounts, the selection and onAccountClicked only.
            composer.W(-2127539056)
            val spacing = 12f
            val contentPadding = Ic.d_2.f(0.0f, 0.0f, 0.0f, spacing, 7)
            m4.a_2.g(
                null, null, contentPadding, false, C.f_2(spacing), null, null, false,
                C6.s_2(accounts, selectedIds, onAccountClicked, changed, 0), composer, 24960, 235
            )
            val scope = composer.s()
            if (scope != null) {
                scope.d = t_2(accounts, selectedIds, onAccountClicked, changed, 0)
            }
        }

        @JvmStatic
        fun showErrorDialog(
            context: Context,
            error: String,
            secondaryButtonText: String?,
            buttonText: String?,
            onSecondaryClick: Qb.a_2?,
            onButtonClick: Qb.a_2?,
            defaults: Int,
        ): app.alerts.PopupDialog {
            // Bits 4, 0x20 and 0x80 of defaults clear secondaryButtonText, onSecondaryClick and
            // onButtonClick respectively; buttonText is used as given. context must be an
            // Activity, because it is cast for the isFinishing check.
            val secondaryText = if ((defaults and 4) != 0) null else secondaryButtonText
            val onSecondary = if ((defaults and 0x20) != 0) null else onSecondaryClick
            val onButton = if ((defaults and 0x80) != 0) null else onButtonClick
            val view = LayoutInflater.from(context).inflate(2131492972, null, false)
            // missingId is advanced before each lookup, so the NullPointerException at the end
            // names the first required view that was not found.
            var missingId = 2131296665
            val button = ViewBindings.findChildViewById<View>(view, 2131296665) as Button?
            if (button != null) {
                missingId = 2131296666
                if (ViewBindings.findChildViewById<View>(view, 2131296666) as Button? != null) {
                    missingId = 2131296676
                    val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131296676) as Button?
                    if (secondaryButton != null) {
                        missingId = 2131297069
                        if (ViewBindings.findChildViewById<View>(view, 2131297069) as ImageView? != null) {
                            missingId = 2131297730
                            val messageView = ViewBindings.findChildViewById<View>(view, 2131297730) as TextView?
                            if (messageView != null) {
                                val layout = view as ConstraintLayout
                                messageView.text = error
                                val secondaryAction = Bb.k_2(onSecondary, 0)
                                // The dialog is created before the main button's listener, so that
                                // Bb.h_2 can capture it together with onButton.
                                val dialog = C3.e_2(context).e()
                                button.text = buttonText
                                button.setOnClickListener(Bb.h_2(onButton, 0, dialog))
                                // With no secondary text, the secondary button keeps its inflated
                                // state and the main button keeps its original constraints.
                                if (secondaryText != null) {
                                    m_2.n0(secondaryButton)
                                    secondaryButton.text = secondaryText
                                    secondaryButton.setOnClickListener(Bb.i_2(secondaryAction, 0))
                                    // Re-anchor the main button next to the secondary one.
                                    val constraints = o_2()
                                    constraints.d(layout)
                                    constraints.e(2131296665, 6, 2131297069, 6, 0)
                                    constraints.c(2131296665, 7)
                                    constraints.a(layout)
                                }
                                // The inflated layout becomes the dialog's custom view, with
                                // customViewLayoutResId 0 and no custom spacing.
                                val dialogParams = dialog.controller
                                dialogParams.customView = layout
                                dialogParams.customViewLayoutResId = 0
                                dialogParams.customViewSpacingSpecified = false
                                // The dialog is shown only while the activity is not finishing,
                                // but it is returned either way, so a caller may receive a dialog
                                // that was never shown.
                                if (!(context as Activity).isFinishing) {
                                    dialog.show()
                                }
                                return dialog
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun TestModeLabel(changed: Int, composer: u_2) {
            // Draws the fixed text "TEST MODE" in a box. The box background and the text colour
            // come from two colour resources resolved through w0.a_2.a with the current context.
            // The box modifier combines C2_2.e with I.f_2.a(5) and padding 6. The body is skipped
            // when changed is 0 and composer.x() is true.
            composer.W(1806667293)
            if (changed == 0 && composer.x()) {
                composer.P()
            } else {
                val contextLocal = F_2.b
                val context = composer.k(contextLocal) as Context
                val colorResolver = w0.a_2.a
                val backgroundColor = colorResolver.a(context, 2131035068)
                val textColor = colorResolver.a(composer.k(contextLocal) as Context, 2131035069)
                val labelModifier = Ic.d_2.O(C2_2.e(Z.i_2.l, backgroundColor, I.f_2.a(5)), 6f, 2)
                composer.V(733328855)
                val measurePolicy = C.s_2.c(Z.a_2.l, false, composer)
                composer.V(-1323940314)
                val density = composer.k(V_2.e) as L0.b_2
                val layoutDirection = composer.k(V_2.k) as j
                val viewConfiguration = composer.k(V_2.p) as D0_2
                val constructor = t0.j.b
                val skippableContent = r0.r.m(labelModifier)
                if (composer.a !is O.a_2) {
                    v_2.E()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                composer.x = false
                v_2.N(composer, t0.j.e, measurePolicy)
                v_2.N(composer, t0.j.d, density)
                v_2.N(composer, t0.j.f, layoutDirection)
                i2_2.x(0, skippableContent, i2_2.q(composer, viewConfiguration, t0.j.g, composer), composer, 2058660585)
                n2_2.b(
                    "TEST MODE", null, textColor, 0L, null, E0.z_2.u, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196614, 0, 131034
                )
                i2_2.z(composer, false, true, false, false)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.e_2(changed, 26)
            }
        }

        /** formatPrice, under the name the tutorial popup (app2.ShownEventsStore) calls. */
        @JvmStatic
        fun format(price: String, currencyCode: String?): String = formatPrice(price, currencyCode)

        /** showAlertDialog, under the name the search's fixed-lines popup calls. */
        @JvmStatic
        fun showDialog(
            context: Context,
            message: String,
            title: String?,
            positiveText: String?,
            negativeText: String?,
            onPositiveClick: Qb.a_2?,
            onNegativeClick: O.a0_2?,
            defaults: Int,
        ) = showAlertDialog(context, message, title, positiveText, negativeText, onPositiveClick, onNegativeClick, defaults)

        /** showAlert, under the name the favourites screen's save error calls. */
        @JvmStatic
        fun showDialog(
            context: Context,
            message: String,
            title: String?,
            positiveText: String?,
            negativeText: String?,
            onPositiveClick: (() -> Any?)?,
            defaults: Int,
        ) = showAlert(context, message, title, positiveText, negativeText, onPositiveClick, defaults)

        /** showAlert, under the name the sign-in form's empty-field alert calls. */
        @JvmStatic
        fun showAlertDialog(
            context: Context,
            message: String,
            title: String?,
            positiveText: String?,
            negativeText: String?,
            onPositiveClick: (() -> Any?)?,
            defaults: Int,
        ) = showAlert(context, message, title, positiveText, negativeText, onPositiveClick, defaults)

        /** createLoadingDialog, under the name the sign-in and forgotten password forms call. */
        @JvmStatic
        fun showProgressDialog(context: Context): app.alerts.PopupDialog = createLoadingDialog(context)

        /** getKeyEventType, under the name the text field's key handlers call. */
        @JvmStatic
        fun eventType(event: KeyEvent): Int = getKeyEventType(event)

        /** createLoadingDialog, under the name the click dispatcher calls. */
        @JvmStatic
        fun showLoadingDialog(context: Context): app.alerts.PopupDialog = createLoadingDialog(context)

        /**
         * An alert with the message, an optional title and the buttons given (bits 4 and 0x20 of
         * defaults drop the title and the positive action, as in showAlertDialog); returns it shown.
         */
        @JvmStatic
        fun showAlert(
            context: Context,
            message: String,
            title: String?,
            positiveText: String?,
            negativeText: String?,
            onPositiveClick: (() -> Any?)?,
            defaults: Int,
        ): app.alerts.PopupDialog {
            // Bit 4 clears the title and bit 0x20 the positive action. The negative button always
            // gets Bb.j(null, 0), so this overload attaches no negative callback.
            val builder = C3.e_2(context)
            val dialogParams = builder.m as i.c_2
            dialogParams.d = if ((defaults and 4) != 0) null else title
            dialogParams.f = message
            builder.k(negativeText, Bb.j(null, 0))
            builder.l(positiveText, Bb.j(if ((defaults and 0x20) != 0) null else onPositiveClick, 1))
            return builder.m()
        }

        @JvmStatic
        fun createLoadingDialog(context: Context): app.alerts.PopupDialog {
            // Loads the "loading_search.json" asset into the layout's LottieAnimationView, with
            // repeat count -1 and zero padding. The builder receives the view and k = false before
            // the dialog is created. The window, when one exists, is then sized 400 by -2.
            val view = LayoutInflater.from(context).inflate(2131492971, null)
            val animationView = view.findViewById<View>(2131297172) as LottieAnimationView
            animationView.setAnimation("loading_search.json")
            animationView.e()
            animationView.setPadding(0, 0, 0, 0)
            animationView.setRepeatCount(-1)
            val builder = C3.e_2(context)
            val dialogParams = builder.m as i.c_2
            dialogParams.p = view
            dialogParams.k = false
            val dialog = builder.m()
            val window = dialog.window
            if (window != null) {
                window.setLayout(400, -2)
            }
            return dialog
        }

        @JvmStatic
        fun VerificationTitle(changed: Int, composer: u_2) {
            // Shows a single fixed string resource in typography.a with no extra styles. Its only
            // input is changed, so it is skipped whenever changed is 0 and composer.x() is true.
            composer.W(-1543835498)
            if (changed == 0 && composer.x()) {
                composer.P()
            } else {
                val resource = com.stripe.android.financialconnections.ui.v_2(S2_2.m(2131887341, composer))
                composer.V(1649734758)
                val typography = composer.k(c7.g.d) as c7.d_2
                composer.q(false)
                val titleStyle = typography.a
                val noStyles = Eb.w_2.l
                Ic.l_2.e(resource, N6.a_2.p, titleStyle, null, noStyles, 0, 0, composer, 24632, 104)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.e_2(changed, 18)
            }
        }

        @JvmStatic
        fun isActive(config: U1_2): Boolean {
            // True when config.l.l is true and config.n.m is false.
            return config.l.l && !config.n.m
        }

        // Packs two floats into one long, the first in the high 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toBits().toLong()
            // The second float's bits are masked with 0xffffffffL because a negative float has a
            // negative bit pattern that would otherwise fill the high half. For example, 1.0f and
            // 2.0f pack to 0x3F80000040000000.
            return (second.toBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun showAlertDialog(
            context: Context,
            message: String,
            title: String?,
            positiveText: String?,
            negativeText: String?,
            onPositiveClick: Qb.a_2?,
            onNegativeClick: O.a0_2?,
            defaults: Int,
        ) {
            // Like showAlert, but bit 0x40 also clears onNegativeClick, which is otherwise wired
            // to the negative button; the dialog made by builder.m() is not returned.
            val titleValue = if ((defaults and 4) != 0) null else title
            val onPositive = if ((defaults and 0x20) != 0) null else onPositiveClick
            val onNegative = if ((defaults and 0x40) != 0) null else onNegativeClick
            val builder = C3.e_2(context)
            val dialogParams = builder.m as i.c_2
            dialogParams.d = titleValue
            dialogParams.f = message
            builder.k(negativeText, Bb.j(onNegative, 0))
            builder.l(positiveText, Bb.j(onPositive, 1))
            builder.m()
        }

        @JvmStatic
        fun AccountPickerLoadedContent(
            submitLoading: Boolean,
            submitEnabled: Boolean,
            accounts: List<*>,
            allAccountsSelected: Boolean,
            dataAccessNotice: data.AccessibleData?,
            singleTitle: Boolean,
            selectionMode: Int,
            selectedIds: Set<*>,
            onAccountClicked: Qb.c_2,
            onSelectAllAccountsClicked: Qb.a_2,
            onSubmit: Qb.a_2,
            onLearnMoreAboutDataAccessClick: Qb.a_2,
            subtitle: com.stripe.android.financialconnections.ui.w_2?,
            composer: u_2,
            changed: Int,
            changed1: Int,
        ) {
            // Lays out an outer column padded 24, 16, 24, 24. It holds an inner column (modifier
            // A_2.c) with the title, an optional subtitle, the account list and a trailing spacer,
            // followed by an optional data-access notice and the submit button. changed holds the
            // slots of the first ten parameters and changed1 those of the last three.
            composer.W(312066498)
            val companion = Z.i_2.l
            val fillModifier = C.a0_2.d(companion)
            val padding = 24f
            val columnModifier = Ic.d_2.Q(fillModifier, padding, 16f, padding, padding)
            composer.V(-483455358)
            val arrangement = C.i_2.c
            val alignment = Z.a_2.x
            val columnPolicy = C.z_2.a(arrangement, alignment, composer)
            composer.V(-1323940314)
            val densityLocal = V_2.e
            val density = composer.k(densityLocal) as L0.b_2
            val layoutDirectionLocal = V_2.k
            val layoutDirection = composer.k(layoutDirectionLocal) as j
            val viewConfigurationLocal = V_2.p
            val viewConfiguration = composer.k(viewConfigurationLocal) as D0_2
            val constructor = t0.j.b
            val skippableColumn = r0.r.m(columnModifier)
            // validApplier is read once and reused for the inner column's applier check.
            val validApplier = composer.a is O.a_2
            if (!validApplier) {
                v_2.E()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            composer.x = false
            val setMeasurePolicy = t0.j.e
            v_2.N(composer, setMeasurePolicy, columnPolicy)
            val setDensity = t0.j.d
            v_2.N(composer, setDensity, density)
            val setLayoutDirection = t0.j.f
            v_2.N(composer, setLayoutDirection, layoutDirection)
            val setViewConfiguration = t0.j.g
            i2_2.x(0, skippableColumn, i2_2.q(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            val innerModifier = A_2.c(companion)
            composer.V(-483455358)
            val innerPolicy = C.z_2.a(arrangement, alignment, composer)
            composer.V(-1323940314)
            val innerDensity = composer.k(densityLocal) as L0.b_2
            val innerLayoutDirection = composer.k(layoutDirectionLocal) as j
            val innerViewConfiguration = composer.k(viewConfigurationLocal) as D0_2
            val skippableInner = r0.r.m(innerModifier)
            if (!validApplier) {
                v_2.E()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            composer.x = false
            v_2.N(composer, setMeasurePolicy, innerPolicy)
            v_2.N(composer, setDensity, innerDensity)
            v_2.N(composer, setLayoutDirection, innerLayoutDirection)
            i2_2.x(0, skippableInner, i2_2.q(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            val titleModifier = C.a0_2.e(companion, 1.0f)
            // singleTitle takes precedence over selectionMode. Otherwise y.h_2.e(selectionMode)
            // must give 0 or 1, and any other result throws NoWhenBranchMatchedException.
            val titleRes = when (singleTitle) {
                true -> 2131887099
                false -> when (y.h_2.e(selectionMode)) {
                    0 -> 2131887110
                    1 -> 2131887107
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val title = S2_2.m(titleRes, composer)
            composer.V(1649734758)
            val typographyLocal = c7.g.d
            val typography = composer.k(typographyLocal) as c7.d_2
            composer.q(false)
            n2_2.b(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.a,
                composer, 48, 0, 65532
            )
            composer.V(404963236)
            // A null subtitle skips both the 8-unit spacer and the subtitle text.
            if (subtitle != null) {
                a0_2.y(composer, C.a0_2.h(companion, 8f))
                val subtitleModifier = C.a0_2.e(companion, 1.0f)
                val subtitleText = subtitle.a(0, composer).toString()
                composer.V(1649734758)
                val subtitleTypography = composer.k(typographyLocal) as c7.d_2
                composer.q(false)
                n2_2.b(
                    subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleTypography.f, composer, 48, 0, 65532
                )
            }
            composer.q(false)
            a0_2.y(composer, C.a0_2.h(companion, padding))
            // 0 selects the single-select list and 1 the multi-select list; any other value draws
            // no list. onAccountClicked's slot (bits 25 to 27) shr 18 lands in 0x380,
            // onSelectAllAccountsClicked's (bits 28 to 30) in 0x1c00, and allAccountsSelected's
            // (bits 10 to 12) shl 3 in 0xe000. 0x48 fixes the codes of the first two list
            // arguments.
            when (y.h_2.e(selectionMode)) {
                0 -> {
                    composer.V(-28422879)
                    SingleSelectAccountList(accounts, selectedIds, onAccountClicked, composer, ((changed shr 18) and 0x380) or 0x48)
                    composer.q(false)
                }
                1 -> {
                    composer.V(-28422651)
                    val shifted = changed shr 18
                    MultiSelectAccountList(
                        accounts, selectedIds, onAccountClicked, onSelectAllAccountsClicked, allAccountsSelected, composer,
                        (shifted and 0x1c00) or ((shifted and 0x380) or 0x48) or ((changed shl 3) and 0xe000)
                    )
                    composer.q(false)
                }
                else -> {
                    composer.V(-28422316)
                    composer.q(false)
                }
            }
            a0_2.y(composer, A_2.c(companion))
            composer.q(false)
            composer.q(true)
            composer.q(false)
            composer.q(false)
            composer.V(404964340)
            // E6.i_2.a receives changed1's second slot, onLearnMoreAboutDataAccessClick's, as its
            // own second slot, plus 8.
            if (dataAccessNotice != null) {
                E6.i_2.a(dataAccessNotice, onLearnMoreAboutDataAccessClick, composer, (changed1 and 0x70) or 8)
            }
            composer.q(false)
            a0_2.y(composer, C.a0_2.h(companion, 12f))
            val buttonModifier = C.a0_2.e(companion, 1.0f)
            val buttonContent = m_2.o(composer, -1843467949, z.I_2(3, selectedIds, singleTitle))
            // changed shl 12 moves submitLoading's slot (0xe) to 0xe000 and submitEnabled's (0x70)
            // to 0x70000, matching their positions as the fifth and sixth arguments of m3.d_2.e.
            // onSubmit's slot comes from changed1 and 0xe.
            val buttonFlags = changed shl 12
            m3.d_2.e(
                onSubmit, buttonModifier, null, null, submitLoading, submitEnabled, buttonContent, composer,
                (changed1 and 0xe) or 0x180030 or (buttonFlags and 0xe000) or (buttonFlags and 0x70000), 12
            )
            val scope = J_2.h(composer, false, true, false, false)
            if (scope != null) {
                scope.d = C6.d_2(
                    submitLoading, submitEnabled, accounts, allAccountsSelected, dataAccessNotice, singleTitle,
                    selectionMode, selectedIds, onAccountClicked, onSelectAllAccountsClicked, onSubmit,
                    onLearnMoreAboutDataAccessClick, subtitle, changed, changed1
                )
            }
        }

        @JvmStatic
        fun showToast(context: Context, message: String?) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(2131493119, null)
            val messageView = view.findViewById<View>(2131297870) as TextView
            messageView.visibility = 4
            if (message != null) {
                messageView.visibility = 0
                messageView.text = message
            }
            val toast = Toast(context.applicationContext)
            view.setBackgroundColor(context.applicationContext.getColor(2131034194))
            toast.setGravity(8388695, 0, 0)
            toast.setDuration(1)
            toast.setView(view)
            toast.show()
        }

        @JvmStatic
        fun AccountPickerLoading(changed: Int, composer: u_2) {
            // Passes two string resources to io.sentry.config.a_2.g; the body is skipped when
            // changed is 0 and composer.x() is true.
            composer.W(663154215)
            if (changed == 0 && composer.x()) {
                composer.P()
            } else {
                io.sentry.config.a_2.g(null, S2_2.m(2131887106, composer), S2_2.m(2131887105, composer), composer, 0, 1)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.e_2(changed, 0)
            }
        }

        @JvmStatic
        fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
            val result = ByteArray(length)
            System.arraycopy(bytes, offset, result, 0, length)
            return result
        }

        @JvmStatic
        fun ActionButton(textRes: Int, enabled: Boolean, color: Long, onClick: Qb.a_2, composer: u_2, changed: Int) {
            // Draws a button through L.r0_2.a. Its content lambda O_2 receives the text resource,
            // dirty, the colour, a font size and a typeface.
            composer.W(-555214987)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.c(textRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(enabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(color)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.x()) {
                composer.P()
            } else {
                val context = composer.k(F_2.b) as Context
                val density = composer.k(V_2.e) as L0.b_2
                // The typeface and the font size are each stored with composer.h0. They are
                // recomputed only when composer.e reports the theme changed or the stored value is
                // the EmptyMarker, so neither is reloaded on every pass.
                val theme = composer.k(w8.j.c) as w8.k_2
                composer.V(1157296644)
                val themeChanged = composer.e(theme)
                var cachedTypeface = composer.A()
                val empty = i_2.a
                if (themeChanged || cachedTypeface === empty) {
                    // Falls back to the default typeface when the theme font is missing or cannot be loaded.
                    val fontRes = theme.k
                    var typeface: Typeface? = null
                    if (fontRes != null) {
                        typeface = b1.k_2.a(context, fontRes.toInt())
                    }
                    if (typeface == null) {
                        typeface = Typeface.DEFAULT
                    }
                    cachedTypeface = typeface
                    composer.h0(cachedTypeface)
                }
                composer.q(false)
                val typeface = cachedTypeface as Typeface
                composer.V(1157296644)
                val themeChangedForSize = composer.e(theme)
                var cachedFontSize = composer.A()
                if (themeChangedForSize || cachedFontSize === empty) {
                    // The size is L0.k_2.c(w8.h_2.d.g) multiplied by theme.d and converted with
                    // density.s. It is stored wrapped in L0.k_2, and its field a is what O_2
                    // receives.
                    val fontSize = density.s(L0.k_2.c(w8.h_2.d.g) * theme.d)
                    cachedFontSize = L0.k_2(fontSize)
                    composer.h0(cachedFontSize)
                }
                composer.q(false)
                val fontSize = (cachedFontSize as L0.k_2).a
                // onClick's slot (0x1c00) shr 9 lands in 0xe as L.r0_2.a's first argument, and
                // enabled's slot (0x70) shl 3 lands in 0x380 as its third. 0x6000 sets the fifth
                // slot, where the content lambda goes.
                L.r0_2.a(
                    onClick, null, enabled, null,
                    m_2.o(composer, 1983637009, O_2(textRes, dirty, color, fontSize, typeface)),
                    composer,
                    ((dirty shr 9) and 0xe) or 0x6000 or ((dirty shl 3) and 0x380),
                    10
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = P_2(textRes, enabled, color, onClick, changed)
            }
        }

        @JvmStatic
        fun sum(values: IntArray): Int {
            var total = 0
            for (value in values) {
                total += value
            }
            return total
        }

        @JvmStatic
        fun AnimatedLeadingContent(changed: Int, composer: u_2, visible: Boolean) {
            // Passes visible and the content L_2.a to x.n_2.f. visible is checked through
            // composer.f, and the holder C6.j gets index 0.
            composer.W(-1443170678)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(visible)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.x()) {
                composer.P()
            } else {
                x.n_2.f(visible, null, null, L_2.a, composer, (dirty and 0xe) or 0xc00, 6)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.j(changed, 0, visible)
            }
        }

        @JvmStatic
        fun toJSONObject(map: Map<*, *>): JSONObject {
            val json = JSONObject()
            for (entry in map.entries) {
                val key = entry.key as String?
                val value = entry.value
                val nested = value as? Map<*, *>
                // JSONObject.put returns the object itself, so once a nested map is put the
                // continue is taken and the plain put below is not reached for that entry.
                if (nested != null && json.put(key, toJSONObject(nested)) != null) {
                    continue
                }
                json.put(key, value)
            }
            return json
        }

        @JvmStatic
        fun AnimatedTrailingContent(changed: Int, composer: u_2, visible: Boolean) {
            // Same as AnimatedLeadingContent, with L_2.b as the content and 1 as the C6.j index.
            composer.W(1240343362)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(visible)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.x()) {
                composer.P()
            } else {
                x.n_2.f(visible, null, null, L_2.b, composer, (dirty and 0xe) or 0xc00, 6)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C6.j(changed, 1, visible)
            }
        }

        @JvmStatic
        fun NetworkingLinkVerificationLoaded(
            verificationAsync: E2.b_2,
            scrollState: z.D0_2,
            payload: N6.e_2,
            composer: u_2,
            changed: Int,
        ) {
            // Lays out a scrolling column: title, a body from payload.b, the section drawn by
            // n3.e_2.o, and a footer from payload.a, separated by spacers of 16, 8, 24 and 24. It
            // has no skip check. Two effects go through v_2.d: N6.b_2 keyed on x_2.a, and N6.c_2
            // keyed on verificationAsync.
            composer.W(857318626)
            val focusManager = composer.k(V_2.f) as c0.e_2
            composer.V(-492369756)
            var remembered = composer.A()
            val empty = i_2.a
            // The focus requester is created once and reused on every later pass; the effect built
            // from it is replaced only when composer.e reports the requester changed.
            if (remembered === empty) {
                remembered = c0.l_2()
                composer.h0(remembered)
            }
            composer.q(false)
            val focusRequester = remembered as c0.l_2
            val unitKey = x_2.a
            composer.V(1157296644)
            val requesterChanged = composer.e(focusRequester)
            var focusEffect = composer.A()
            if (requesterChanged || focusEffect === empty) {
                focusEffect = N6.b_2(focusRequester, null)
                composer.h0(focusEffect)
            }
            composer.q(false)
            v_2.d(composer, focusEffect as Qb.e_2, unitKey)
            val keyboardController = k0_2.a(composer)
            v_2.d(composer, N6.c_2(verificationAsync, focusManager, keyboardController, null), verificationAsync)
            val companion = Z.i_2.l
            val scrollModifier = r0.r.q(C.a0_2.d(companion), scrollState)
            val padding = 24f
            val columnModifier = Ic.d_2.Q(scrollModifier, padding, 0f, padding, padding)
            composer.V(-483455358)
            val columnPolicy = C.z_2.a(C.i_2.c, Z.a_2.x, composer)
            composer.V(-1323940314)
            val density = composer.k(V_2.e) as L0.b_2
            val layoutDirection = composer.k(V_2.k) as j
            val viewConfiguration = composer.k(V_2.p) as D0_2
            val constructor = t0.j.b
            val skippableColumn = r0.r.m(columnModifier)
            if (composer.a !is O.a_2) {
                v_2.E()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            composer.x = false
            v_2.N(composer, t0.j.e, columnPolicy)
            v_2.N(composer, t0.j.d, density)
            v_2.N(composer, t0.j.f, layoutDirection)
            i2_2.x(0, skippableColumn, i2_2.q(composer, viewConfiguration, t0.j.g, composer), composer, 2058660585)
            a0_2.y(composer, C.a0_2.h(companion, 16f))
            VerificationTitle(0, composer)
            a0_2.y(composer, C.a0_2.h(companion, 8f))
            VerificationBody(payload.b, composer, 0)
            a0_2.y(composer, C.a0_2.h(companion, padding))
            // notLoading is false only while verificationAsync is an E2.m_2. error is set only for
            // an E2.h_2, whose b is passed on; every other state gives null.
            val notLoading = verificationAsync !is E2.m_2
            val failure = verificationAsync as? E2.h_2
            val error = failure?.b
            n3.e_2.o(focusRequester, payload.c, notLoading, error, composer, 4166)
            a0_2.y(composer, C.a0_2.h(companion, padding))
            VerificationFooter(payload.a, composer, 0)
            composer.q(false)
            composer.q(true)
            composer.q(false)
            composer.q(false)
            val scope = composer.s()
            if (scope != null) {
                scope.d = t_2(verificationAsync, scrollState, payload, changed, 18)
            }
        }

        @JvmStatic
        fun readIntBigEndian(offset: Int, bytes: ByteArray): Int {
            val high = (bytes[offset].toInt() shl 24) or
                ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8)
            return (bytes[offset + 3].toInt() and 0xff) or high
        }

        // Contrast ratio between the content colour and the background after compositing.
        @JvmStatic
        fun contrastRatio(surfaceColor: Long, alpha: Float, contentColor: Long, backgroundColor: Long): Float {
            // The surface colour first gets the alpha and is composited over backgroundColor
            // through e0.z_2.i; the content colour is then composited over that result before its
            // luminance is taken.
            val composite = e0.z_2.i(e0.p_2.b(surfaceColor, alpha), backgroundColor)
            val contentLuminance = e0.z_2.r(e0.z_2.i(contentColor, composite)) + 0.05f
            val compositeLuminance = e0.z_2.r(composite) + 0.05f
            // Each luminance gets 0.05 added, and the larger is divided by the smaller, so the
            // result is at least 1 whichever colour is lighter. Luminances 1 and 0 give 1.05 /
            // 0.05 = 21.
            return Math.max(contentLuminance, compositeLuminance) / Math.min(contentLuminance, compositeLuminance)
        }

        @JvmStatic
        fun hasBroadcastReceivers(context: Context, intent: Intent): Boolean {
            // True when queryBroadcastReceivers with flags 0 returns a list that is neither null
            // nor empty.
            val receivers: List<ResolveInfo>? = context.packageManager.queryBroadcastReceivers(intent, 0)
            return receivers != null && receivers.size > 0
        }
    }
}
