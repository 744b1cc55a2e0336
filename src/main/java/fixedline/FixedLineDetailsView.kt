/*
 * Builds a fixed-line trip's details as a view tree in code and keeps its views in a binding that
 * the click listeners reach into: FixedLineClickListener toggles the legs block and
 * FixedLineLinkListener toggles the fixed-line text. Setters fill in the line name and show or
 * hide whole blocks, and the trip's tags widget is kept once it exists.
 */
package fixedline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.R
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation
import widgets.DetailsWidget

/**
 * A fixed-line trip's details, built for [container]: its date, departure and arrival (with the
 * walks to and from the stops), its line, duration, legs and tags, and a link about fixed lines.
 * Taps on its places go to [listener].
 */
class FixedLineDetailsView(val context: Context, container: ViewGroup, val listener: FixedLineDetailsListener) {
    /** The views of the details. */
    class Binding(context: Context) {
        /**
         * Root of the tree, a vertical list that every top-level block below is added to.
         */
        val root = LinearLayout(context)
        val textDate = TextView(context)
        val blockBookingTags = LinearLayout(context)
        val blockDeparture = LinearLayout(context)
        val imageDeparture = ImageView(context)
        val textOrigin = TextView(context)
        val blockDepartureStop = LinearLayout(context)
        val layoutDepartureStop = LinearLayout(context)
        val textDepartureDelay = TextView(context)
        val textDepartureStop = TextView(context)
        val textLineName = TextView(context)
        val textDuration = TextView(context)
        /**
         * Holds the legs list; kind 2 of FixedLineClickListener toggles this whole block.
         */
        val blockRideDetails = LinearLayout(context)
        val recyclerLegs = RecyclerView(context)
        val blockIntermediateStops = LinearLayout(context)
        val blockArrivalStop = LinearLayout(context)
        val layoutArrivalStop = LinearLayout(context)
        val textArrivalDelay = TextView(context)
        val textArrivalStop = TextView(context)
        val blockArrival = LinearLayout(context)
        val imageArrival = ImageView(context)
        val textDestination = TextView(context)
        val textArrivalTime = TextView(context)
        val recyclerTags = RecyclerView(context)
        val blockDrtInfos = LinearLayout(context)
        val blockFixedLineInfos = LinearLayout(context)
        val dividerFixedLineLink = View(context)
        /**
         * Toggled by FixedLineLinkListener when the link below it is tapped.
         */
        val textFixedLineInfo = TextView(context)
        val linkFixedLine = TextView(context)
        /**
         * Inflated with no parent, so the layout params of the XML root are dropped and it gets
         * the root's default layout params when it is added below.
         */
        val upcomingTooltipInfo = LayoutInflater.from(context).inflate(R.layout.view_fixed_line_tooltip, null) as PUIToolTipInformation
        val blockActions = LinearLayout(context)
        val textAction = TextView(context)

        init {
            root.orientation = LinearLayout.VERTICAL
            // Blocks without an orientation set stay horizontal, which is LinearLayout's default,
            // so an icon sits beside its text.
            blockDeparture.addView(imageDeparture)
            blockDeparture.addView(textOrigin)
            layoutDepartureStop.addView(textDepartureDelay)
            layoutDepartureStop.addView(textDepartureStop)
            blockDepartureStop.addView(layoutDepartureStop)
            blockRideDetails.addView(recyclerLegs)
            layoutArrivalStop.addView(textArrivalDelay)
            layoutArrivalStop.addView(textArrivalStop)
            blockArrivalStop.addView(layoutArrivalStop)
            blockArrival.addView(imageArrival)
            blockArrival.addView(textDestination)
            blockArrival.addView(textArrivalTime)
            blockFixedLineInfos.orientation = LinearLayout.VERTICAL
            blockFixedLineInfos.addView(dividerFixedLineLink)
            blockFixedLineInfos.addView(textFixedLineInfo)
            blockFixedLineInfos.addView(linkFixedLine)
            blockActions.addView(textAction)
            // The order of this list is the top-to-bottom order of the details on screen, so
            // moving an entry moves its block.
            for (view in listOf(textDate, blockBookingTags, blockDeparture, blockDepartureStop, textLineName, textDuration,
                    blockRideDetails, blockIntermediateStops, blockArrivalStop, blockArrival, recyclerTags, blockDrtInfos,
                    blockFixedLineInfos, upcomingTooltipInfo, blockActions)) {
                root.addView(view)
            }
        }
    }

    /**
     * Built once together with the view and public, since the click listeners change its views
     * directly.
     */
    val binding = Binding(context)

    /** The trip's tags, once shown. */
    var tagsWidget: DetailsWidget? = null

    fun setLine(lineName: String) {
        binding.textLineName.text = lineName
    }

    /**
     * Shows or hides the whole departure stop block, with its stop name as well as the delay.
     */
    fun showDepartureDelay() {
        binding.blockDepartureStop.visibility = View.VISIBLE
    }

    fun hideDepartureDelay() {
        binding.blockDepartureStop.visibility = View.GONE
    }

    fun showArrivalDelay() {
        binding.blockArrivalStop.visibility = View.VISIBLE
    }

    fun hideArrivalDelay() {
        binding.blockArrivalStop.visibility = View.GONE
    }

    /**
     * Makes both the block and its text visible, so a text that was hidden on its own is shown
     * too.
     */
    fun showAction() {
        binding.blockActions.visibility = View.VISIBLE
        binding.textAction.visibility = View.VISIBLE
    }

    /**
     * Set to GONE, so the block takes no room between the legs and the arrival stop.
     */
    fun hideIntermediateStops() {
        binding.blockIntermediateStops.visibility = View.GONE
    }
}
