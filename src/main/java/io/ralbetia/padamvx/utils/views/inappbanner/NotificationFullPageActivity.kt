package io.ralbetia.padamvx.utils.views.inappbanner

import android.graphics.Typeface
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import imageviewer.ImagePagerAdapter
import io.ralbetia.models.backend.PMarketingEvent
import io.ralbetia.padamvx.R
import app.navigation.BaseActivity
import app.util.ViewExtensions
import app.ui.binding.ScreenBinding

class NotificationFullPageActivity : BaseActivity(2, usesMenu = true) {

  lateinit var binding: ScreenBinding

  override fun getScreenName() = "Activity_NOTIFICATION_FULL_PAGE"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val viewRoot = layoutInflater.inflate(R.layout.screen, null, false)
    binding = ScreenBinding.bind(viewRoot as ConstraintLayout)
    setContentView(viewRoot)

    // The launching intent must put a HashMap under "extra-hashmap" holding a PMarketingEvent at
    // "extra-marketing-event"; either cast throws if the extra is missing or has another type.
    val notificationHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, *>
    val notification = notificationHashMap["extra-marketing-event"] as PMarketingEvent

    // A null title or text leaves the layout's own text and style untouched.
    notification.longTitle?.apply {
      binding.tvNotificationLongTitle.text = this
      binding.tvNotificationLongTitle.setTypeface(Typeface.DEFAULT_BOLD)
      binding.tvNotificationLongTitle.setTextColor(getColor(R.color.pui_black))
      binding.tvNotificationLongTitle.textSize = 20f
    }

    notification.longText?.apply {
      binding.tvNotificationLongText.text = this
      binding.tvNotificationLongText.textSize = 16f
    }

    val assets = notification.assets
    // With null or empty assets the pager is hidden and the dot indicator is never linked to it.
    if (assets.isNullOrEmpty()) ViewExtensions.makeGone(binding.viewPagerImages)
    else {
      ViewExtensions.showView(binding.viewPagerImages)
      val pagerAdapter = ImagePagerAdapter(supportFragmentManager, assets)
      binding.viewPagerImages.adapter = pagerAdapter
      binding.tlDots.setupWithViewPager(binding.viewPagerImages)
    }

    binding.b1.text = getString(R.string.close)
    binding.b1.setOnClickListener {
      finish()
    }
  }
}
