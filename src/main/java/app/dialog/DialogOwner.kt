/*
 * Clears the given container and fills it with a freshly inflated sign-in form. It wraps the
 * form's views in one binding and wires the button, the sign-up link and both text fields to
 * listeners that get this object back. All of this runs in the initializer, so the form is live as
 * soon as the constructor returns.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth2.FormTextWatcher
import app.auth2.LoginFormClickListener
import app.engagement.AnalyticsPage
import app.ui.binding.CheckoutBinding
import com.google.android.material.textfield.TextInputEditText
import io.ralbetia.padamvx.R

/**
 * The sign-in form of the sign-up sheet, laid out in [layout]: the screen it shows on ([context],
 * also [owner]), its views ([binding], a CheckoutBinding of layout 3, also [checkoutBinding]: the
 * e-mail and password fields are tooltip and buttonsContainer, their layouts actionButton and
 * promoCodeField, as the form's listeners read them), the screen its clicks are tracked under
 * ([title]: [extra], else the sign-in page) and the sheet's callbacks it reports to ([callbacks]).
 * Its button signs in (LoginFormClickListener kind 1), its sign-up link hands what was typed to the
 * sign-up form (kind 0), and typing in a field clears that field's error (FormTextWatcher).
 */
class DialogOwner(@JvmField val context: Context, layout: ViewGroup, @JvmField val callbacks: Any?, extra: Any?) {
    @JvmField
    val binding: CheckoutBinding

    @JvmField
    val title: Any? = extra ?: AnalyticsPage.SIGN_IN.screenName()

    val owner: Context
        get() = context

    val checkoutBinding: CheckoutBinding
        get() = binding

    init {
        // Inflated against the container for its layout parameters but not attached, so the next
        // two lines can empty the container and leave the form as its only child.
        val form = LayoutInflater.from(context).inflate(R.layout.form_sign_in, layout, false)
        layout.removeAllViews()
        layout.addView(form)
        // Views are passed by position and the binding's field names differ from the ids, so the
        // argument order alone decides which view each field holds.
        binding = CheckoutBinding(
            form as ConstraintLayout,
            form.findViewById(R.id.tilSignInEmail),
            form.findViewById(R.id.blockDebugSettings),
            form.findViewById(R.id.tiedSignInEmail),
            form.findViewById<TextInputEditText>(R.id.tiedSignInPassword),
            form.findViewById(R.id.guidelineBanner),
            form.findViewById(R.id.blockCurrentServer),
            form.findViewById(R.id.tilSignInPassword),
            form.findViewById(R.id.imageViewBanner),
            form.findViewById<TextView>(R.id.tvSignInTitle),
            3,
        )
        // Listeners are attached only after binding is assigned, because they receive this object
        // and read its fields. A layout missing either id throws a NullPointerException here.
        form.findViewById<TextView>(R.id.btnSignIn)!!.setOnClickListener(LoginFormClickListener(this, 1))
        form.findViewById<TextView>(R.id.tvSignInSignUp)!!.setOnClickListener(LoginFormClickListener(this, 0))
        (binding.tooltip as TextView).addTextChangedListener(FormTextWatcher(this, 0))
        (binding.buttonsContainer as TextView).addTextChangedListener(FormTextWatcher(this, 1))
    }
}
