package io.ralbetia.padamvx.userinfo.account.notificationsettings

import app.api2.ResponseContinuation
import app.ui.clicks.ClickDispatcher
import context.ActivityContexts
import app.ui.binding.ContentBinding
import app.di3.ServiceLocator
import errors.ApiErrorWrapper
import flow.FlowListener
import app.model.UserProfile as PCustomer
import io.ralbetia.padamvx.R
import app.api.SwitchLambda
import app.navigation.BaseActivity
import app.reservation.HttpMethod
import tracking.ScreenName
import app.util.makeGone as gone
import app.util.showView as visible

import android.os.Bundle

class NotificationSettingsActivity : BaseActivity(3, false), ScreenName {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ContentBinding

    override val screenName: String = "Activity_NOTIFICATION_SETTINGS"
    var pushEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume, so a change made in system settings while the screen was in the
        // background is picked up on return.
        pushEnabled = Z0.w_2(this).b.areNotificationsEnabled()
        E0()?.C0(R.string.settings_title)

        binding.titleText.text = getString(R.string.settings_push_title)

        // The warning is only shown while push notifications are disabled
        if (pushEnabled) {
            binding.pushWarning.gone()
        } else {
            binding.pushWarning.visible()
        }

        binding.pushWarning.setOnClickListener(ClickDispatcher(19, this))

        val activityContext = ActivityContexts.from(this)
        val apiClient = ServiceLocator.getApi()
        val onSuccess = SwitchLambda(activityContext, 27, this)
        val onError = FlowListener(activityContext, 19, this)
        // For a customer id of 42, this gives "customers/42/notification-preferences/". The cast
        // throws if the located customer is not a PCustomer.
        val url = String.format(
                "customers/%s/notification-preferences/",
                (ServiceLocator.currentSession as PCustomer).id
        )
        // Runs on every resume, so the preferences are fetched again each time the screen comes
        // back to the front.
        apiClient.request(
                HttpMethod.GET,
                url,
                onSuccess = ResponseContinuation(29, onSuccess),
                onError = ApiErrorWrapper(onError, 27)
        )
    }
}
