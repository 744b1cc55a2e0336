/*
 * Shows one announcement on a full screen. The layout's pager, dot tabs, text views and button are
 * wrapped in a ScreenBinding, and the rest of onCreate reaches every view through that binding,
 * cast back to its concrete type. The announcement comes from a serialized HashMap in the intent.
 * Its title and text are shown when they are present. Its assets feed an image pager, with a
 * TabLayout as the dot indicator, and the close button ends the activity.
 */
package io.ralbetia.padamvx.utils.views.inappbanner

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import imageviewer.ImagePagerAdapter
import app.model.Announcement as PMarketingEvent
import io.ralbetia.padamvx.R
import app.navigation.BaseActivity
import app.util.makeGone
import app.util.showView
import app.ui.binding.ScreenBinding

class NotificationFullPageActivity : BaseActivity(2, usesMenu = true) {

  lateinit var binding: ScreenBinding

  override val screenName = "Activity_NOTIFICATION_FULL_PAGE"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val viewRoot = layoutInflater.inflate(R.layout.screen, null, false)
    // The page's views fill the binding's slots: pager in content, dots in footer, text in label,
    // the close button in primaryButton and the title in titleView.
    binding = ScreenBinding(viewRoot as ConstraintLayout, viewRoot.findViewById<View>(R.id.viewPagerImages),
      viewRoot.findViewById(R.id.tlDots), viewRoot.findViewById(R.id.tvNotificationLongText),
      viewRoot.findViewById(R.id.b1), viewRoot.findViewById(R.id.tvNotificationLongTitle), 2)
    setContentView(viewRoot)

    // The intent must carry a HashMap under "extra-hashmap" holding the announcement under
    // "extra-marketing-event", or these non-null casts throw.
    val notificationHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, *>
    val notification = notificationHashMap["extra-marketing-event"] as PMarketingEvent

    // apply runs only for a non-null title, so a null title leaves the view as the layout defines
    // it.
    notification.longTitle?.apply {
      (binding.titleView as TextView).text = this
      (binding.titleView as TextView).setTypeface(Typeface.DEFAULT_BOLD)
      (binding.titleView as TextView).setTextColor(getColor(R.color.pui_black))
      (binding.titleView as TextView).textSize = 20f
    }

    notification.longText?.apply {
      (binding.label as TextView).text = this
      (binding.label as TextView).textSize = 16f
    }

    val assets = notification.allAssets
    // A null or empty asset list takes the makeGone branch, so no adapter is set and the dot tabs
    // stay unbound.
    if (assets.isNullOrEmpty()) (binding.content as ViewPager).makeGone()
    else {
      (binding.content as ViewPager).showView()
      // The adapter is attached before setupWithViewPager, so the TabLayout builds one dot per
      // asset page from it.
      val pagerAdapter = ImagePagerAdapter(supportFragmentManager, assets)
      (binding.content as ViewPager).adapter = pagerAdapter
      (binding.footer as TabLayout).setupWithViewPager((binding.content as ViewPager))
    }

    (binding.primaryButton as Button).text = getString(R.string.close)
    (binding.primaryButton as Button).setOnClickListener {
      finish()
    }
  }
}
