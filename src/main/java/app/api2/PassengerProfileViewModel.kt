package app.api2

import android.util.Log
import app.di3.ServiceLocator
import time.Filter2
import app.model.Category
import app.model.CustomerProfile
import app.model.Ride
import app.model.Status
import app.model.UserProfile

class PassengerProfileViewModel {
    @JvmField var origin: ReservationData? = null
    @JvmField var destination: ReservationData? = null
    var travelDates: List<java.util.Date> = listOf(java.util.Date())
    var timeMode: TimeRestrictionType = TimeRestrictionType.PICKUP_TIME_RESTRICTION
    var serviceType: ServiceType = ServiceType.NEXT_SERVICE
    var filter: Filter2?  = null
    var passengerCount = 0
    var proposals: ArrayList<CustomerProfile> = ArrayList<CustomerProfile>()
    var enabled = true
    var fromDeeplink = false
    var propositionCounts: HashMap<Int, Int> = HashMap<Int, Int>()
    var legs: List<PropositionSet> = emptyList()
    /** The legs under the name the multi-date search (app.api.MultiCaseLambda kind 1) writes them. */
    var propositionSets: List<PropositionSet>
        get() = legs
        set(value) { legs = value }

    // Read and written from Java: the units of each requirement option (personal item) chosen for the
    // search (their sum is the count the search panel shows), whether the passenger count picked a
    // single passenger, and when the last search was made.
    @JvmField var selections: HashMap<app.model.Category, Int> = HashMap()
    @JvmField var singleSelection = false
    @JvmField var lastSearchTime: app.util.DateValue? = null

    /** The tag the payment screen's bookings card shows for the request; empty until a search step sets one. */
    var tagText: CharSequence = ""
    /** Whether the request's rides are paid with the rider's credits, the payment screen's only mode then. */
    var creditsPayment = false

    fun isCreditsPayment(): Boolean = creditsPayment

    // Accessors for the Java callers that read and write the two ends through them.
    fun getOrigin(): ReservationData? = origin

    fun setOrigin(value: ReservationData?) {
        origin = value
    }

    fun getDestination(): ReservationData? = destination

    fun setDestination(value: ReservationData?) {
        destination = value
    }

    /**
     * Leaves proposals, filter, enabled, fromDeeplink and propositionCounts unchanged.
     */
    fun reset() {
        this.origin = null
        this.destination = null
        this.travelDates = listOf(java.util.Date())
        this.timeMode = TimeRestrictionType.PICKUP_TIME_RESTRICTION
        this.serviceType = ServiceType.NEXT_SERVICE
        this.passengerCount = 0
        this.legs = emptyList()
    }

    /**
     * Keeps only legs with no priority, in their original order.
     */
    fun filterLegs(): ArrayList<PropositionSet> {
        val destination = ArrayList<PropositionSet>()
        val o: Iterator<PropositionSet> =
            this.legs.iterator()
        while (o.hasNext()) {
            val proposal = o.next()
            if (proposal.priority == null) {
                destination.add(proposal)
            }
        } // while
        return destination
    }


    /**
     * Sums the counts of wheelchair requirements across all proposals.
     */
    val wheelchairCount: Int
        get() {

            var count = 0
            for (item in this.proposals) {
                for ( entry in item.requirements.entries) {
                    if ( entry.key.type === Status.WHEELCHAIR ) {
                        count += entry.value
                    }
                }
            }
            return count
        }
    val hasNonEmptyLeg: Boolean
        get() {
            if (this.legs.isNotEmpty()) {
                for (proposition in this.legs) {
                    // True as soon as any leg has at least one sorted proposition.
                    if (proposition.sortedPropositions().isNotEmpty()) {
                        return true
                    }
                } // for
            } // if
            return false
        }

    fun hasMultipleDates(): Boolean {
        return travelDates.size > 1
    }
    fun hasMultipleDatesAndLegs(): Boolean {
        return hasMultipleDates() && filterLegs().size > 1
    }

    /** The multidate choice: each leg's proposition shown (the one picked, else its first). */
    fun selectedPropositions(): List<LegChoice> = legs.mapNotNull { leg ->
        when (val shown = leg.pending ?: leg.sortedPropositions().firstOrNull()) {
            is Ride -> LegChoice(shown, emptyList())
            is app.model.Trip2 -> LegChoice(null, listOf(shown))
            else -> null
        }
    }

    fun hasSelection(): Boolean = selectedPropositions().isNotEmpty()

    /** The chosen rides by id, whose prices tell whether the choice goes through payment. */
    fun priceDetails(): Map<Int, Ride> = selectedPropositions().mapNotNull { it.destination }.associateBy { it.id }

    /**
     * A date's choice as the multidate confirm reads it: its on-demand ride ([destination]), which
     * the booking screens take, else the fixed line trip of that date ([transfers]).
     */
    class LegChoice(val destination: Ride?, private val trips: List<Any>) {
        fun transfers(): List<Any> = trips
    }


    fun resetForDeeplink() {
        if( ServiceLocator.getLoginRequest().isLoggedIn() && fromDeeplink) {
            // Counts proposals with a negative customerProfileId on the shared passenger profile
            // held by the service locator, not on this instance.
            val proposalsWithTrip =
                ServiceLocator.getTokenRequest().searchState.proposals.count { o ->
                            o.customerProfileId < 0
                        }

            if ( proposalsWithTrip > 0) {
                Log.d("Deeplink ", "reset : recalculate PP")

                // Reloads as many profiles as the current list holds and returns early, so the
                // list is not cleared to the payment profile below.
                requestProposals(proposals.size, SearchAction(this, 0), NoOpCallback.IGNORE_FIRST)
                return
            }
        }
        Log.d("Deeplink ", "resetting PP + logged :"+ServiceLocator.getLoginRequest().isLoggedIn()+", isFromDeeplink :"+fromDeeplink+" , count :"+
         proposals.count {
             o -> o.customerProfileId < 0
         })
        // Replaces the list instead of clearing it, so a caller holding the old list keeps its
        // contents; the result holds one entry, or none when no customer profile is set.
        this.proposals = ArrayList<CustomerProfile>()
        ServiceLocator.getPaymentRequest().defaultPassenger?.let { this.proposals.add(it) }
    }

    fun requestProposals(quantity: Int, onSuccessCallback: () -> Any?, onErrorCallback: (String, Int) -> Any?) {
        val customerId = (ServiceLocator.currentSession as UserProfile?)?.accountId

        // Set before the request is sent, so it stays true even when the request fails.
        fromDeeplink = true

        ServiceLocator.getPaymentRequest().fetchProfiles(
            customerId,
            { _, profiles ->
                proposals = ArrayList((profiles as List<CustomerProfile>).take(quantity))
                onSuccessCallback()
            },
            { error, code -> onErrorCallback(error as String, code as Int) },
        )
    }

    companion object {

        fun buildPropositionMap(): HashMap<Int?, Ride> {
            val map = HashMap<Int?, Ride>()
            for (proposition : PropositionSet in ServiceLocator.getTokenRequest().searchState.legs) {
                proposition.extraInfo?.let {
                    map.put(
                        it.id,
                        (proposition.pending ?: proposition.sortedPropositions().first()) as Ride)
                }
            }
            return map
        }

        fun totalPropositionCount(): Int {
            return ServiceLocator.getTokenRequest().searchState.selections.values.sum()
        }
    }
}
