/*
 * Shows the details screen for one booking, used for both past and upcoming rides. onCreate
 * inflates the layout and checks its required views. It reads the booking and a fragment name from
 * the "extra-hashmap" intent extra, then fills a header with the ride date and the pickup and
 * dropoff names. The fragment name picks a screen from ScreenRegistry; that screen's fragment is
 * added into R.id.block_details and receives the booking as its arguments. The same name also
 * decides whether the payment detail button is set up, and any missing required view stops
 * onCreate with a NullPointerException that names it.
 */
package io.ralbetia.padamvx.rideinfo.rides

import app.engagement.AnalyticsPage
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.Booking as PBooking
import app.ui.binding.PanelBinding
import app.util.showView
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonTextIcon
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import app.navigation.BaseActivity
import app.navigation.FragmentRoute as FragmentNavigationNode
import app.navigation.ScreenRegistry
import app.territory.TerritoryManager
import app.payment.ui.ViewClickListener
import app.billing.StringFormatter
import androidx.viewbinding.ViewBindings as ViewFinder
import java.util.HashMap

// Classe qui mutualise l'affichage des rides passées et des rides à venir
class RideDetailsActivity : BaseActivity(3, false) {

    override val screenName = "ACTIVITY_DETAILRIDE"

    val rideType = AnalyticsPage.PAST_RIDE.screenName

    private lateinit var binding: PanelBinding
    /**
     * Stays null until onCreate assigns it from the extras; the header and the fragment arguments
     * both read it.
     */
    var booking: PBooking? = null
    /**
     * Key looked up in ScreenRegistry for the embedded fragment. It is also compared with
     * "Fragment_PAST_DETAIL_RIDE" to gate the payment button.
     */
    private var fragmentName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Vérifie la présence de chaque vue du layout ; une vue absente est signalée par son nom de ressource
        val contentView = layoutInflater.inflate(2131492920, null, false)
        // missingId is moved to the next id before each lookup, so the final throw can name the
        // view that failed. The first and third lookups only test that the view is there; their
        // views are not kept.
        var missingId = 2131296466
        if (ViewFinder.findChildViewById<View>(contentView, 2131296466) as ConstraintLayout? != null) {
            missingId = 2131296674
            val btnPaymentInfos = ViewFinder.findChildViewById<View>(contentView, 2131296674) as PUIButtonTextIcon?
            if (btnPaymentInfos != null) {
                missingId = R.id.block_details
                if (ViewFinder.findChildViewById<View>(contentView, R.id.block_details) as FrameLayout? != null) {
                    val viewBookingThumbnail = ViewFinder.findChildViewById<View>(contentView, 2131297916) as LinearLayout?
                    if (viewBookingThumbnail != null) {
                        val root = contentView as ConstraintLayout
                        binding = PanelBinding(root, btnPaymentInfos, viewBookingThumbnail, 1)
                        setContentView(root)

                        // These casts throw if "extra-booking-details" or "extra-fragment-name" is
                        // missing or holds another type, so both extras are required.
                        val data = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
                        booking = data["extra-booking-details"] as PBooking
                        fragmentName = data["extra-fragment-name"] as String

                        // A local non-null copy lets the header code use the booking without !! on
                        // each access.
                        val rideBooking = booking!!
                        val headerContainer: ViewGroup = binding.content as LinearLayout
                        // The header is inflated with the thumbnail layout as parent for its
                        // layout params but is not attached. Five of its views are only tested for
                        // presence, while the date view and the pickup and dropoff views are kept
                        // for filling in.
                        val header = LayoutInflater.from(this).inflate(2131493175, headerContainer, false)
                        var missingHeaderId = 2131296467
                        if (ViewFinder.findChildViewById<View>(header, 2131296467) as LinearLayout? != null) {
                            missingHeaderId = 2131296682
                            if (ViewFinder.findChildViewById<View>(header, 2131296682) as ImageButton? != null) {
                                missingHeaderId = 2131296838
                                if (ViewFinder.findChildViewById<View>(header, 2131296838) as ConstraintLayout? != null) {
                                    missingHeaderId = 2131297646
                                    if (ViewFinder.findChildViewById<View>(header, 2131297646) as TextView? != null) {
                                        missingHeaderId = 2131297653
                                        if (ViewFinder.findChildViewById<View>(header, 2131297653) as PUITextviewTag? != null) {
                                            missingHeaderId = 2131297710
                                            val rideDate = ViewFinder.findChildViewById<View>(header, 2131297710) as TextView?
                                            if (rideDate != null) {
                                                missingHeaderId = 2131297721
                                                val dropoffParam = ViewFinder.findChildViewById<View>(header, 2131297721) as PUIViewNodeName?
                                                if (dropoffParam != null) {
                                                    missingHeaderId = 2131297813
                                                    val pickupParam = ViewFinder.findChildViewById<View>(header, 2131297813) as PUIViewNodeName?
                                                    if (pickupParam != null) {
                                                        val bookingHeader = header as ConstraintLayout
                                                        // Removing the container's children first leaves the
                                                        // booking header as its only child.
                                                        headerContainer.removeAllViews()
                                                        headerContainer.addView(bookingHeader)

                                                        val pickupDate = rideBooking.proposedPickupDate
                                                        // The bookingDate string resource is filled with the
                                                        // results of a_2.E and a_2.K, and the text is then
                                                        // set bold, black and 17sp.
                                                        rideDate.text = StringFormatter.format(
                                                            getString(R.string.bookingDate),
                                                            a_2.E(pickupDate, 2),
                                                            a_2.K(pickupDate)
                                                        )
                                                        rideDate.typeface = Typeface.DEFAULT_BOLD
                                                        rideDate.setTextColor(bookingHeader.context.getColor(R.color.puiBlack))
                                                        rideDate.textSize = 17f

                                                        // Pickup gets the departure icon and dropoff gets
                                                        // the destination icon; the !! throws if a drawable
                                                        // cannot be loaded.
                                                        pickupParam.setNodeName(rideBooking.pickupLocation.name)
                                                        pickupParam.setImage(bookingHeader.context.getDrawable(R.drawable.restart_icon_departure_16dp)!!)
                                                        dropoffParam.setNodeName(rideBooking.dropoffLocation.name)
                                                        dropoffParam.setImage(bookingHeader.context.getDrawable(R.drawable.restart_icon_destination_16dp)!!)

                                                        // The payment detail button is set up only for past
                                                        // rides on a territory whose settings are enabled;
                                                        // otherwise it keeps the visibility the layout gives
                                                        // it. Tapping it opens the booking's payment invoice.
                                                        if (TerritoryManager.currentTerritory.payment.enabled &&
                                                            fragmentName == "Fragment_PAST_DETAIL_RIDE") {
                                                            (binding.container as PUIButtonTextIcon).setText(getString(R.string.pastRides_btnText_paymentDetail))
                                                            (binding.container as PUIButtonTextIcon).showView()
                                                            (binding.container as PUIButtonTextIcon).setOnClickListener(ViewClickListener(18, this))
                                                        }

                                                        // Affichage dynamique des détails de la course (passée et à venir)
                                                        fragmentName?.let { name ->
                                                            val bundle = hashMapOf<String, Any>("extra-booking-details" to booking!!)
                                                            // The cast requires the registered screen for this
                                                            // name to be a FragmentNavigationNode, and a new
                                                            // fragment is created from it here.
                                                            val destinationFragment = (ScreenRegistry.findScreen(name) as FragmentNavigationNode).createFragment()
                                                            val ft = supportFragmentManager.beginTransaction()
                                                            ft.add(R.id.block_details, destinationFragment)
                                                            // commitAllowingStateLoss schedules the transaction
                                                            // instead of running it at once, and it does not
                                                            // throw if the activity state was already saved.
                                                            ft.commitAllowingStateLoss()
                                                            val bundleExtras = Bundle()
                                                            bundleExtras.putSerializable("extra-hashmap", bundle)
                                                            // The booking is passed on under the same
                                                            // "extra-hashmap" and "extra-booking-details" keys
                                                            // this activity received it with.
                                                            destinationFragment.arguments = bundleExtras
                                                        }
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A missing header view is reported by the id last stored in
                        // missingHeaderId.
                        throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(missingHeaderId))
                    }
                    // This is reached only when the thumbnail lookup failed. Its id is stored here
                    // because missingId was not moved to it before that lookup.
                    missingId = 2131297916
                }
            }
        }
        // Any failed content view check ends here, naming the id held in missingId.
        throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
