/*
 * Builds and keeps the home sheet's favourite places panel. Init inflates the panel into the
 * container, stores it in content and calls refresh. Refresh clears the panel and rebuilds one row
 * for the home favourite, one for the office favourite and an add row, and each row's click goes
 * to the listener. Refresh must run again after the favourites change for the rows to show the new
 * places.
 */
package app.panels

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.di3.ServiceLocator
import app.home.HomeFragment
import app.home2.FavoritePlacesListener
import app.model.Place
import app.user.UserCache
import io.ralbetia.padamvx.R

/**
 * The favourite places panel of the home sheet, in [container]: a row for the home and the office
 * places of the signed-in customer (an empty slot when one is not set), then a row to add a
 * favourite; a tap tells [listener]. [content] is the panel's list. It is the app's UserCache
 * (ServiceLocator.cache), told to refresh once a favourite is changed.
 */
class ChangeTimeView(
    val context: Context,
    val listener: FavoritePlacesListener,
    rideHistoryListener: HomeFragment,
    container: ViewGroup
) : UserCache {
    @JvmField
    var content: Any? = null

    /** The field a card's security code is typed in, when this view holds one (content is then its CardType). */
    @JvmField
    var editText: Any? = null

    init {
        // Inflating without attaching returns the LinearLayout itself; the layout's root must be a
        // LinearLayout for this cast to work.
        val panel = LayoutInflater.from(context).inflate(R.layout.home_favorites_panel, container, false) as LinearLayout
        container.addView(panel)
        content = panel
        refresh()
    }

    /** Rebuilds the rows from the customer's favourites as they are now. */
    override fun refresh() {
        val panel = content as LinearLayout
        // Clearing first keeps repeated refreshes from stacking rows.
        panel.removeAllViews()
        val favorites = ServiceLocator.getCurrentSession()
        addRow(panel, favorites.home, 0, context.getString(R.string.favorite_home))
        addRow(panel, favorites.office, 1, context.getString(R.string.favorite_work))
        val add = TextView(context)
        add.text = context.getString(R.string.favorite_add)
        add.setOnClickListener { listener.onAddFavoriteClicked(add.text.toString()) }
        panel.addView(add)
    }

    private fun addRow(panel: LinearLayout, place: Place?, index: Int, type: String) {
        val row = TextView(context)
        // An empty place name falls back to the place's address; an unset slot shows only its
        // label.
        row.text = if (place != null) "$type · ${place.name.ifEmpty { place.address }}" else type
        // An unset slot passes a null place with its index, which is 0 for home and 1 for office.
        row.setOnClickListener { listener.onFavoritePlaceSelected(place, index, type) }
        panel.addView(row)
    }
}
