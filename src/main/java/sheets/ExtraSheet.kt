/*
 * Builds the sheet's views in code: a title, a vertical column of checkbox rows and two buttons,
 * inside a ConstraintLayout handed to ScreenBinding. passengers starts as the booking's
 * passengers, and the checkboxes then edit it. profiles is the list the rows are drawn from.
 * reload must run before redraw for new profiles to appear, which is the order the constructor
 * uses.
 */
package sheets

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ServiceLocator
import app.engagement.AnalyticsPage
import app.model.Booking
import app.model.CustomerProfile
import app.ui.binding.ScreenBinding
import io.ralbetia.padamvx.R
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined

/**
 * The sheet where the user changes who travels on their [booking]: one row per passenger profile
 * of the account (and of the booking), ticked for the passengers the booking will take, kept in
 * [passengers]. In its binding the rows are the content, the secondary button (that the screen
 * sets to open the passenger form) the label, and the primary button (that it sets to search the
 * booking's new rides for the ticked passengers) the primaryButton.
 */
class ExtraSheet(context: Context, booking: Booking, bookingPassengers: List<*>) {
    /**
     * Holds the ticked passengers, matched to profiles by id. The row listeners keep at most one
     * entry per id.
     */
    @JvmField
    val passengers = ArrayList<CustomerProfile>()

    /** The page the sheet's clicks are tracked on. */
    @JvmField
    val onboardPassengerViewName = AnalyticsPage.PASSENGERS_SELECTION.value

    @JvmField
    val binding: ScreenBinding

    private val rows = LinearLayout(context)
    /**
     * The profiles the rows are drawn from, rebuilt by each reload.
     */
    private var profiles = ArrayList<CustomerProfile>()

    init {
        for (passenger in bookingPassengers) {
            // Every element is cast, so anything in bookingPassengers that is not a
            // CustomerProfile throws ClassCastException.
            passengers.add(passenger as CustomerProfile)
        }
        rows.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(R.string.passenger_sheet_title)
        val addPassenger = PUIButtonSecondaryOutlined(context, null)
        addPassenger.setText(R.string.passenger_sheet_add)
        val search = PUIButtonPrimary(context, null)
        search.setText(R.string.passenger_sheet_search)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        for (view in listOf(title, rows, addPassenger, search)) {
            column.addView(view)
        }
        val root = ConstraintLayout(context)
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = ScreenBinding(root, rows, title, addPassenger, search, title, 2)
        // reload runs first so that redraw has profiles to draw.
        reload()
        redraw()
    }

    /** Takes the account's passenger profiles as they are now, e.g. after one was added. */
    fun reload() {
        // A copy of the account's profiles, so appending the booking's passengers below leaves the
        // source list untouched.
        profiles = ArrayList(ServiceLocator.getPaymentRequest().availableProfiles)
        for (passenger in passengers) {
            // A booking passenger whose id is missing from the account's profiles is appended so
            // it still gets a row. A passenger already in the list by id is not added again.
            if (profiles.none { it.id == passenger.id }) profiles.add(passenger)
        }
    }

    /** Shows a row per profile, ticked when the booking takes that passenger. */
    fun redraw() {
        // The old rows are cleared first, so calling redraw again does not stack duplicate rows.
        rows.removeAllViews()
        for (profile in profiles) {
            val row = CheckBox(rows.context)
            // When fullName is empty, the first and last names are joined with a space, and trim
            // drops the spare space. For example, first name "A" and an empty last name give "A".
            row.text = profile.fullName.ifEmpty { "${profile.firstName} ${profile.lastName}".trim() }
            // Compared by id, so a booking passenger and an account profile with the same id tick
            // the same row.
            row.isChecked = passengers.any { it.id == profile.id }
            row.setOnCheckedChangeListener { _, checked ->
                passengers.removeAll { it.id == profile.id }
                if (checked) passengers.add(profile)
            }
            rows.addView(row)
        }
    }
}
