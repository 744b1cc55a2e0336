/*
 * Binds a list of bookings into RecyclerView cards in one of three presentations chosen at
 * construction: cancelled, completed or upcoming, keyed by the viewType field as 0, 1 and 2.
 * onCreateViewHolder inflates the item layout for that presentation, checks its required children,
 * wraps them in a binding and returns the matching holder with the owning fragment as its
 * callback. onBindViewHolder casts the holder back to that same type, inflates a fresh
 * content_booking view, swaps it into the card's container and fills in the pickup date title and
 * the pickup and dropoff labels. Completed and upcoming cards then ask their holder to draw the
 * route; completed cards also show either a ratings list or a rating button, and cancelled cards
 * show a tag or a details arrow. A layout lacking any required view ends the call with a
 * NullPointerException naming that view's resource.
 */
package app.booking

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api.parse.BookingRatingViewHolder as ClickDispatcher
import app.billing.StringFormatter
import app.model.Booking
import app.model.BookingStatus
import app.rating.ImageLoader
import app.territory.TerritoryManager
import app.ui.binding.ContentBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.RecyclerListBinding
import app.util.makeGone as hide
import app.util.showView as show
import com.google.android.gms.maps.MapView
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonArrow
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager

class BookingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as passed in, with no copy. It is read by position in onBindViewHolder and
     * sized in getItemCount, so a caller that changes the underlying list has to notify the
     * adapter through RecyclerView's notify methods.
     */
    private val bookings: List<Booking>
    /**
     * Typed as Any so that one field serves all three constructors. onCreateViewHolder casts it
     * back to the fragment type matching viewType, and that cast holds because each constructor
     * sets both fields together.
     */
    private val callbacks: Any
    /**
     * Read only by onCreateViewHolder to get an inflater. onBindViewHolder takes its context from
     * the bound card's views instead.
     */
    private val context: Context
    /**
     * Fixed at construction: 1 for completed, 2 for upcoming and 0 for cancelled. Both
     * onCreateViewHolder and onBindViewHolder switch on it, and in both the else branch is the one
     * that handles 2.
     */
    private val viewType: Int

    /**
     * Completed-bookings form: sets viewType 1, so items use list_item_completed_booking and are
     * held by RouteMapViewHolder.
     */
    constructor(ctx: Context,
                callbacks: CompletedBookingsFragment,
                bookings: List<Booking>) {
        this.viewType = 1
        this.context = ctx
        this.callbacks = callbacks
        this.bookings = bookings
    }

    /**
     * Upcoming-bookings form: sets viewType 2, which reaches the else branches and so uses
     * list_item_upcoming_booking and UpcomingRouteMapViewHolder.
     */
    constructor(ctx: Context,
                callbacks: UpcomingBookingsFragment,
                bookings: List<Booking>) {
        this.viewType = 2
        this.context = ctx
        this.callbacks = callbacks
        this.bookings = bookings
    }

    /**
     * Cancelled-bookings form: sets viewType 0, so items use list_item_booking and are held by
     * BookingViewHolder.
     */
    constructor(ctx: Context,
                callbacks: CancelledBookingsFragment,
                bookings: List<Booking>) {
        this.viewType = 0
        this.context = ctx
        this.callbacks = callbacks
        this.bookings = bookings
    }

    /**
     * Every branch returns bookings.size, so the count is the same whatever viewType holds; an
     * empty list gives 0, and then no holder is created or bound.
     */
    override fun getItemCount(): Int =
        when (viewType) {
            0 -> bookings.size
            1 -> bookings.size
            else -> bookings.size
        }

    /**
     * Reads bookings[position], where RecyclerView supplies a position in 0 until getItemCount().
     * Each branch casts holder to the type onCreateViewHolder builds for the same viewType and
     * returns early once the card is filled. Falling out of the nested lookups instead reaches the
     * throw at the end of that branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit {
        when (viewType) {
            0 -> {
                val cHolder = holder as BookingViewHolder
                val booking = bookings[position]
                val binding = cHolder.binding
                // Tag and arrow are both hidden at the start of every bind, so a recycled holder
                // never keeps what it showed for its previous booking. The status checks below
                // then show at most one of the two.
                val tagView = binding.tag as PUITextviewTag
                tagView.hide()
                val arrowButton = binding.arrow as PUIButtonArrow
                arrowButton.hide()
                val card = binding.root as CardView
                // This context comes from the card and shadows the adapter's context field for the
                // rest of this branch.
                val context = card.context
                val container = binding.container as LinearLayout
                val inflater = LayoutInflater.from(context)

                // Inflated against container so it gets layout params, but not attached (false).
                // It is added below only after every required child has been found.
                val view = inflater.inflate(R.layout.content_booking, container, false)
                // missingId always names the view about to be looked up, so when a lookup returns
                // null the nested ifs fall straight through to the throw carrying that id.
                // Example: if button_layout, button_view and content_view are present but
                // tertiary_text is not, missingId is R.id.tertiary_text when control reaches the
                // throw.
                var missingId: Int = R.id.button_layout
                // The first five lookups only confirm that the children exist, and their results
                // are discarded. Only primary_text, secondary_node and primary_node are kept for
                // filling in.
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_layout) != null) {
                    missingId = R.id.button_view
                    if (ViewBindings.findChildViewById<ImageButton>(view, R.id.button_view) != null) {
                        missingId = R.id.content_view
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_view) != null) {
                            missingId = R.id.tertiary_text
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tertiary_text) != null) {
                                missingId = R.id.content_tag
                                if (ViewBindings.findChildViewById<PUITextviewTag>(view, R.id.content_tag) != null) {
                                    missingId = R.id.primary_text
                                    val primaryText = ViewBindings.findChildViewById<TextView>(view, R.id.primary_text)
                                    if (primaryText != null) {
                                        missingId = R.id.secondary_node
                                        val secondaryNode = ViewBindings.findChildViewById<PUIViewNodeName>(view, R.id.secondary_node)
                                        if (secondaryNode != null) {
                                            missingId = R.id.primary_node
                                            val primaryNode = ViewBindings.findChildViewById<PUIViewNodeName>(view, R.id.primary_node)
                                            if (primaryNode != null) {
                                                // The inflated root itself is the ConstraintLayout
                                                // that becomes the container's only child.
                                                val content = view as ConstraintLayout

                                                // Clearing first keeps exactly one content view per
                                                // card. A recycled container still holds the view
                                                // added by its previous bind, and adding without
                                                // removal would stack the two.
                                                container.removeAllViews()
                                                container.addView(content)

                                                val date = booking.proposedPickupDate
                                                // The title is R.string.booking_card_title filled
                                                // with two values computed from proposedPickupDate.
                                                // The same title formatting and styling are repeated
                                                // in the other two branches.
                                                primaryText.text = StringFormatter.format(
                                                    context.getString(R.string.booking_card_title),
                                                    io.sentry.config.a_2.E(date, 2),
                                                    io.sentry.config.a_2.K(date))
                                                primaryText.setTypeface(Typeface.DEFAULT_BOLD)
                                                primaryText.setTextColor(content.context.getColor(R.color.secondary_black))
                                                // The float textSize setter takes scaled pixels, so
                                                // this is 17sp.
                                                primaryText.textSize = 17F

                                                // The pickup label goes on the primary node with
                                                // round_record_line, and the dropoff label on the
                                                // secondary node with round_record_line_2. The !!
                                                // turns a missing drawable into a
                                                // NullPointerException.
                                                primaryNode.nodeName = booking.pickupLocation.label
                                                primaryNode.setImage(
                                                    content.context.getDrawable(io.ralbetia.ralbetia_android_design_system_module.R.drawable.round_record_line)!!
                                                )

                                                secondaryNode.nodeName = booking.dropoffLocation.label
                                                secondaryNode.setImage(
                                                    content.context.getDrawable(io.ralbetia.ralbetia_android_design_system_module.R.drawable.round_record_line_2)!!
                                                )

                                                // Only CANCELED_BY_DRIVER shows the tag. Every other
                                                // status leaves the tag hidden and decides about the
                                                // arrow instead.
                                                if (booking.status == BookingStatus.CANCELED_BY_DRIVER) {
                                                    tagView.show()
                                                    tagView.text = card.context.getString(R.string.booking_card_canceled)
                                                } else {
                                                    val feedback = booking.feedback
                                                    // A feedback with a non-empty cancellationReason
                                                    // keeps the arrow hidden. No feedback at all, or a
                                                    // reason equal to the empty literal, shows the arrow
                                                    // with the details text and its own listener.
                                                    if (feedback != null && feedback.cancellationReason != "") {
                                                        arrowButton.hide()
                                                    } else {
                                                        arrowButton.show()
                                                        arrowButton.setText(card.context.getString(R.string.booking_card_details))
                                                        // The third argument, 1 here and 0 for the card
                                                        // below, tells the two BookingCardClickListener
                                                        // instances apart. Both receive the holder and the
                                                        // bound booking.
                                                        arrowButton.setOnClickListener(
                                                            BookingCardClickListener(cHolder, booking, 1)
                                                        )
                                                    }
                                                }
                                                // The card listener is set whichever way the status
                                                // checks went, replacing any listener the recycled
                                                // card held before.
                                                card.setOnClickListener(
                                                    BookingCardClickListener(cHolder, booking, 0)
                                                )
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup. getResourceName turns missingId into
                // package:type/entry form for the message, and the same tail ends each branch here
                // and in onCreateViewHolder.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val rHolder = holder as RouteMapViewHolder
                val booking = bookings[position]
                // The booking and both flags are stored on the holder before drawRoute runs.
                // mapReady takes the rideRate option and routeDrawn the driverRate option from
                // TerritoryManager.store, and both are read fresh on every bind.
                rHolder.booking = booking
                rHolder.mapReady = TerritoryManager.store.options.rideRate.isEnabled
                rHolder.routeDrawn = TerritoryManager.store.options.driverRate.isEnabled

                val binding = rHolder.binding
                val context = (binding.root as CardView).context
                // For completed items the content goes into the binding's secondaryView, and the
                // context comes from its CardView root.
                val container = binding.secondaryView as LinearLayout
                val inflater = LayoutInflater.from(context)

                val view = inflater.inflate(R.layout.content_booking, container, false)
                var missingId: Int = R.id.button_layout
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_layout) != null) {
                    missingId = R.id.button_view
                    if (ViewBindings.findChildViewById<ImageButton>(view, R.id.button_view) != null) {
                        missingId = R.id.content_view
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_view) != null) {
                            missingId = R.id.tertiary_text
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tertiary_text) != null) {
                                missingId = R.id.content_tag
                                if (ViewBindings.findChildViewById<PUITextviewTag>(view, R.id.content_tag) != null) {
                                    missingId = R.id.primary_text
                                    val dateView = ViewBindings.findChildViewById<TextView>(view, R.id.primary_text)
                                    if (dateView != null) {
                                        missingId = R.id.secondary_node
                                        val secondaryNode = ViewBindings.findChildViewById<PUIViewNodeName>(view, R.id.secondary_node)
                                        if (secondaryNode != null) {
                                            missingId = R.id.primary_node
                                            val primaryNode = ViewBindings.findChildViewById<PUIViewNodeName>(view, R.id.primary_node)
                                            if (primaryNode != null) {
                                                val content = view as ConstraintLayout

                                                container.removeAllViews()
                                                container.addView(content)

                                                val date = booking.proposedPickupDate
                                                dateView.text = StringFormatter.format(
                                                    context.getString(R.string.booking_card_title),
                                                    io.sentry.config.a_2.E(date, 2),
                                                    io.sentry.config.a_2.K(date))
                                                dateView.setTypeface(Typeface.DEFAULT_BOLD)
                                                dateView.setTextColor(content.context.getColor(R.color.secondary_black))
                                                dateView.textSize = 17F

                                                primaryNode.nodeName = booking.pickupLocation.label
                                                primaryNode.setImage(
                                                    content.context.getDrawable(io.ralbetia.ralbetia_android_design_system_module.R.drawable.round_record_line)!!
                                                )

                                                secondaryNode.nodeName = booking.dropoffLocation.label
                                                secondaryNode.setImage(
                                                    content.context.getDrawable(io.ralbetia.ralbetia_android_design_system_module.R.drawable.round_record_line_2)!!
                                                )

                                                // drawRoute runs after the content view is in place.
                                                // The two flags are then read back from the holder,
                                                // so hasRatings tests whatever values the holder
                                                // holds once that call returns.
                                                rHolder.drawRoute(booking)
                                                var mapDrawn = rHolder.routeDrawn
                                                var mapReady = rHolder.mapReady
                                                val bookingFeedback = booking.feedback
                                                // True when feedback exists and either driverRating
                                                // is not -1 while routeDrawn is true, or
                                                // serviceRating is not -1 while mapReady is true; -1
                                                // marks a rating that was not given. Example:
                                                // driverRating 4 and serviceRating -1 with
                                                // driverRate enabled gives true, but with only
                                                // rideRate enabled it gives false because
                                                // serviceRating is -1. Null feedback always gives
                                                // false.
                                                val hasRatings =
                                                    (bookingFeedback != null && bookingFeedback.driverRating != -1 && mapDrawn == true) ||
                                                        (bookingFeedback != null && bookingFeedback.serviceRating != -1 && mapReady == true)
                                                // The completed binding is typed loosely as well:
                                                // cardView holds the ratings list binding,
                                                // tertiaryView the rating button and root the card.
                                                val ratingsCard = binding.cardView as RecyclerListBinding
                                                val viewRatings = binding.tertiaryView as PUIButtonArrow
                                                val route = binding.root as CardView

                                                // Both outcomes set the visibility of both the
                                                // ratings area and the button, so a recycled card
                                                // cannot keep a mix of the two.
                                                if (hasRatings) {
                                                    viewRatings.hide()

                                                    val contentView = ratingsCard.rootLayout
                                                    contentView.show()

                                                    // Load ratings from the booking feedback
                                                    val ratings = mutableMapOf<String, Int>()
                                                    // The map takes every rating that is not -1,
                                                    // whatever the two option flags say, so once
                                                    // hasRatings is true both ratings can appear even
                                                    // when only one option is enabled. Example:
                                                    // serviceRating 5 and driverRating 3 give two
                                                    // entries. mutableMapOf keeps insertion order, so
                                                    // the card_controls entry comes before the
                                                    // btn_contact_driver entry.
                                                    booking.feedback?.let { feedback ->
                                                        if (feedback.serviceRating != -1) {
                                                            ratings[route.context.getString(R.string.card_controls)] = feedback.serviceRating
                                                        }
                                                        if (feedback.driverRating != -1) {
                                                            ratings[route.context.getString(R.string.btn_contact_driver)] = feedback.driverRating
                                                        }
                                                    }

                                                    // Create the list view and display the ratings
                                                    val ctx = route.context
                                                    val listView = contentView
                                                    val inflater = LayoutInflater.from(ctx)
                                                    // A new partial_recycler_list is inflated into the
                                                    // ratings root on each bind, and earlier children
                                                    // are removed before it is added, so lists never
                                                    // pile up. Its listView becomes the nested
                                                    // RecyclerView.
                                                    val listBinding = RecyclerListBinding.bind(
                                                        inflater.inflate(R.layout.partial_recycler_list, listView, false)
                                                    )
                                                    listView.removeAllViews()
                                                    listView.addView(listBinding.rootLayout)

                                                    // Although the variable is named as an adapter, this
                                                    // is the nested list's layout manager: a vertical
                                                    // NoScrollLinearLayoutManager.
                                                    val menuAdapter = NoScrollLinearLayoutManager(LinearLayoutManager.VERTICAL)
                                                    val recycler = listBinding.listView
                                                    recycler.layoutManager = menuAdapter

                                                    // ImageLoader is set as the nested list's adapter,
                                                    // built from the context, the rating map and 1.
                                                    recycler.adapter = ImageLoader(
                                                        ctx,
                                                        ratings,
                                                        1
                                                    )
                                                } else {
                                                    // Show the rating button instead of the ratings
                                                    val contentView = ratingsCard.rootLayout
                                                    // With no ratings to show, the list area is hidden
                                                    // and the rating button shows the
                                                    // partial_trip_rating text. Its listener is a
                                                    // CompletedBookingClickListener with 0, while the
                                                    // whole card below gets one with 1.
                                                    contentView.hide()
                                                    viewRatings.show()
                                                    viewRatings.setText(route.context.getString(R.string.partial_trip_rating))
                                                    viewRatings.setOnClickListener(
                                                        CompletedBookingClickListener(
                                                            rHolder,
                                                            booking,
                                                            0
                                                        )
                                                    )
                                                }
                                                // Set in both outcomes, so every completed card
                                                // replaces its click listener on each bind.
                                                route.setOnClickListener(
                                                    CompletedBookingClickListener(
                                                        rHolder,
                                                        booking,
                                                        1
                                                    )
                                                )
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure tail as the cancelled branch, naming the first required view that
                // content_booking lacked.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val pHolder = holder as UpcomingRouteMapViewHolder
                val booking = bookings[position]
                // Only the booking is stored on the upcoming holder. Unlike the completed branch,
                // no option flags are set before drawRoute.
                pHolder.booking = booking

                // This binding type is shared by two layouts, so its views are typed loosely
                // and hold different views here than for cancelled bookings.
                val binding = pHolder.binding
                val context = (binding.arrow as CardView).context
                // The inflated content replaces every child of the binding's root.
                val container = binding.root as ConstraintLayout
                val inflater = LayoutInflater.from(context)

                val view = inflater.inflate(R.layout.content_booking, container, false)
                var missingId: Int = R.id.button_layout
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_layout) != null) {
                    missingId = R.id.button_view
                    if (ViewBindings.findChildViewById<ImageButton>(view, R.id.button_view) != null) {
                        missingId = R.id.content_view
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_view) != null) {
                            missingId = R.id.tertiary_text
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tertiary_text) != null) {
                                missingId = R.id.content_tag
                                if (ViewBindings.findChildViewById<PUITextviewTag>(view, R.id.content_tag) != null) {
                                    missingId = R.id.primary_text
                                    val dateView = ViewBindings.findChildViewById<TextView>(view, R.id.primary_text)
                                    if (dateView != null) {
                                        missingId = R.id.secondary_node
                                        val secondaryNode = ViewBindings.findChildViewById<PUIViewNodeName>(view, R.id.secondary_node)
                                        if (secondaryNode != null) {
                                            missingId = R.id.primary_node
                                            val primaryNode = ViewBindings.findChildViewById<PUIViewNodeName>(view, R.id.primary_node)
                                            if (primaryNode != null) {
                                                val content = view as ConstraintLayout

                                                container.removeAllViews()
                                                container.addView(content)

                                                val date = booking.proposedPickupDate
                                                dateView.text = StringFormatter.format(
                                                    context.getString(R.string.booking_card_title),
                                                    io.sentry.config.a_2.E(date, 2),
                                                    io.sentry.config.a_2.K(date))
                                                dateView.setTypeface(Typeface.DEFAULT_BOLD)
                                                dateView.setTextColor(content.context.getColor(R.color.secondary_black))
                                                dateView.textSize = 17F

                                                primaryNode.nodeName = booking.pickupLocation.label
                                                primaryNode.setImage(
                                                    content.context.getDrawable(io.ralbetia.ralbetia_android_design_system_module.R.drawable.round_record_line)!!
                                                )

                                                secondaryNode.nodeName = booking.dropoffLocation.label
                                                secondaryNode.setImage(
                                                    content.context.getDrawable(io.ralbetia.ralbetia_android_design_system_module.R.drawable.round_record_line_2)!!
                                                )

                                                // drawRoute runs after the labels are set, and only
                                                // the click listener follows it.
                                                pHolder.drawRoute(booking)
                                                // The click handler is the type imported under the
                                                // ClickDispatcher alias, built from the holder, 28
                                                // and the booking, and attached to the CardView held
                                                // in binding.arrow.
                                                val clickListener = ClickDispatcher(
                                                    pHolder,
                                                    28,
                                                    booking
                                                )
                                                (binding.arrow as CardView).setOnClickListener(clickListener)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * Builds one holder type per adapter. The branch follows this.viewType, not the viewType
     * parameter, which is 0 here because getItemViewType is not overridden. Each branch inflates
     * its item layout into parent without attaching it, since RecyclerView attaches holders
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.list_item_booking, parent, false)
                var missingId: Int = R.id.content_layout
                // Cancelled items require content_layout, btn_explain_show and
                // tag_cancelled_by_driver. missingId follows the same pattern as in
                // onBindViewHolder, so the exception names the first one that is absent.
                val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_layout)
                if (contentLayout != null) {
                    missingId = R.id.btn_explain_show
                    val button = ViewBindings.findChildViewById<PUIButtonArrow>(view, R.id.btn_explain_show)
                    if (button != null) {
                        missingId = R.id.tag_cancelled_by_driver
                        val tag = ViewBindings.findChildViewById<PUITextviewTag>(view, R.id.tag_cancelled_by_driver)
                        if (tag != null) {
                            // Packs the CardView root, the container, the arrow button and the tag
                            // together with 8. onBindViewHolder later casts binding.root,
                            // container, arrow and tag back to these same view types.
                            val binding = ContentBinding(
                                view as CardView,
                                contentLayout,
                                button,
                                tag,
                                8
                            )

                            // The cast holds because only the cancelled constructor sets viewType
                            // 0.
                            return BookingViewHolder(binding, callbacks as CancelledBookingsFragment)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.list_item_completed_booking, parent, false)
                var missingId: Int = R.id.content_layout
                val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_layout)
                if (contentLayout != null) {
                    missingId = R.id.partial_recycler_view
                    // partial_recycler_view is found as a plain View and wrapped with
                    // RecyclerListBinding.bind. It becomes the ratings area that completed binds
                    // fill or hide.
                    val ratingsView = ViewBindings.findChildViewById<View>(view, R.id.partial_recycler_view)
                    if (ratingsView != null) {
                        val ratings = RecyclerListBinding.bind(ratingsView)
                        missingId = R.id.btn_rating_show
                        val button = ViewBindings.findChildViewById<PUIButtonArrow>(view, R.id.btn_rating_show)
                        if (button != null) {
                            missingId = R.id.store_map
                            // A MapView at store_map is required for both completed and upcoming
                            // items; cancelled items have none.
                            val map = ViewBindings.findChildViewById<MapView>(view, R.id.store_map)
                            if (map != null) {
                                val binding = ListItemBinding(
                                    view as CardView,
                                    contentLayout,
                                    ratings,
                                    button,
                                    map,
                                    11
                                )
                                // The cast holds because only the completed constructor sets
                                // viewType 1.
                                return RouteMapViewHolder(binding, callbacks as CompletedBookingsFragment)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.list_item_upcoming_booking, parent, false)
                var missingId: Int = R.id.content_layout
                // Upcoming items look up content_layout as a ConstraintLayout rather than a
                // LinearLayout, then require primary_view and store_map. They use the
                // four-argument ContentBinding form.
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout)
                if (contentLayout != null) {
                    missingId = R.id.primary_view
                    val primaryView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.primary_view)
                    if (primaryView != null) {
                        missingId = R.id.store_map
                        val map = ViewBindings.findChildViewById<MapView>(view, R.id.store_map)
                        if (map != null) {
                            val binding = ContentBinding(
                                view as CardView,
                                contentLayout,
                                primaryView,
                                map
                            )
                            // The else branch is reached with viewType 2, which only the upcoming
                            // constructor sets, so this cast holds.
                            return UpcomingRouteMapViewHolder(binding, callbacks as UpcomingBookingsFragment)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
