/*
 * Shows one notification in full, filled from the launching intent's parcelable extras: a Memo
 * under "CUSTOMER_NOTIFICATION" and/or an Announcement under "MARKETING_EVENT". The Memo is drawn
 * first and, if unpinned, marked read by a PUT behind a loading dialog. The Announcement is drawn
 * afterwards, so when both extras are present its title, date and text replace the Memo's. Its
 * action type may reveal a link button or an image pager with tabs. Back, the up arrow and each
 * resume report to the analytics tracker under one page name.
 */
package io.ralbetia.padamvx.notifications_center

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app2.BaseActivity
import app.di3.ServiceLocator
import dialogs.DialogUtils
import app.engagement.AnalyticsPage
import app.util.showView
import app.model.ActionType
import app.model.Announcement
import app.model.Memo
import app.model.UserProfile as PCustomer
import io.ralbetia.padamvx.R
import app.ui.binding.PhoneNumberBinding as LayoutNotificationDetailsBinding
import io.sentry.config.a_2
import app.notifications.NotificationClickListener
import app.reservation.HttpMethod
import imageviewer.ImagePagerAdapter

class NotificationDetailActivity : BaseActivity() {
    private lateinit var binding: LayoutNotificationDetailsBinding
    private val pageName = AnalyticsPage.NOTIFICATION_DETAILS.pageName
    // The page the detail's clicks are tracked on (NotificationClickListener reads it).
    val screenName: String get() = pageName

    /**
     * Logs the return click before super finishes the activity, so system back is tracked too.
     */
    override fun onBackPressed() {
        ServiceLocator.tracker?.trackClick(pageName, getString(R.string.analytics_return_home_CTA), null, null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The details layout fills the binding's slots: dots in container, the link in
        // primaryButton, the body in titleText, the date in optionsLayout, the title in
        // toggleButton and the image pager in inputField.
        val root = layoutInflater.inflate(R.layout.layout_notification_details, null, false) as ConstraintLayout
        binding = LayoutNotificationDetailsBinding(root, root.findViewById<View>(R.id.container),
            root.findViewById<View>(R.id.tvLink), root.findViewById<View>(R.id.titleText),
            root.findViewById<TextView>(R.id.optionsLayout), root.findViewById<View>(R.id.toggleButton),
            root.findViewById<ViewGroup>(R.id.vpImages), 0)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.notification_detail_toolbar_title)
        // The typed getParcelableExtra overload exists only from API 33; older devices use the
        // deprecated untyped call. A missing extra gives null and skips the block below.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("CUSTOMER_NOTIFICATION", Memo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Memo>("CUSTOMER_NOTIFICATION")
        }
        notification?.let { memo ->
            (binding.toggleButton as TextView).text = memo.title
            val createdAtDate = a_2.F(memo.createdAt)
            (binding.optionsLayout as TextView).text = createdAtDate
            (binding.titleText as TextView).text = memo.content

            // The dialog is dismissed from both the success and the error callback, so it closes
            // whether the request succeeds or fails.
            if (!memo.pinned) {
                val loadingDialog = DialogUtils.showLoading(this)
                // The path joins the session's account id, after casting the session to PCustomer,
                // with the memo id, e.g. "customers/A1/notifications-center/42/read/".
                ServiceLocator.api.request(
                    HttpMethod.PUT,
                    String.format(
                        "customers/%s/notifications-center/%s/read/",
                        (ServiceLocator.currentSession as PCustomer).accountId,
                        memo.id
                    ),
                    callback = { loadingDialog.dismiss() },
                    errorCallback = { _, _, _ -> loadingDialog.dismiss() })
            }

        }
        val marketingEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("MARKETING_EVENT", Announcement::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Announcement>("MARKETING_EVENT")
        }
        // Runs after the memo block, so anything set here overwrites the memo's text.
        marketingEvent?.let { marketingEvent ->
            val title = if (!marketingEvent.longTitle.isNullOrBlank()) {
                marketingEvent.longTitle
            } else {
                marketingEvent.shortTitle
            }
            (binding.toggleButton as TextView).text = title

            val startDate = a_2.F(marketingEvent.startDateText)
            (binding.optionsLayout as TextView).text = startDate

            val text = if (!marketingEvent.longText.isNullOrBlank()) {
                marketingEvent.longText
            } else {
                marketingEvent.shortText
            }
            (binding.titleText as TextView).text = text

            // A URL action shows the button only with a non-blank actionUrl. Since actionType
            // holds one value, at most one of these three branches runs.
            if (marketingEvent.actionType == ActionType.URL && !marketingEvent.actionUrl.isNullOrBlank()){
                binding.primaryButton.showView()
                binding.primaryButton.setOnClickListener(NotificationClickListener(this, marketingEvent, 0))
            }
            // A null or empty asset list leaves the pager untouched.
            if (marketingEvent.actionType == ActionType.FULL_PAGE && marketingEvent.allAssets != null && marketingEvent.allAssets?.isNotEmpty() == true) {
                (binding.inputField as ViewPager).showView()
                val adapter = supportFragmentManager.let { ImagePagerAdapter(it, marketingEvent.allAssets) }
                (binding.inputField as ViewPager).adapter = adapter
                (binding.container as TabLayout).setupWithViewPager(binding.inputField as ViewPager)
            }
            if (marketingEvent.actionType == ActionType.IN_APP_LINK && marketingEvent.actionInAppLink != null) {
                binding.primaryButton.showView()
                binding.primaryButton.setOnClickListener(NotificationClickListener(this, marketingEvent, 1))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Calls super.onBackPressed directly because this class's own onBackPressed would log the
        // same click again.
        if (item.itemId == android.R.id.home) {
            ServiceLocator.tracker?.trackClick(pageName, getString(R.string.analytics_return_home_CTA), null, null)
            super.onBackPressed()
        }

        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returning from a screen opened through the link button.
        ServiceLocator.tracker?.trackAppear(pageName)
    }
}
