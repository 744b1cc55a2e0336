/*
 * Shows alternative ride propositions for changing an existing booking's date, and posts the
 * chosen one to the server to validate the change. onCreate inflates the layout and checks it. It
 * reads the booking, request id, proposition rides, searched date and time restriction type from
 * the serialized "extra-hashmap" intent extra. It fills in the header text and the pickup and
 * dropoff names, then hands the rides to a PropositionListController, passing this activity as its
 * listener. onPlaceholderClicked uses mBookingToChange and requestId, which only onCreate assigns,
 * so it works only once onCreate has finished.
 */
package io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking

import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.Status as CategoryType
import app.model.Trip2 as FixedLine
import app.model.Booking as PBooking
import app.model.CustomerProfile as PPassengerProfile
import app.model.Ride
import app.ui.binding.ContentBinding
import app.di3.ServiceLocator
import dialogs.DialogUtils
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRideParams
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import app.navigation.BaseActivity
import app.reservation.HttpMethod
import app.proposals.Dated as Proposition
import app.propositions.ui.PropositionListController
import app.propositions.ui.PropositionListener
import app.api2.TimeRestrictionType
import androidx.viewbinding.ViewBindings as ViewFinder
import java.util.Date
import java.util.HashMap

class ChangeBookingDatePropositionsActivity: BaseActivity(3, false), PropositionListener {

    override val screenName = "Activity_MODIFY_BOOKING_PROPOSITIONS"
    /**
     * Reservation history id of the change request. It stays -1 until onCreate reads it from the
     * extras, and it is sent back as reservation_history_id when a ride is validated.
     */
    var requestId = -1

    /**
     * Shows a loading dialog, then POSTs to "<bookingId>/change-booking-validate" with the history
     * id and the chosen ride id. For example, booking 42, request 5 and ride 7 post to
     * "42/change-booking-validate" with reservation_history_id=5 and customer_proposition_id=7. On
     * success the dialog is dismissed and the activity finishes. On error only the dialog is
     * dismissed, so the user stays on the list and can pick again.
     */
    override fun onPlaceholderClicked(ride: Ride) {
        val loadingDialog = DialogUtils.showLoading(this)
        val apiClient = ServiceLocator.getApi()
        val reservationHistoryId = requestId
        val bookingId = mBookingToChange.id
        val propositionId = ride.id
        val params = HashMap<String, Any>()
        params["reservation_history_id"] = reservationHistoryId
        params["customer_proposition_id"] = propositionId
        apiClient.request(HttpMethod.POST, "$bookingId/change-booking-validate",
            params = params,
            callback = {
                loadingDialog.dismiss()
                finish()
            },
            errorCallback = { _, _, _ -> loadingDialog.dismiss() })
    }

    override fun onPropositionClicked(proposition: Proposition) {}

    override fun onFixedLineClicked(fixedLine: FixedLine) {}

    private lateinit var binding: ContentBinding
    /**
     * This is lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBookingToChange: PBooking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Vérifie la présence de chaque vue du layout ; une vue absente est signalée par son nom de ressource
        val contentView = layoutInflater.inflate(2131492894, null, false)
        // missingId is moved to the next id before each lookup, so the final throw names the first
        // view that was not found.
        var missingId = 2131296482
        val blockChangeBookingPickupDropoffInfo = ViewFinder.findChildViewById<View>(contentView, 2131296482) as ConstraintLayout?
        if (blockChangeBookingPickupDropoffInfo != null) {
            missingId = 2131296577
            val blockPropositions = ViewFinder.findChildViewById<View>(contentView, 2131296577) as ConstraintLayout?
            if (blockPropositions != null) {
                missingId = 2131297678
                val rideParams = ViewFinder.findChildViewById<View>(contentView, 2131297678) as PUITextviewRideParams?
                if (rideParams != null) {
                    // This point is reached only when all three views exist; the inflated root is
                    // wrapped in the binding and becomes the content view.
                    val root = contentView as ConstraintLayout
                    binding = ContentBinding(root, blockChangeBookingPickupDropoffInfo, blockPropositions, rideParams, 0)
                    setContentView(root)

                    // These casts throw if a key is absent or holds another type, so every key
                    // read here is required; only "extra-passengers" is checked before use.
                    val data = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
                    mBookingToChange = data["extra-test"] as PBooking
                    requestId = data["extra-request-id"] as Int
                    val propositions = data["extra-propositions"] as List<Ride>
                    val pickupDate = data["extra-date-search"] as Date
                    val restrictionType = data["extra-restriction-type"] as TimeRestrictionType

                    // The default split comes from the booking: rating is the wheelchair count,
                    // and priority minus rating is the companion count. For example, priority 3
                    // and rating 1 give 1 wheelchair and 2 companions.
                    var wheelchairCount = mBookingToChange.rating
                    var companions = mBookingToChange.priority - wheelchairCount
                    // A passenger list, when present, replaces both counts. A passenger counts as
                    // wheelchair if any requirement of type WHEELCHAIR has a quantity above zero,
                    // and everyone else is a companion. For example, 4 passengers with one such
                    // requirement give 1 and 3.
                    if (data.containsKey("extra-passengers")) {
                        val customers = data["extra-passengers"] as List<PPassengerProfile>
                        wheelchairCount = customers.count { customer ->
                            customer.requirements.entries.any { (requirement, quantity) ->
                                requirement.type == CategoryType.WHEELCHAIR && quantity > 0
                            }
                        }
                        companions = customers.size - wheelchairCount
                    }

                    val booking = mBookingToChange
                    val revision = booking.revision
                    // The results of a_2.E and a_2.K fill the "%s. %s %s" pattern, with the
                    // restriction type's label string between them.
                    val pickup = a_2.E(pickupDate, 3)
                    val time = a_2.K(pickupDate)
                    (binding.details as PUITextviewRideParams).setText(
                        "%s. %s %s".format(pickup, getString(restrictionType.label), time))

                    val pickupDropoffContainer: ViewGroup = binding.container as ConstraintLayout
                    val pickupNode = booking.pickupLocation
                    val dropoffNode = booking.dropoffLocation
                    // The header is inflated with the container as parent for its layout params
                    // but is not attached; the code below attaches it in place of whatever the
                    // container held.
                    val header = LayoutInflater.from(this).inflate(2131493226, pickupDropoffContainer, false)
                    var missingHeaderId = 2131297720
                    val dropoffParam = ViewFinder.findChildViewById<View>(header, 2131297720) as PUIViewNodeName?
                    if (dropoffParam != null) {
                        missingHeaderId = 2131297812
                        val pickupParam = ViewFinder.findChildViewById<View>(header, 2131297812) as PUIViewNodeName?
                        if (pickupParam != null) {
                            val headerRoot = header as ConstraintLayout
                            // Clearing the container first leaves this header as its only child.
                            pickupDropoffContainer.removeAllViews()
                            pickupDropoffContainer.addView(headerRoot)
                            pickupParam.setNodeName(pickupNode.name)
                            pickupParam.setImage(headerRoot.context.getDrawable(R.drawable.restart_icon_departure_16dp)!!)
                            dropoffParam.setNodeName(dropoffNode.name)
                            dropoffParam.setImage(headerRoot.context.getDrawable(R.drawable.restart_icon_destination_16dp)!!)

                            // The rides are listed inside binding.content together with the
                            // passenger counts and revision. This activity fills both of the first
                            // two arguments, and the controller is not kept in any field.
                            PropositionListController(this,
                                this,
                                binding.content as ConstraintLayout,
                                propositions,
                                companions,
                                wheelchairCount,
                                revision,
                                false,
                                null)
                            // Only the path where every view is found returns; every other path
                            // falls through to one of the throws below.
                            return
                        }
                    }
                    // A missing header view is reported by the id last stored in missingHeaderId.
                    throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(missingHeaderId))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
    }
}
