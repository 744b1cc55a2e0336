package io.ralbetia.padamvx.notifications_center

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import base.BaseActivity
import app.di3.ServiceLocator
import dialogs.DialogUtils
import app.engagement.AnalyticsPage
import extensions.ViewExtensions
import app.model.ActionType
import app.model.Announcement
import app.model.Memo
import io.ralbetia.models.backend.PCustomer
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.databinding.LayoutNotificationDetailsBinding
import io.sentry.config.a_2
import app.notifications.NotificationClickListener
import app.reservation.HttpMethod
import ui.ImagePagerAdapter

/**
 * Shows one item, either a Memo or an Announcement, passed in the launching intent. If both extras
 * are present, the Announcement fields run second and overwrite the shared title, date and body
 * views.
 */
class NotificationDetailActivity : BaseActivity() {
    private lateinit var binding: LayoutNotificationDetailsBinding
    private val pageName = AnalyticsPage.NOTIFICATION_DETAILS.pageName

    override fun onBackPressed() {
        ServiceLocator.tracker?.trackClick(pageName, getString(R.string.analytics_return_home_CTA), null, null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutNotificationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.notification_detail_toolbar_title)
        // Android 13 (Tiramisu) added the typed getParcelableExtra overload; the untyped one is
        // deprecated from that level, so older devices take the else branch.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("CUSTOMER_NOTIFICATION", Memo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Memo>("CUSTOMER_NOTIFICATION")
        }
        notification?.let { memo ->
            binding.toggleButton.text = memo.title
            val createdAtDate = a_2.F(memo.createdAt)
            binding.optionsLayout.text = createdAtDate
            binding.titleText.text = memo.content

            // Only unpinned memos get the PUT that marks them read. The loading dialog is
            // dismissed on both success and failure, so a failed call never leaves it on screen.
            if (!memo.pinned) {
                val loadingDialog = DialogUtils.showLoadingDialog(this)
                ServiceLocator.api.request(
                    HttpMethod.PUT,
                    String.format(
                        "customers/%s/notifications-center/%s/read/",
                        (ServiceLocator.currentSession as PCustomer).accountId,
                        memo.id
                    ),
                    onSuccess = { loadingDialog.dismiss() },
                    onFailure = { loadingDialog.dismiss() })
            }

        }
        val marketingEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("MARKETING_EVENT", Announcement::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Announcement>("MARKETING_EVENT")
        }
        marketingEvent?.let { marketingEvent ->
            val title = if (ViewExtensions.isNotNullOrBlank(marketingEvent.longTitle) ) {
                marketingEvent.longTitle
            } else {
                marketingEvent.shortTitle
            }
            binding.toggleButton.text = title

            val startDate = a_2.F(marketingEvent.startDateText)
            binding.optionsLayout.text = startDate

            val text = if (ViewExtensions.isNotNullOrBlank(marketingEvent.longText) ) {
                marketingEvent.longText
            } else {
                marketingEvent.shortText
            }
            binding.titleText.text = text

            // The link view is shown only for URL actions with a non-blank URL. Otherwise it keeps
            // its layout visibility.
            if (marketingEvent.actionType == ActionType.URL && ViewExtensions.isNotNullOrBlank(marketingEvent.actionUrl)){
                ViewExtensions.show(binding.tvLink)
                binding.tvLink.setOnClickListener(NotificationClickListener(this, marketingEvent, 0))
            }
            // The image pager is set up only for FULL_PAGE actions with at least one asset. The
            // tab container is then bound to it.
            if (marketingEvent.actionType == ActionType.FULL_PAGE && marketingEvent.assets != null && marketingEvent.assets?.isNotEmpty() == true) {
                ViewExtensions.show(binding.vpImages)
                val adapter = supportFragmentManager.let { ImagePagerAdapter(it, marketingEvent.assets) }
                binding.vpImages.adapter = adapter
                binding.container.setupWithViewPager(binding.vpImages)
            }
            if (marketingEvent.actionType == ActionType.IN_APP_LINK && marketingEvent.actionInAppLink != null) {
                ViewExtensions.show(binding.tvLink)
                // The third argument to NotificationClickListener is 1 here and 0 for the URL
                // case.
                binding.tvLink.setOnClickListener(NotificationClickListener(this, marketingEvent, 1))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ServiceLocator.tracker?.trackClick(pageName, getString(R.string.analytics_return_home_CTA), null, null)
            // The toolbar Up button records the same analytics click as the hardware back. It
            // calls super directly, so the click is not tracked twice.
            super.onBackPressed()
        }

        // Returns true for every item, so no selection ever reaches other handlers.
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.tracker?.trackAppear(pageName)
    }
}
