package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.CheckoutBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.ralbetia.padamvx.R
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage

/**
 * The sign-in form of the sign-up sheet, laid out in [layout]: the screen it shows on ([context],
 * also [owner]), its views ([binding], a CheckoutBinding of layout 3, also [checkoutBinding]) and
 * the sheet's callbacks it reports to ([callbacks]).
 */
class DialogOwner(@JvmField val context: Context, layout: ViewGroup, @JvmField val callbacks: Any?, extra: Any?) {
    @JvmField
    val binding: CheckoutBinding

    val owner: Context
        get() = context

    val checkoutBinding: CheckoutBinding
        get() = binding

    init {
        val form = LayoutInflater.from(context).inflate(R.layout.form_sign_in, layout, false)
        layout.removeAllViews()
        layout.addView(form)
        binding = CheckoutBinding(
            form as ConstraintLayout,
            form.findViewById<ConstraintLayout>(R.id.blockCurrentServer),
            form.findViewById<LinearLayout>(R.id.blockDebugSettings),
            form.findViewById<PUIButtonPrimary>(R.id.btnSignIn),
            form.findViewById<Guideline>(R.id.guidelineBanner),
            form.findViewById<ImageView>(R.id.imageViewBanner),
            form.findViewById<TextInputEditText>(R.id.tiedSignInEmail),
            form.findViewById<TextInputEditText>(R.id.tiedSignInPassword),
            form.findViewById<TextInputLayout>(R.id.tilSignInEmail),
            form.findViewById<TextInputLayout>(R.id.tilSignInPassword),
            form.findViewById<PUITextviewPageLink>(R.id.tvSignInForgotPassword),
            form.findViewById<PUITextviewTitlePage>(R.id.tvSignInTitle),
            form.findViewById<PUITextviewPageLink>(R.id.tvSignInSignUp),
        )
    }
}
