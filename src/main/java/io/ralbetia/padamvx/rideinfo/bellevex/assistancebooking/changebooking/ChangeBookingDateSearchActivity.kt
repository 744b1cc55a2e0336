package io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking

import app.api.ChangeDateView

import changetime.ChangeTimeView

import app.api2.TimeRestrictionType

import picker.DateChangeListener

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater

import app.model.Booking as PBooking

import io.ralbetia.padamvx.R

import app.navigation.BaseActivity

import databinding.BlockChangeBookingBookingInfoBinding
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

import calendar.DatePickedEvent

import timeselection.TimeSelectionListener

class ChangeBookingDateSearchActivity : BaseActivity(3, false), TimeSelectionListener, DateChangeListener {

    private lateinit var binding: ScreenBinding

    private lateinit var changeDateView: ChangeDateView
    private lateinit var changeTimeView: ChangeTimeView

    private lateinit var booking: PBooking
    private var hasChanges: Boolean = false

    override val screenName: String?
        get() = "Activity_MODIFY_BOOKING"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launching intent must carry a serializable HashMap holding a PBooking under
        // "extra-booking". A missing extra or a value of another type throws on these casts before
        // any view is filled.
        @Suppress("UNCHECKED_CAST")
        val data = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>

        booking = data["extra-booking"] as PBooking

        binding.title.text = getString(R.string.assistance_change_booking_title)

        val blockBookingInfoBinding =
            BlockChangeBookingBookingInfoBinding.inflate(
                LayoutInflater.from(this),
                binding.blockChangeBookingBookingInfo,
                false,
            )
        // The container is cleared first so it holds only this block. Inflation used attachToRoot
        // = false, so the view is attached exactly once, here.
        binding.blockChangeBookingBookingInfo.removeAllViews()
        binding.blockChangeBookingBookingInfo.addView(blockBookingInfoBinding.root)

        blockBookingInfoBinding.layoutDate.text =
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
        blockBookingInfoBinding.layoutDate.typeface = Typeface.DEFAULT_BOLD
        val textColor = blockBookingInfoBinding.root.context.getColor(R.color.black)
        blockBookingInfoBinding.layoutDate.setTextColor(textColor)
        blockBookingInfoBinding.layoutDate.textSize = 17F

        (blockBookingInfoBinding.layoutPickup).setNodeName(booking.pickupLocation.name)
        // The !! throws if the drawable cannot be loaded from this context.
        val iconPickup =
            blockBookingInfoBinding.root.context.getDrawable(
                R.drawable.ic_directions_marker_pickup,
            )!!
        (blockBookingInfoBinding.layoutPickup).setImage(iconPickup)

        (blockBookingInfoBinding.layoutDropoff).setNodeName(booking.dropoffLocation.name)
        val iconDropoff =
            blockBookingInfoBinding.root.context.getDrawable(
                R.drawable.ic_directions_marker_dropoff,
            )!!
        (blockBookingInfoBinding.layoutDropoff).setImage(iconDropoff)
        changeDateView = ChangeDateView(this, binding.blockChangeDate, booking.pickupDate, this)
        changeTimeView =
            ChangeTimeView(
                this,
                binding.blockChangeTime,
                booking.pickupDate,
                booking.dropoffDate,
                this,
            )
        // Runs once at creation so the button starts disabled, because hasChanges stays false
        // until a date or time differs from the booking.
        updateValidateButton()

        binding.btnChangeBookingValidate.text =
            getString(
                R.string.assistance_change_booking_action_continue,
            )
    }

    /**
     * Enables or disables the validate button from hasChanges. The click listener is set only in
     * the enabled branch.
     */
    private fun updateValidateButton() {
        if (hasChanges) {
            binding.btnChangeBookingValidate.enable()
            binding.btnChangeBookingValidate.setOnClickListener {}
        } else {
            binding.btnChangeBookingValidate.disable()
        }
    }

    override fun onDatePicked(pickedEvent: DatePickedEvent) {
        // The picked value's toString must be in yyyy-[m]m-[d]d form, because
        // java.sql.Date.valueOf throws IllegalArgumentException for any other text.
        val newDate = java.sql.Date.valueOf(pickedEvent.value.toString())
        changeDateView.setSelectedDate(newDate)
        // A pick counts as a change only when a_2.E with argument 3 gives different results for
        // the booking's pickup date and the new date. Equal results clear the flag and reset the
        // view.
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
        // Date and time handlers share one hasChanges flag, so whichever event came last decides
        // whether the button is enabled.
        updateValidateButton()
    }

    override fun onDatePickedEvent(event: DatePickedEvent) {
    }

    override fun onHourChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        // This cast requires the listener to pass a java.sql.Date or null. Any other Date subclass
        // throws ClassCastException.
        showTimeChange(timeRestrictionType, date as java.sql.Date?)
        updateValidateButton()
    }

    override fun onDayChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        showTimeChange(timeRestrictionType, date as java.sql.Date?)
        updateValidateButton()
    }

    override fun onStartTimeChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        showTimeChange(timeRestrictionType, date as java.sql.Date?)
        updateValidateButton()
    }

    override fun onEndTimeChanged(
        timeRestrictionType: TimeRestrictionType,
        date: Date?,
    ) {
        showTimeChange(timeRestrictionType, date as java.sql.Date?)
        updateValidateButton()
    }

    private fun showTimeChange(
        timeRestrictionType: TimeRestrictionType,
        date: java.sql.Date?,
    ) {
        // Both branches compare this string with the booking's own time formatted the same way. A
        // pick that formats identically counts as no change and resets the time view.
        val strDate = a_2.K(date)
        when (timeRestrictionType) {
            TimeRestrictionType.PICKUP_TIME_RESTRICTION ->
                if (a_2.K(booking.pickupDate) != strDate) {
                    hasChanges = true
                    // Requires changeTimeView's binding to be a ListItemBinding, otherwise
                    // ClassCastException is thrown.
                    val binding = (changeTimeView.binding as ListItemBinding)
                    // Only one of the two time labels is visible at a time. The other is hidden
                    // before this one is shown.
                    binding.tvDropoffTime.hide()
                    binding.tvPickupTime.show()
                    binding.tvPickupTime.text =
                        StringFormatter.format(
                            changeTimeView.context.getString(
                                R.string.assistance_change_time_dropoff_label,
                            ),
                            a_2.K(date),
                        )
                    binding.tvPickupTime.typeface = Typeface.DEFAULT_BOLD
                } else {
                    hasChanges = false
                    changeTimeView.reset()
                }

            TimeRestrictionType.DROPOFF_TIME_RESTRICTION ->
                if (a_2.K(booking.dropoffDate) != strDate) {
                    hasChanges = true
                    val binding = (changeTimeView.binding as ListItemBinding)
                    binding.tvPickupTime.hide()
                    binding.tvDropoffTime.show()
                    binding.tvDropoffTime.text =
                        StringFormatter.format(
                            changeTimeView.context.getString(
                                R.string.assistance_change_time_pickup_label,
                            ),
                            a_2.K(date),
                        )
                    binding.tvDropoffTime.typeface = Typeface.DEFAULT_BOLD
                } else {
                    hasChanges = false
                    changeTimeView.reset()
                }

            else -> {}
        }
    }
}
