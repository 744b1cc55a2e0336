// Stand-in for Stripe Financial Connections' BulletUI: the title, content and icon of one bullet
// of a notice, as shown.
package legal

import com.stripe.android.financialconnections.ui.s_2
import com.stripe.android.financialconnections.ui.w_2

data class Bullet(val title: w_2?, val content: w_2?, val icon: s_2?)
