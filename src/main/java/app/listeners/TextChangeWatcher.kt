/*
 * Serves as one TextWatcher for many unrelated fields. kind chooses, in each of the three
 * callbacks, which behaviour runs and what type owner is cast to, so a kind paired with the wrong
 * owner throws ClassCastException on the first edit. Kinds 0 to 14 act in at most one callback.
 * Kind 15 and every other value drive the clear icon, reference value, error state and change
 * callback of a search or promo presenter in all three callbacks. The file-level suppression lets
 * these handlers touch internal members of library widgets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.listeners

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import app.dialogs.CharacterCounter
import app.dialogs.CharacterCounter as BookingClickListener
import app.panels.ChangeTimeView
import app.payment.CardType
import phone.HostScreen as PhoneNumberView
import phone.HostScreen as PhoneInputForm
import app.support.MultiHandler as ServerQueryListener
import territorylist.ServerSettingsAdapter as FilterableAdapter
import ui.input.PromoPresenter
import ui.input.SearchPresenter
import app.ui.binding.InputFieldBinding
import app.ui.binding.PhoneNumberBinding
import app.ui.clicks.ClickDispatcher
import app.shared.helpers.DialogUtils
import com.hbb20.CountryCodePicker
import com.stripe.android.view.BecsDebitAccountNumberEditText
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity
import j5.f_2
import java.util.Locale
import serversettings.ResultFilter

class TextChangeWatcher(val kind: Int, val owner: Any) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> begin_validation()
            1 -> end_validation(s)
            2 -> end_positionInfo_A(s)
            3 -> end_positionInfo_B(s)
            4 -> end_greeting(s)
            5 -> end_validation_A(s)
            6 -> end_onChanged(s)
            7, 8, 9, 10, 12, 13 -> return
            11 -> end_onTextChanged(s)
            14 -> return
            // For kind 15 this shows the icon for non-empty text but never hides it; hiding
            // happens only in beforeTextChanged.
            15 -> {
                val presenter = owner as SearchPresenter
                if (s != null && s.length > 0) {
                    presenter.showClearIcon()
                }

                // A null Editable becomes the string "null" here.
                val query = s.toString()
                presenter.referenceValue?.set(query)

                presenter.resetErrorState()

                // The callback runs after the value is stored and the error is cleared, so it sees
                // the new text.
                presenter.onTextChange?.invoke()

                return
            }
            else -> {
                // Unlike kind 15, empty text here hides the clear icon.
                val presenter = owner as PromoPresenter
                if (s != null) {
                    if (s.length > 0) {
                        presenter.showClearIcon()
                    } else {
                        presenter.hideClearIcon()
                    }
                }

                val query = s.toString()
                presenter.referenceValue?.set(query)

                presenter.resetErrorState()

                presenter.onTextChange?.invoke()

                return
            }
        }
    }

    private fun begin_validation() {

    }

    /**
     * Kinds 1 to 4 clear the owner's error flag on every edit.
     */
    private fun end_validation(s: Editable?) {
        owner as BecsDebitAccountNumberEditText
        owner.shouldShowError = false
    }

    private fun end_positionInfo_A(s: Editable?) {
        owner as CardMultilineWidget
        owner.shouldShowErrorIcon = false
    }

    private fun end_positionInfo_B(s: Editable?) {
        owner as CvcEditText
        owner.shouldShowError = false
        // completionCallback runs only when this check on the owner's internal state returns true.
        if (owner.H.c(CvcEditText.f(owner).p))
            owner.completionCallback()
    }

    private fun end_greeting(s: Editable?) {
        owner as PostalCodeEditText
        owner.shouldShowError = false
    }

    /**
     * A null Editable is passed on as an empty string; nothing is called when u is null.
     */
    private fun end_validation_A(s: Editable?) {
        owner as StripeEditText
        val distanceCallback = owner.u
        if (distanceCallback != null) {
            val str = s?.toString() ?: ""
            distanceCallback.a(str)
        }
    }

    /**
     * The primary button is enabled only when the entered number differs from "extra-phone-number"
     * in the launching intent's "extra-hashmap" and the picker's d() returns true. In every other
     * case it is disabled. Each qualifying edit sets a new ClickDispatcher(16, owner) on the
     * button.
     */
    private fun end_onChanged(s: Editable?) {
        owner as EditUserPhoneActivity
        val viewA = owner.phoneNumberView
        if (PhoneNumberView.extractPhoneNumber(viewA)
            != (owner.intent.getSerializableExtra("extra-hashmap") as HashMap<*, *>)["extra-phone-number"] as String
        ) {
            val viewB = owner.phoneNumberView
            if (((viewB.phoneBinding as PhoneNumberBinding).toggleButton as CountryCodePicker).d()) {
                val viewC = owner.binding
                (viewC.primaryButton as PUIButtonPrimary).isEnabled = true
                val viewD = owner.binding
                (viewD.primaryButton as PUIButtonPrimary).setOnClickListener(ClickDispatcher(16, owner))

                return
            }
        }

        val viewC = owner.binding
        (viewC.primaryButton as PUIButtonPrimary).isEnabled = false
    }

    /**
     * I0 is told only when d() changes from the stored B0. If B0 is false and d() returns true, B0
     * becomes true and f(true) is called; a further true result calls nothing.
     */
    private fun end_onTextChanged(s: Editable?) {
        val picker = owner as CountryCodePicker
        if (picker.I0 != null) {
            val valid = picker.d()
            if (valid != picker.B0) {
                picker.B0 = valid
                picker.I0.f(valid)
            }
        }
    }


    /**
     * Only kind 15 and the fallback act here, hiding the clear icon when the text before the
     * change is empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            in 0..13 -> return
            14 -> return
            15 -> {
                s?.let {
                    if (it.length == 0) (owner as SearchPresenter).hideClearIcon()
                }

                return
            }
            else -> {
                s?.let {
                    if (it.length == 0) (owner as PromoPresenter).hideClearIcon()
                }

                return
            }
        }
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> comment_char_count(s)
            1, 2, 3, 4, 5, 6 -> return
            7 -> rebuild(s)
            8 -> begin_layout(s)
            9 -> decrement_current(s)
            10 -> import_resources(s!!)
            11 -> return
            12 -> char_count(s)
            13 -> int(s)
            14 -> update_search_query(s)
            15 -> (owner as SearchPresenter).showClearIcon()
            else -> (owner as PromoPresenter).showClearIcon()
        }
    }

    // Shows "length/max" and highlights it once the limit is reached
    private fun comment_char_count(s: CharSequence?) {
        // With maxLength 200, 199 characters show "199/200" plain and 200 show "200/200"
        // highlighted; only an exact match is highlighted.
        val length = s?.length
        val counter = owner as BookingClickListener
        if (length != null) {
            val maxLength = counter.maxLength
            val text = "$length/$maxLength"
            var label: CharSequence = text
            val binding = counter.binding as InputFieldBinding
            if (length == maxLength) {
                val context = binding.root.context
                label = DialogUtils.highlightWords(context, text, text)
            }
            binding.tvInputFieldLabel.text = label
        }
    }

    /**
     * Uses the same type as comment_char_count, reached through its other import name, so kinds 0
     * and 12 behave the same.
     */
    private fun char_count(s: CharSequence?) {
        val length = s?.length
        val counter = owner as CharacterCounter
        if (length != null) {
            val maxLength = counter.maxLength
            val text = "$length/$maxLength"
            var label: CharSequence = text
            val binding = counter.binding as InputFieldBinding
            if (length == maxLength) {
                val context = binding.root.context
                label = DialogUtils.highlightWords(context, text, text)
            }
            binding.tvInputFieldLabel.text = label
        }
    }

    /**
     * Throws on null text; empty text resets the field, and any other text shows the active style.
     */
    private fun int(s: CharSequence?) {
        val length = s!!.length
        val field = owner as PUIPromoCodeField
        if (length == 0) {
            field.resetField()
        } else {
            field.showActiveStyle()
        }
    }

    // Closes the keyboard once the expected code length for the card type is reached
    private fun begin_layout(s: CharSequence?) {
        owner as ChangeTimeView

        val cardType = owner.content as CardType

        // Ordinal 3 expects 4 characters, and 0, 1, 2 and 4 expect 3. Any higher ordinal throws.
        val maxLen = when (cardType.ordinal) {
            0, 1, 2 -> 3
            3 -> 4
            4 -> 3
            else -> throw NoWhenBranchMatchedException()
        }

        // The keyboard closes only at exactly the expected length; with ordinal 3, "1234" closes
        // it but "12345" does not.
        if (s.toString().length == maxLen) {
            val inputMethodManager = (owner.context as Context)
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow((owner.editText as EditText).windowToken, 0)
        }
    }

    private fun rebuild(s: CharSequence?) {
        val adapter = owner as FilterableAdapter
        // Kind 7 filters the adapter with mode 1, while update_search_query uses mode 0.
        ResultFilter(adapter, 1).filter(s)
    }

    /**
     * Clears any error shown on the phone binding's primaryButton field on every edit.
     */
    private fun decrement_current(s: CharSequence?) {
        (((owner as PhoneInputForm).phoneBinding as PhoneNumberBinding).primaryButton as EditText).error = null
    }

    private fun import_resources(s: CharSequence) {
        val text = s.toString()

        owner as f_2

        val noResultView = owner.q
        noResultView.visibility = View.GONE

        // The query is lowercased with the default locale, and one leading '+' is dropped, so
        // "+33" is looked up as "33".
        var name = text.lowercase(Locale.getDefault())

        if (name.length > 0 && name[0] == '+') {
            name = name.substring(1)
        }

        owner.o = owner.p(name)

        // An empty result shows the no-result view, which was hidden at the start of this call.
        if (owner.o.size == 0) {
            noResultView.visibility = View.VISIBLE
        }

        owner.d()

        // trim drops all characters up to and including space, so text of only spaces hides w.
        if (s.toString().trim { it <= ' ' } == "") {
            owner.w.visibility = View.GONE
        } else {
            owner.w.visibility = View.VISIBLE
        }
    }

    private fun update_search_query(s: CharSequence?) {
        val view = owner as SearchView
        // Stores the field text in l0 and calls x with whether it is non-empty.
        view.l0 = view.A.text
        val empty = TextUtils.isEmpty(view.l0)
        view.x(!empty)

        var visibility = View.GONE
        // H is shown only when j0 is true, c0 is false and the text is empty; F is hidden in that
        // same case.
        if (view.j0 && !view.c0 && empty) {
            view.F.visibility = View.GONE
            visibility = View.VISIBLE
        }
        view.H.visibility = visibility
        view.t()
        view.w()

        // Filtering runs only when V is set and the text differs from the last value in k0, so
        // repeated text is not filtered twice.
        if (view.V != null && !TextUtils.equals(s, view.k0)) {
            val text = s!!.toString()
            val serverAdapter = ((view.V as ServerQueryListener).target as ServerSettingsActivity).serverAdapter
            ResultFilter(serverAdapter, 0).filter(text)
        }
        // Records the text for the next comparison; null text throws here.
        view.k0 = s!!.toString()
    }
}
