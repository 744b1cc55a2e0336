/*
 * Passes page.root to its i0_2 superclass and reads the page's views once, at construction, into a
 * Views holder. The @JvmField binding lets Java code such as an adapter reach each view directly
 * by the names in Views.
 */
package route

import L1.i0_2
import android.widget.TextView
import app.ui.binding.PageContentBinding

/**
 * A walking leg's row of a trip's route. Its layout is bound as PageContentBinding variant 2;
 * [binding] names its views as TripAdapter fills them: the departure (dot, time, stop name) and
 * arrival (pin, time, stop name) blocks, the walking line and icon between them and the minutes.
 */
class RouteLegStartViewHolder(page: PageContentBinding) : i0_2(page.root) {
    @JvmField
    val binding = Views(page)

    /**
     * Every reference is copied here when the holder is built. The five TextView casts throw
     * ClassCastException if the bound layout holds another kind of view in those slots.
     */
    class Views(page: PageContentBinding) {
        val rootLayout = page.clBar
        val headerLayout = page.rootView
        val primaryButton = page.clHeader
        val contentView = page.llHeaderLayout
        val spinner = page.pbtsHome
        val backButton = page.pbLoader
        val scrollView = page.tvNumber as TextView
        val listView = page.tvPhoneNumber as TextView
        val subtitleView = page.rvChild as TextView
        val titleView = page.rvDocument as TextView
        val footerView = page.svMain as TextView
    }
}
