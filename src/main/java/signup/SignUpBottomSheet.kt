package signup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.support.v4.media.session.b_2
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.navigation.ScreenRegistry
import app.navigation.ScreenRoute
import io.ralbetia.padamvx.R

/**
 * The sheet that asks a guest to sign up or sign in before what they asked for: [mSignUpView] is
 * its dialog, whose buttons open the sign-up and the sign-in screens; [listener] hears once the
 * user is signed up or in.
 */
class SignUpBottomSheet(private val context: Context, val listener: SignUpListener) {
    val mSignUpView = Dialog(context)

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val message = TextView(context)
        message.text = context.getString(R.string.sign_up_sheet_message)
        content.addView(message)
        addButton(content, R.string.sign_up_sheet_sign_up, ScreenRegistry.signUp)
        addButton(content, R.string.sign_up_sheet_sign_in, ScreenRegistry.signIn)
        mSignUpView.setContentView(content)
    }

    private fun addButton(content: LinearLayout, text: Int, route: ScreenRoute) {
        val button = Button(context)
        button.text = context.getString(text)
        button.setOnClickListener {
            mSignUpView.dismiss()
            b_2.S(route, context as Activity, null)
        }
        content.addView(button)
    }

    fun show() {
        mSignUpView.show()
    }
}
