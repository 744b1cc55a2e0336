/*
 * Wraps a ChangeDateView card and reads its content binding on every access, so binding and
 * context always follow the card's current binding instead of a copy taken at construction.
 */
package territorylist

import android.content.Context
import android.widget.TextView
import app.api.ChangeDateView
import app.ui.binding.ContentBinding

/**
 * The current territory card of the territory choice (the ChangeDateView that shows it), as a
 * territory row's tap reads it: its views ([binding]), its context, and [setTerritory], which
 * shows another territory's name and region.
 */
class TerritoryThumbnail(private val card: ChangeDateView) {
    val binding: ContentBinding
        get() = card.contentBinding

    val context: Context
        get() = binding.root.context

    /**
     * Both casts need content and details to be TextViews, or they throw ClassCastException.
     */
    fun setTerritory(name: String, region: String) {
        (binding.content as TextView).text = name
        (binding.details as TextView).text = region
    }
}
