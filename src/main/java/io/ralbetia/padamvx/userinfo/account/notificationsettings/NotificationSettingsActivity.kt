/*
 * Shows the notification settings screen. onCreate only inflates the layout and binds the push
 * title, the warning view and the preferences list. onResume does the rest on every return to the
 * screen: it reads whether notifications are enabled, shows the warning only when they are not,
 * and sends a GET for the current user's notification preferences. The handle returned by
 * DialogUtils.showLoading goes to both the success callback and the error callback.
 */
package io.ralbetia.padamvx.userinfo.account.notificationsettings

import app.api2.ResponseContinuation
import app.ui.clicks.ClickDispatcher
import dialogs.DialogUtils
import app.ui.binding.ContentBinding
import app.di3.ServiceLocator
import dordevik.panes.ApiErrorWrapper
import contacts.ContactLoadCallback as FlowListener
import app.model.UserProfile as PCustomer
import io.ralbetia.padamvx.R
import app.flow.DialogCallback as SwitchLambda
import app.navigation.BaseActivity
import app.reservation.HttpMethod
import app.util.makeGone as gone
import app.util.showView as visible

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class NotificationSettingsActivity : BaseActivity(3, false) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ContentBinding

    override val screenName: String = "Activity_NOTIFICATION_SETTINGS"
    /**
     * Overwritten in onResume before it is read.
     */
    var pushEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fills the binding's slots: the push title in container, the warning in
        // content and the preferences list in details.
        val root = layoutInflater.inflate(R.layout.activity_notification_settings, null, false) as ConstraintLayout
        binding = ContentBinding(root, root.findViewById<TextView>(R.id.tvPushTitle),
            root.findViewById<View>(R.id.pushWarning), root.findViewById<RecyclerView>(R.id.rvNotificationPreferences), 0)
        setContentView(binding.root)
    }

    /**
     * Because these steps run in onResume, a change to the notification setting made while the
     * screen was paused is picked up, and the preferences are fetched again on each resume.
     */
    override fun onResume() {
        super.onResume()

        pushEnabled = Z0.w_2(this).b.areNotificationsEnabled()
        supportActionBar?.setTitle(getString(R.string.settings_title))

        (binding.container as TextView).text = getString(R.string.settings_push_title)

        // The warning is only shown while push notifications are disabled
        if (pushEnabled) {
            binding.content.gone()
        } else {
            binding.content.visible()
        }

        binding.content.setOnClickListener(ClickDispatcher(19, this))

        val activityContext = DialogUtils.showLoading(this)
        val apiClient = ServiceLocator.getApi()
        val onSuccess = SwitchLambda(activityContext, 27, this)
        val onError = FlowListener(activityContext, this, 19)
        // With userId "42" the path is "customers/42/notification-preferences/"; the cast throws
        // if currentSession is not a PCustomer.
        val url = String.format(
                "customers/%s/notification-preferences/",
                (ServiceLocator.currentSession as PCustomer).userId
        )
        apiClient.request(
                HttpMethod.GET,
                url,
                callback = ResponseContinuation(29, onSuccess),
                errorCallback = ApiErrorWrapper(onError, 27)
        )
    }
}
