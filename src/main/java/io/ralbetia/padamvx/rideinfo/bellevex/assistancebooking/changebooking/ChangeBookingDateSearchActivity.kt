/*
 * Lets the user pick a new day and time for an existing booking, and enables the continue button
 * only once a pick differs from the booking. onCreate reads the booking from the launching intent
 * and fills the booking summary block. It then hands the footer and label slots to ChangeDateView
 * and ChangeTimeView, which report picks back through the DateChangeListener and
 * TimeSelectionListener callbacks. Each handled callback compares the pick with the booking, sets
 * the shared hasChanges flag, redraws its view and then calls updateValidateButton, which turns
 * the flag into the button's state and click handler. The booking must be set before any callback
 * runs, since every comparison reads it.
 */
package io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking

import app.api.ChangeDateView

import views.ChangeTimeView

import app.api2.TimeRestrictionType

import picker.DateChangeListener

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName

import app.model.Booking as PBooking

import io.ralbetia.padamvx.R

import app.navigation.BaseActivity

import app.ui.binding.ListItemBinding
import app.ui.binding.ScreenBinding

import app.util.disable
import app.util.enable
import app.util.makeGone as hide
import app.util.showView as show

import app.billing.StringFormatter

import io.sentry.config.a_2

import java.util.Date
import java.util.HashMap

import app.calendar.CalendarDay as DatePickedEvent
import app.ui.clicks.ClickDispatcher

import timeselection.TimeSelectionListener

class ChangeBookingDateSearchActivity : BaseActivity(3, false), TimeSelectionListener, DateChangeListener {

    private lateinit var binding: ScreenBinding

    lateinit var changeDateView: ChangeDateView
    lateinit var changeTimeView: ChangeTimeView

    lateinit var booking: PBooking
    /**
     * Starts false, so the button begins disabled. The date and time comparisons overwrite this
     * flag rather than adding to it, so the last comparison made decides the button state.
     */
    private var hasChanges: Boolean = false

    override val screenName: String
        get() = "Activity_MODIFY_BOOKING"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fills the binding's slots: the booking's block in content, the date block in
        // footer, the time block in label, the validate button in primaryButton and the title in
        // titleView.
        val root = layoutInflater.inflate(R.layout.activity_change_booking_date_search, null, false) as ConstraintLayout
        binding = ScreenBinding(root, root.findViewById<View>(R.id.blockChangeBookingBookingInfo), root.findViewById<View>(R.id.blockChangeDate),
            root.findViewById<View>(R.id.blockChangeTime), root.findViewById<View>(R.id.btnChangeBookingValidate), root.findViewById<View>(R.id.title), 2)
        setContentView(binding.root)

        // Precondition: the launching intent must carry a HashMap under "extra-hashmap" that holds
        // a booking under "extra-booking". If the extra is missing, the non-null cast throws and
        // the screen cannot open.
        @Suppress("UNCHECKED_CAST")
        val data = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>

        booking = data["extra-booking"] as PBooking

        (binding.titleView as TextView).text = getString(R.string.assistance_change_booking_title)

        // The block's slots: the date in secondaryView, the pickup in tertiaryView and the dropoff
        // in cardView.
        val blockRoot = LayoutInflater.from(this).inflate(R.layout.block_booking_information, binding.content as ViewGroup, false)
        val blockBookingInfoBinding = ListItemBinding(blockRoot, blockRoot.findViewById<TextView>(R.id.tvBookingAmount),
            blockRoot.findViewById<TextView>(R.id.tvBookingDate), blockRoot.findViewById<View>(R.id.nodeDropoff),
            blockRoot.findViewById<View>(R.id.nodePickup), 0)
        (binding.content as ViewGroup).removeAllViews()
        (binding.content as ViewGroup).addView(blockBookingInfoBinding.root)

        (blockBookingInfoBinding.secondaryView as TextView).text =
            StringFormatter.format(
                getString(R.string.assistance_change_booking_booking_info_datetime),
                a_2.E(
                    booking.proposedPickupDate,
                    2,
                ),
                a_2.K(
                    booking.proposedPickupDate,
                ),
            )
        (blockBookingInfoBinding.secondaryView as TextView).typeface = Typeface.DEFAULT_BOLD
        val textColor = blockBookingInfoBinding.root.context.getColor(R.color.black)
        (blockBookingInfoBinding.secondaryView as TextView).setTextColor(textColor)
        (blockBookingInfoBinding.secondaryView as TextView).textSize = 17F

        (blockBookingInfoBinding.tertiaryView as PUIViewNodeName).setNodeName(booking.pickupLocation.name)
        // The !! makes a missing drawable throw here at once, instead of leaving the node without
        // an icon.
        val iconPickup =
            blockBookingInfoBinding.root.context.getDrawable(
                R.drawable.ic_directions_marker_pickup,
            )!!
        (blockBookingInfoBinding.tertiaryView as PUIViewNodeName).setImage(iconPickup)

        (blockBookingInfoBinding.cardView as PUIViewNodeName).setNodeName(booking.dropoffLocation.name)
        val iconDropoff =
            blockBookingInfoBinding.root.context.getDrawable(
                R.drawable.ic_directions_marker_dropoff,
            )!!
        (blockBookingInfoBinding.cardView as PUIViewNodeName).setImage(iconDropoff)
        // The pickers start from pickupDate and dropoffDate, not from the proposedPickupDate shown
        // in the summary, and later picks are compared with those same two fields.
        changeDateView = ChangeDateView(this, binding.footer as ViewGroup, booking.pickupDate, this)
        // changeDateView is assigned before this, because showTimeChange reads
        // changeDateView.third once the time view reports a pick.
        changeTimeView =
            ChangeTimeView(
                this,
                binding.label as ViewGroup,
                booking.pickupDate,
                booking.dropoffDate,
                this,
            )
        // hasChanges is still false here, so this leaves the button disabled and with no click
        // dispatcher until a callback records a change.
        updateValidateButton()

        (binding.primaryButton as Button).text =
            getString(
                R.string.assistance_change_booking_action_continue,
            )
    }

    /**
     * Turns hasChanges into the button state. It is called at the end of onCreate and after each
     * date or time pick handled below, so the button follows the latest comparison.
     */
    private fun updateValidateButton() {
        if (hasChanges) {
            binding.primaryButton.enable()
            binding.primaryButton.setOnClickListener(ClickDispatcher(1, this))
        } else {
            binding.primaryButton.disable()
        }
    }

    override fun onDatePicked(pickedEvent: DatePickedEvent) {
        // java.sql.Date.valueOf needs the text in yyyy-[m]m-[d]d form, so this relies on the
        // date's toString giving that form. Any other form throws IllegalArgumentException.
        val newDate = java.sql.Date.valueOf(pickedEvent.date.toString())
        changeDateView.setSelectedDate(newDate)
        // Both dates go through a_2.E with the same argument 3, so only what that call keeps of
        // each date is compared. A match counts as no change and resets the date view.
        if (a_2.E(
                booking.pickupDate,
                3,
            ) ==
            a_2.E(newDate, 3)
        ) {
            hasChanges = false
            changeDateView.resetDate()
        } else {
            hasChanges = true
            changeDateView.setSelectedDate(newDate)
        }
        updateValidateButton()
    }

    override fun onDatePickedEvent(event: DatePickedEvent) {
    }

    /**
     * onHourChanged, onDayChanged, onStartTimeChanged and onEndTimeChanged all run the same two
     * steps. Only the restriction type, not which callback fired, decides which label is updated.
     */
    override fun onHourChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        // The picker gives the time it shows as a plain Date.
        showTimeChange(timeRestrictionType, date)
        updateValidateButton()
    }

    override fun onDayChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        showTimeChange(timeRestrictionType, date)
        updateValidateButton()
    }

    override fun onStartTimeChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        showTimeChange(timeRestrictionType, date)
        updateValidateButton()
    }

    override fun onEndTimeChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        showTimeChange(timeRestrictionType, date)
        updateValidateButton()
    }

    /**
     * Only the pickup and dropoff restriction types are handled. Any other type leaves hasChanges
     * and the time view as they were, so the following updateValidateButton repeats the previous
     * state.
     */
    private fun showTimeChange(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        // Both branches compare this string with the booking's own time formatted the same way. A
        // pick that formats identically resets the time view, and is a change only when a day
        // other than the booking's was picked.
        val strDate = a_2.K(date)
        when (timeRestrictionType) {
            TimeRestrictionType.PICKUP_TIME_RESTRICTION ->
                if (a_2.K(booking.pickupDate) != strDate) {
                    hasChanges = true
                    // This local binding shadows the activity's screen binding and refers to the
                    // time block's own slots. Showing secondaryView and hiding tertiaryView keeps
                    // only the pickup label visible.
                    val binding = (changeTimeView.binding as ListItemBinding)
                    binding.tertiaryView.hide()
                    // The label shows the picked time in the pickup template, formatted with
                    // a_2.K, the same string that was just compared.
                    binding.secondaryView.show()
                    (binding.secondaryView as TextView).text =
                        StringFormatter.format(
                            changeTimeView.context.getString(
                                R.string.assistance_change_time_pickup_label,
                            ),
                            a_2.K(date),
                        )
                    (binding.secondaryView as TextView).typeface = Typeface.DEFAULT_BOLD
                } else {
                    hasChanges = changeDateView.third != null
                    changeTimeView.reset()
                }

            TimeRestrictionType.DROPOFF_TIME_RESTRICTION ->
                if (a_2.K(booking.dropoffDate) != strDate) {
                    hasChanges = true
                    // Mirrors the pickup branch with the slots swapped: tertiaryView carries the
                    // dropoff label and secondaryView is hidden, so the two labels never show
                    // together.
                    val binding = (changeTimeView.binding as ListItemBinding)
                    binding.secondaryView.hide()
                    binding.tertiaryView.show()
                    (binding.tertiaryView as TextView).text =
                        StringFormatter.format(
                            changeTimeView.context.getString(
                                R.string.assistance_change_time_dropoff_label,
                            ),
                            a_2.K(date),
                        )
                    (binding.tertiaryView as TextView).typeface = Typeface.DEFAULT_BOLD
                } else {
                    // As in the pickup branch, the date pick alone now decides hasChanges through
                    // changeDateView.third. Here the comparison was made against
                    // booking.dropoffDate.
                    hasChanges = changeDateView.third != null
                    changeTimeView.reset()
                }

            else -> {}
        }
    }
}
