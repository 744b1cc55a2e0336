/*
 * Feeds a RecyclerView from one list whose kind of item is fixed for the whole adapter by the
 * constructor's viewType: 0 renders refund rules, 1 rides, 2 tickets, 3 and 4 route legs, 5 tag
 * items, and any other value payment cards. onCreateViewHolder picks a holder from that family
 * value. onBindViewHolder switches on the same value to cast the holder and each item to the types
 * that family expects, so a list that mixes kinds fails with ClassCastException at bind time. Only
 * family 4 splits rows further, through getItemViewType, into walking legs and legs of other
 * modes, and that row type then chooses between two holders. Several branches read the current
 * territory from TerritoryManager for price labels and a minimum delay.
 */
package app.velbebex.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.billing.StringFormatter
import app.ui.binding.ContentBinding
import app.ui.binding.DoubleTextBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.PageContentBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.TripleTextBinding
import app.bindings.MultiLayoutBinding
import app.shared.CardType
import dates.toDate
import app.shared.helpers.DialogUtils
import formatters.PassengerFormatter
import app.ui.holder.MarkerViewHolder
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag
import ba.PromoActionListener as TicketListener
import app.model.CardSource
import app.model.PaymentMethodType
import app.model.Ride
import app.model.RouteLeg
import app.model.TravelMode
import app.onboarding.OnboardingViewHolder
import app.contact.PercentageRange as RefundRule
import route.RouteLegStartViewHolder
import receipt.RowViewHolder as RouteLegViewHolder
import app.territory.TerritoryManager
import ticket.Ticket
import ticket.TicketViewHolder
import app.ride.upcoming.BindingViewHolder
import app.util.capitalizeFirst as capitalized
import app.util.disable as disableToggle
import app.util.getDrawableCompat
import app.util.hasText
import app.util.makeGone as hide
import app.util.showView as show
import app.ui.holder.MarkerViewHolder as CardViewHolder
import io.ralbetia.padamvx.R
import java.util.ArrayList

/**
 * viewType here is the adapter-wide family, not a per-row type; every row of one adapter is
 * created and bound by the same branch, so items must hold only the model type that branch casts
 * to.
 */
class TripAdapter(private val context: Context,private val items: List<Any>,private val viewType: Int) :RecyclerView.Adapter<RecyclerView.ViewHolder>()   {
    /**
     * Fixes the family to 2, the ticket rows, and hands the ArrayList on as a read-only List.
     */
    constructor(context: Context, items:ArrayList<Any>, listener: TicketListener) : this(context, items as List<Any>,viewType = 2)

    /**
     * One row per item, with no extra header or footer rows added.
     */
    override fun getItemCount(): Int = items.size
    /**
     * Only family 4 yields distinct row types: a walking leg gives 1 and any other mode gives 2,
     * so legs [WALKING, BUS, WALKING] give 1, 2, 1. Every other family falls back to the default
     * from super, so one holder kind serves the whole list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (viewType == 4) {
            // In family 4 every item must be a RouteLeg, or this cast throws before any row is
            // created.
            when ((items[position] as RouteLeg).mode) {
                TravelMode.WALKING -> 1 // View type for walking
                else -> 2 // View type for other modes
            }
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * The parameter viewType is the row type from getItemViewType, while this.viewType is the
     * family; only the family-4 branch reads the parameter, and it shadows the property there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            2 -> {
                val binding = ContentBinding.inflate(LayoutInflater.from(context), parent)
                // Pairs with bind branch 2, which casts the holder back to TicketViewHolder.
                TicketViewHolder(binding)
            }
            5 -> {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself; attaching it here would give the view a parent twice.
                val binding = MultiLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                OnboardingViewHolder(context, binding)
            }
            3 -> {
                val binding = TripleTextBinding.inflate(LayoutInflater.from(context), parent, false)
                BindingViewHolder(binding)
            }
            1 -> {
                // The booking row is bound by hand; a missing child view fails with its resource name
                val view = LayoutInflater.from(context).inflate(2131492998, parent, false)
                // missingId always holds the id of the child about to be looked up, and each
                // successful lookup moves it to the next id, so when a lookup returns null the
                // exception names exactly that first absent child. If the fourth lookup fails,
                // missingId still holds the fourth id when the throw is reached.
                var missingId = 2131296467
                if (ViewBindings.findChildViewById<LinearLayout>(view, 2131296467) != null) {
                    missingId = 2131296587
                    val rideComponent = ViewBindings.findChildViewById<LinearLayout>(view, 2131296587)
                    if (rideComponent != null) {
                        missingId = 2131296838
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296838) != null) {
                            missingId = 2131297455
                            val separatorView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131297455)
                            if (separatorView != null) {
                                missingId = 2131297654
                                val firstText = ViewBindings.findChildViewById<TextView>(view, 2131297654)
                                if (firstText != null) {
                                    missingId = 2131297762
                                    val initialPrice = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131297762)
                                    if (initialPrice != null) {
                                        missingId = 2131297877
                                        val secondText = ViewBindings.findChildViewById<TextView>(view, 2131297877)
                                        if (secondText != null) {
                                            // The root is cast to ConstraintLayout and combined
                                            // with the six children just found; returning here is
                                            // the only way to skip the throw below, so all six
                                            // lookups must succeed.
                                            val binding = ScreenBinding(view as ConstraintLayout, rideComponent, separatorView,
                                                firstText, initialPrice, secondText, 7)
                                            // Bind branch 1 casts to MarkerViewHolder, matching
                                            // this holder.
                                            return MarkerViewHolder(binding, context)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its readable resource name for the
                // message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                // This viewType is the row-type parameter: 1 marks a walking leg, anything else a
                // leg of another mode, and bind branch 4 makes the same mode test so the casts
                // agree.
                if (viewType == 1) {
                    val binding = PageContentBinding.inflate(LayoutInflater.from(context), parent, false)
                    RouteLegStartViewHolder(binding)
                } else {
                    val binding = ListItemBinding2.inflate(LayoutInflater.from(context), parent, false)
                    RouteLegViewHolder(binding)
                }
            }
            0 -> {
                val binding = DoubleTextBinding.inflate(LayoutInflater.from(context), parent, false)
                // Bind branch 0 casts to VelbeBexViewHolder and reads refund rules through its
                // binding.
                VelbeBexViewHolder(context, binding)
            }
            else -> {
                // Catches every family outside 0..5; CardViewHolder is an alias of
                // MarkerViewHolder, so card rows reuse the holder class of family 1 but inflate a
                // different layout through ScreenBinding.bind.
                val binding = ScreenBinding.bind(LayoutInflater.from(context).inflate(2131493001, parent, false))
                CardViewHolder(binding, context)
            }
        }

    }

    /**
     * Dispatches on the family again rather than the row type; each branch casts both holder and
     * item, so the holder built in onCreateViewHolder and the list contents must match the same
     * family.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as VelbeBexViewHolder
                val item = items[position] as RefundRule
                with(viewHolder.binding) {
                    // The shown lower bound is raised to the territory's minimum delay: a rule
                    // with minimum 10 in a territory whose minimumDelay is 30 displays 30. The
                    // raised value is only used by the two strings that print a lower bound.
                    val minimumDelay: Int = TerritoryManager.currentTerritory.settings.minimumDelay
                    val min = Math.max(
                        item.minimum,
                        minimumDelay
                    )
                    val balanceString = PassengerFormatter.formatDuration(holder.context, min)
                    // A maximum of Int.MAX_VALUE marks an open-ended rule, which gets the "above"
                    // string with only the lower bound; for a rule of 60 to Int.MAX_VALUE with
                    // minimumDelay 30, the text is built from 60.
                    textView2.text = if (item.maximum != Int.MAX_VALUE) {
                        val max = PassengerFormatter.formatDuration(holder.context, item.maximum)
                        // A rule starting at zero uses the string that prints only the upper
                        // bound; otherwise both bounds are formatted into the full-ride string.
                        if (item.minimum == 0) {
                            StringFormatter.format(holder.context.getString(R.string.pay_ride_txt_lower_bond), max)
                        } else {
                            StringFormatter.format(holder.context.getString(R.string.pay_ride_txt_refund_full_ride), balanceString, max)
                        }
                    } else {
                        StringFormatter.format(holder.context.getString(R.string.pay_ride_txt_above), balanceString)
                    }
                    // Percentage 0 selects pay_ride_tv_full_refund, 100 selects
                    // pay_ride_tv_no_refund, and any other value, say 25, is formatted into the
                    // partial-refund string.
                    textView1.text = when (item.percentage) {
                        0 -> {
                            holder.context.getString(R.string.pay_ride_tv_full_refund)
                        }
                        100 -> {
                            holder.context.getString(R.string.pay_ride_tv_no_refund)
                        }
                        else -> {
                            StringFormatter.format(holder.context.getString(R.string.pay_ride_tv_partial_refund), item.percentage)
                        }
                    }

                }
            }
            1-> {
                val viewHolder = holder as MarkerViewHolder
                // Used at the end of the branch to hide the separator under the final ride only.
                val isLast = items.lastIndex == position
                val ride = items[position] as Ride
                with(viewHolder.binding) {
                    val rideDate = ride.pickupTime.toDate()
                    // The pickup date goes through a_2.E and is formatted into the
                    // marker_view_holder_tv1 template to make the row title.
                    val pickDate = StringFormatter.format(viewHolder.context.getString(R.string.marker_view_holder_tv1), io.sentry.config.a_2.E(rideDate, 3))
                    (tvTitle as TextView).text = pickDate

                    val pickUp = ride.pickupNode
                    val dropOff = ride.dropoffNode
                    val rideStartDate = ride.pickupTime.toDate()
                    val rideArriveDate = ride.dropoffTime.toDate()
                    val departureTime = io.sentry.config.a_2.K(rideStartDate)
                    val arrivalTime = io.sentry.config.a_2.K(rideArriveDate)
                    // The time and the stop name are joined with three spaces.
                    val departureText = "$departureTime   ${pickUp.name}"
                    val distinationText = "$arrivalTime   ${dropOff.name}"
                    val rideComponent = blockRideComponent as LinearLayout
                    // The scroll layout is inflated anew on each bind; removeAllViews before
                    // addView keeps a recycled row from collecting copies left by earlier binds.
                    val view = LayoutInflater.from(rideComponent.context).inflate(R.layout.trip_card_horizontal_scrollview_layout,rideComponent,false)
                    rideComponent.removeAllViews()
                    rideComponent.addView(view)
                    // The !! throws if the inflated layout lacks startRideComponent; the same
                    // holds for each findViewById!! below.
                    val startRideComponent = rideComponent.findViewById<LinearLayout>(R.id.startRideComponent)!!
                    // Both ends reuse the same bubble layout and differ only in text and in the
                    // drawable, round_full_20 at the start and round_full_black_20 at the end.
                    val startRideView = LayoutInflater.from(startRideComponent.context).inflate(R.layout.pui2_bubble_image_start_ride,startRideComponent,false)
                    startRideComponent.removeAllViews()
                    startRideComponent.addView(startRideView)
                    startRideComponent.findViewById<TextView>(R.id.itemText)!!.text = departureText
                    val startRideIcon = startRideComponent.context.getDrawable(R.drawable.round_full_20)
                    startRideComponent.findViewById<ImageView>(R.id.itemIndicate)!!.setImageDrawable(startRideIcon)
                    val endRideComponent = rideComponent.findViewById<LinearLayout>(R.id.endRideComponent)!!
                    val endRideView = LayoutInflater.from(endRideComponent.context).inflate(R.layout.pui2_bubble_image_start_ride,endRideComponent,false)
                    endRideComponent.removeAllViews()
                    endRideComponent.addView(endRideView)
                    endRideComponent.findViewById<TextView>(R.id.itemText)!!.text = distinationText
                    val endRideIcon = endRideComponent.context.getDrawable(R.drawable.round_full_black_20)
                    endRideComponent.findViewById<ImageView>(R.id.itemIndicate)!!.setImageDrawable(endRideIcon)
                    // initialPrice is what the ride was first booked at and price is the current
                    // one; when they are equal the struck-through view is hidden, otherwise it
                    // shows the initial price crossed out next to the current one.
                    val initialBookingPrice = ride.initialPrice
                    val rideBookingPrice = ride.price
                    val rideBookingPriceString = initialBookingPrice.toString()
                    // Each price is turned into a string first and then formatted with the current
                    // territory's label.
                    val rideBookingPriceString2 = DialogUtils.formatPrice(
                        rideBookingPriceString, TerritoryManager.getCurrentTerritoryLabel())
                    val rideBookingPriceString1 = DialogUtils.formatPrice(
                        rideBookingPrice.toString(), TerritoryManager.getCurrentTerritoryLabel())
                    val initialPriceView = tvInitialBookingPrice as TextView
                    if (initialBookingPrice == rideBookingPrice) {
                        initialPriceView.hide()

                    } else {
                        initialPriceView.show()
                        val spannableString = SpannableString(rideBookingPriceString2)
                        val strikeThroughSpan = StrikethroughSpan()
                        // The span covers the whole formatted price, from 0 to its length; the
                        // exclusive flags keep text inserted at either edge from being struck
                        // through.
                        spannableString.setSpan(strikeThroughSpan,
                            0,
                            rideBookingPriceString2.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        initialPriceView.text = spannableString
                    }
                    val bookingPriceView = tvBookingPrice as TextView
                    bookingPriceView.text = rideBookingPriceString1
                    // The current price is shown on every bind, whether or not the initial price
                    // is also visible.
                    bookingPriceView.show()
                    separator.visibility = if (!isLast) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                val viewHolder = holder as TicketViewHolder
                val ticket = items[position] as Ticket
                with(viewHolder) {
                    // Both branches hide the remove button and bind the ticket and its actions;
                    // the non-removable branch also greys both texts.
                    if (ticket.removable) {
                        with(binding) {
                            btnRemove.hide()
                            bindTicket(ticket)
                            bindActions(ticket)
                        }
                    } else {
                        with(binding) {
                            btnRemove.hide()
                            bindTicket(ticket)
                            bindActions(ticket)
                            firstTextView.setTextColor(rootLayout.context.getColor(R.color.colorGrey))
                            secondTextView.setTextColor(rootLayout.context.getColor(R.color.colorGrey))
                        }

                    }
                }


            }
        3->{
            val holderViewHolder = holder as BindingViewHolder
            // Marks the final leg, whose third text is made INVISIBLE below, keeping its space
            // rather than collapsing it as GONE would.
            val isLast = position == items.size - 1
            val item = items[position] as RouteLeg

            with(holderViewHolder.binding) {

                // Bus, light rail, subway and taxi get localized names; any other mode shows the
                // enum constant's own name.
                firstTextView.text = when (item.mode) {
                    TravelMode.BUS -> context.getString(R.string.common_bus)
                    TravelMode.LIGHTRAIL -> context.getString(R.string.common_light_rail)
                    TravelMode.SUBWAY -> context.getString(R.string.common_subway)
                    TravelMode.TAXI -> context.getString(R.string.common_taxi)
                    else -> item.mode.toString()
                }

                if (isLast) {
                    thirdTextView.visibility = View.INVISIBLE
                }

                val line = item.line

                secondTextView.text = line.title

                // Line colors apply only when both hex values are non-empty; each is prefixed with
                // '#', so "FF0000" becomes "#FF0000". Color.parseColor throws
                // IllegalArgumentException on malformed input. Without both values the line title
                // falls back to grey text on a drawable background.
                if (!line.textHex.isNullOrEmpty() && !line.backgroundHex.isNullOrEmpty()) {
                    secondTextView.setTextColor(
                                    if (line.textHex == "") Color.parseColor("#000000")
                                    else Color.parseColor("#" + line.textHex)
                    )
                    secondTextView.setBackgroundColor(
                                    if (line.backgroundHex == "") Color.parseColor("#000000")
                                    else Color.parseColor("#" + line.backgroundHex)
                    )
                } else {
                    secondTextView.setTextColor(rootLayout.context.getColor(R.color.colorGrey))
                    secondTextView.background =
                        rootLayout.context.getDrawable(R.drawable.notused_circle_login)
                }

            }
        }

            // getItemViewType applies the same walking test, so the holder cast in each arm
            // matches the holder created for that row.
            4 ->{
                val currentItem = items[position] as RouteLeg
                when (currentItem.mode) {
                    TravelMode.WALKING -> {
                        val startHolder = holder as RouteLegStartViewHolder
                        val item = items[position] as RouteLeg
                        val isFirstItem = position == 0
                        val isLastItem = position == items.size - 1
                        // Both times pass through a_2.K here, while the other-mode arm hands raw
                        // times to start.
                        val departureTime = io.sentry.config.a_2.K(item.departureTime)
                        val arrivalTime = io.sentry.config.a_2.K(item.arrivalTime)
                        val departureName = item.departureStop.name

                        with(startHolder.binding) {
                            // Only the first leg shows the departure time and stop and moves
                            // primaryButton down; setMargins takes pixels, so the 25 here and the
                            // other margins below do not scale with screen density.
                            if (isFirstItem) {
                                scrollView.text = departureTime
                                listView.text = departureName
                                contentView.show()
                                val layoutParams = primaryButton.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.setMargins(0, 25, 0, 0)
                                primaryButton.layoutParams = layoutParams

                            } else {
                                contentView.hide()
                                scrollView.hide()
                                listView.hide()
                            }
                            val arrivalName = item.arrivalStop.name
                            // Only the last leg shows the arrival time and stop. The ConstraintSet
                            // is cloned from rootLayout's current constraints, edited and applied
                            // back, which ties the spinner's bottom to listView's top and drops
                            // progressView1's bottom constraint.
                            if (isLastItem) {
                                subtitleView.text = arrivalTime
                                titleView.text = arrivalName
                                spinner.show()
                                val layoutParams = spinner.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.setMargins(0, 200, 0, 0)
                                spinner.layoutParams = layoutParams
                                val backButtonLayoutParams = backButton.layoutParams as ViewGroup.MarginLayoutParams
                                backButtonLayoutParams.setMargins(0, 20, 0, 0)
                                backButton.layoutParams = backButtonLayoutParams
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(rootLayout)
                                constraintSet.connect(R.id.spinner, ConstraintSet.BOTTOM, R.id.listView, ConstraintSet.TOP, 0)
                                constraintSet.clear(R.id.progressView1, ConstraintSet.BOTTOM)
                                constraintSet.applyTo(rootLayout)

                                val layoutParams1 = primaryButton.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams1.setMargins(0, 0, 0, 30)
                                primaryButton.layoutParams = layoutParams1

                            } else {
                                // Legs other than the last keep their arrival views INVISIBLE, so
                                // they still take space in the layout.
                                val parentLayoutParams = spinner.layoutParams as ViewGroup.MarginLayoutParams
                                parentLayoutParams.setMargins(0, 100, 0, 0)
                                spinner.layoutParams = parentLayoutParams
                                subtitleView.visibility = View.INVISIBLE
                                titleView.visibility = View.INVISIBLE
                                spinner.visibility = View.INVISIBLE
                                if (isFirstItem) {
                                }
                                else{
                                    // A middle leg, neither first nor last, also drops
                                    // progressView1's bottom constraint and sets a 30-pixel top
                                    // margin on backButton.
                                    val constraintSet = ConstraintSet()
                                    constraintSet.clone(rootLayout)
                                    constraintSet.clear(R.id.progressView1, ConstraintSet.BOTTOM)
                                    constraintSet.applyTo(rootLayout)
                                    val layoutParams1 = backButton.layoutParams as ViewGroup.MarginLayoutParams
                                    layoutParams1.setMargins(0, 30, 0, 0)
                                    backButton.layoutParams = layoutParams1
                                }
                            }
                            // A duration of -1 hides the footer; 0 hides both footer and back
                            // button; any other value, for example 12, is formatted into
                            // ride_detail_header_view as the footer text.
                            val durationMinutes = item.durationMinutes
                            when {
                                durationMinutes != -1-> {

                                    if (durationMinutes == 0) {
                                        footerView.hide()
                                        backButton.hide()
                                    }
                                    else{
                                        val headerView =StringFormatter.format(headerLayout.context.getString(R.string.ride_detail_header_view), durationMinutes)
                                        footerView.text = headerView

                                    }

                                }else -> {
                                    footerView.hide()
                            }
                             }
                            }
                        }
                    else ->{

                        // Legs of any other mode go to RouteLegViewHolder, which draws the whole
                        // leg through start.
                        val holder1 = holder as RouteLegViewHolder
                        val item = items[position] as RouteLeg
                        val isLastItem = position == items.size - 1

                        with(holder1) {

                            val line = item.line

                            // Colors are passed only when both hex values have text; otherwise
                            // start gets null for both colors and the line keeps no custom
                            // coloring from here.
                            if (line.backgroundHex.hasText() && line.textHex.hasText()) {
                                val departureName = item.departureStop.name
                                val arrivalName = item.arrivalStop.name
                                val backgroundColor =
                                    if (line.backgroundHex == "") Color.parseColor("#000000")
                                    else Color.parseColor("#" + line.backgroundHex)
                                val textColor =
                                    if (line.textHex == "") Color.parseColor("#000000")
                                    else Color.parseColor("#" + line.textHex)

                                // Arguments go in this order: departure stop and time, arrival
                                // stop and time, line title and subtitle, duration, background and
                                // text colors, and the last-leg flag.
                                start(
                                    departureName,
                                    item.departureTime,
                                    arrivalName,
                                    item.arrivalTime,
                                    line.title,
                                    line.subtitle,
                                    item.durationMinutes,
                                    backgroundColor,
                                    textColor,
                                    isLastItem
                                )
                            } else {
                                val departureName = item.departureStop.name
                                val arrivalName = item.arrivalStop.name
                                start(
                                    departureName,
                                    item.departureTime,
                                    arrivalName,
                                    item.arrivalTime,
                                    line.title,
                                    line.subtitle,
                                    item.durationMinutes,
                                    null,
                                    null,
                                    isLastItem
                                )

                            }
                        }
                    }
                }

            }
            // Matches every family outside 0..5, the same values that reach the else branch of
            // onCreateViewHolder, so the holder here is always a CardViewHolder.
            !in 0..5 -> {
                val holder3 = holder as CardViewHolder
                val item = items[position] as CardSource
                with(holder3.binding) {

                    val cardType = item.type
                    val cardBrand = item.brand
                    val cardTitle = tvInitialBookingPrice as TextView

                    // A card saved without a name is titled by its brand with the first letter
                    // capitalized; any other item shows its name as stored.
                    if (item.name.isEmpty() && cardType == PaymentMethodType.CARD) {
                        cardTitle.text = cardBrand.capitalized()
                    } else {
                        cardTitle.text = item.name
                    }

                    // The title style is set on each bind; textSize takes scaled pixels, so 18f is
                    // 18sp.
                    cardTitle.typeface = Typeface.DEFAULT_BOLD
                    cardTitle.textSize = 18f
                    cardTitle.setTextColor(holder3.context.getColor(R.color.colorPrimary))

                    // The toggle is disabled and then set from isDefault, so it shows which card
                    // is the default.
                    val checkFavorite = blockRideComponent as PUIButtonToggle
                    checkFavorite.disableToggle()
                    checkFavorite.setChecked(item.isDefault)

                    val type: PaymentMethodType = item.type
                    val last4: String = item.last4
                    val cardIcon = separator as ImageView
                    val cardDetails = tvTitle as TextView

                    if (type == PaymentMethodType.CARD) {
                        // Takes the first CardType whose brand matches; an unknown brand leaves
                        // the list empty and the icon is cleared.
                        val cardTypeList = CardType.values().filter { it.brand == cardBrand }
                        cardIcon.setImageDrawable(
                            cardTypeList.firstOrNull()?.let { holder3.context.getDrawableCompat(it.iconRes) }
                        )

                        // The details line is formatted from the brand and the last four digits,
                        // and the expiry goes into the lower text view.
                        cardDetails.text = StringFormatter.format(cardLayout.context.getString(R.string.pui2_cards_item_ends_with), cardBrand, last4)
                        cardDetails.textSize = 16f
                        val expiryDate: String = item.getExpiry()
                        val textDate: String = holder3.context.getString(R.string.pui2_cards_item_expiry_date) + " " + expiryDate
                        (tvBookingPrice as TextView).text = textDate
                    } else if (type == PaymentMethodType.SEPA) {
                        // SEPA items have no icon, and the details line is formatted from the
                        // item's country and last four digits.
                        cardIcon.visibility = View.GONE
                        cardDetails.text = StringFormatter.format(cardLayout.context.getString(R.string.pui2_cards_item_iban_type), item.country, last4)
                        cardDetails.textSize = 16f


                    }
                }
            }
        5-> {
            val onboardingViewHolderViewHolder = holder as OnboardingViewHolder
            // Items in family 5 are PUITextviewTag objects; their optional icon tints the row's
            // tag only when present, and their text is copied on every bind.
            val item = items[position] as PUITextviewTag
            val icon = item.icon
            with(onboardingViewHolderViewHolder.binding) {
                if(icon != null)
                (contentView as PUITextviewTag).tintIcon(icon)
                (contentView as PUITextviewTag).setText(item.text)
            }
            }
        }

    }
    }
