/*
 * Runs the sign-up screen and routes the user once sign-up completes. onCreate takes an email and
 * a password from a serialized map extra and logs the screen appearance. It then hands both
 * values, along with the header container, to a SignUpPresenter. The presenter calls back through
 * openNextScreen. Depending on the territory state, that opens either territory selection or the
 * main screen. The presenter is disposed in both onStop and onDestroy.
 */
package io.ralbetia.padamvx.userinfo.signup

import app.engagement.AnalyticsPage
import android.os.Bundle
import android.widget.LinearLayout
import io.ralbetia.padamvx.R
import android.support.v4.media.session.b_2
import app.ui.binding.DualLinearLayoutBinding
import app.di3.ServiceLocator
import extensions.isNotNull
import app.navigation.BaseActivity
import app.navigation.ScreenRegistry
import signup.SignUpPresenter
import signup.SignUpView
import app.territory.TerritoryManager
import java.util.HashMap

class SignUpActivity : BaseActivity(2, true), SignUpView {

    private lateinit var binding: DualLinearLayoutBinding

    override val screenName = "Activity_SIGN_UP"

    val analyticsName = AnalyticsPage.SIGN_UP.pageName

    var presenter: SignUpPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form's container fills the binding's header slot.
        val root = layoutInflater.inflate(R.layout.activity_sign_up, null, false) as LinearLayout
        binding = DualLinearLayoutBinding(root, root.findViewById(R.id.viewSignUp), 0)
        setContentView(binding.root)

        val supportActionBar = supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // These casts throw if the extra or its keys are missing, or if the values have other
        // types.
        @Suppress("UNCHECKED_CAST")
        val extraHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        val email = extraHashMap["extra-email"] as String
        // The value stored under "extra-password" is kept in number.
        val number = extraHashMap["extra-password"] as String

        ServiceLocator.tracker?.trackAppear(analyticsName)

        presenter = SignUpPresenter(this, binding.llHeaderContainer, this, email, number)
    }

    override fun openNextScreen() {
        // Both conditions must hold. For example, if productId is set but the territory is not
        // eligible, the main screen opens with null extras.
        if (TerritoryManager.productId.isNotNull() && TerritoryManager.isTerritoryEligible()) {
            b_2.S(
                ScreenRegistry.territorySelection,
                this,
                hashMapOf<String, Any>().apply { put("extra-is-from-signup", true) })
        } else {
            b_2.S(ScreenRegistry.main, this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.dispose()
    }

    /**
     * The presenter is created only in onCreate, so after onStop it stays disposed if the activity
     * resumes. onDestroy then calls dispose on it again.
     */
    override fun onStop() {
        super.onStop()
        presenter?.dispose()
    }
}
