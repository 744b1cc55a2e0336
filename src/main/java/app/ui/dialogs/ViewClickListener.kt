/*
 * Routes one click to one of three handlers chosen by kind. host, payload and extra are cast to
 * the types that branch expects, so a caller passing mismatched objects gets a ClassCastException.
 * Kind 0 flips a shared open/closed flag and either clears the range or begins one, handing the
 * calendar a date or month. Kind 1 validates the add-server form, rejects duplicate names,
 * replaces the edited entry in the custom server list and refreshes the adapter before dismissing
 * the dialog. Any other kind builds a bottom sheet holding a RequirementsSectionView for the
 * clicked category, wires its close and reset buttons, and shows it expanded.
 */
package app.ui.dialogs

import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.alerts.PopupDialog as AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kizitonwose.calendarview.CalendarView
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondary
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import java.time.YearMonth
import kotlin.jvm.internal.Ref
import app.requirements.RequirementsSectionView
import app.engagement.AnalyticsScreen
import app.engagement.AnalyticsTracker
import app.model.RequirementCategory
import app.di3.ServiceLocator
import app.booking.ui.PassengerFormCancelListener
import app.booking.ui.PassengerFormClickListener
import app.booking.ui.ReservationClickListener
import app.config.AppConfig as ServerEntry
import app.config.UrlConfig as ServerInfo
import cells.HostScreen
import app.util.nextMonth
import app.util.toYearMonth

/**
 * Click listener shared by three screens; [kind] picks the branch:
 * 0 toggles the calendar range, 1 saves a server from the add-server dialog,
 * anything else opens the passenger requirement sheet.
 */
internal class ViewClickListener(
    private val host: Any,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val d = host as BookingClickListener
                // captured open/closed flag shared with the owner
                val state = payload as Ref.BooleanRef
                val month = extra as YearMonth

                val b = d.binding
                // If either calendar lookup returns null, the click ends before the flag flips, so
                // the shared state is left unchanged.
                val today = b.calendar.o0()?.date ?: return
                val initial = b.calendar.q0()?.date ?: return

                // The flag is toggled before branching, so the branch sees the new value: false
                // means the range has just been closed.
                state.element = !state.element
                if (!state.element) {
                    d.clearRange()
                    CalendarView.t0(b.calendar, today)
                } else {
                    d.beginRange()
                    // When both dates share a month, the calendar gets today's month. Otherwise it
                    // gets whichever is earlier: nextMonth of today's month, or month.
                    if (initial.toYearMonth() == today.toYearMonth()) {
                        b.calendar.u0(today.toYearMonth())
                    } else {
                        b.calendar.u0(minOf(nextMonth(today.toYearMonth()), month))
                    }
                }
                return
            }

            1 -> {
        val a = host as ServerSettingsActivity
        val dialog = extra as AlertDialog

        val name = (a.bindingAddServer.secondaryView as EditText).text.toString()
        val url  = (a.bindingAddServer.cardView as EditText).text.toString()

        // Validation stops at the first failing field, setting that field's error and leaving the
        // dialog open. The URL must match the whole WEB_URL pattern, not merely contain a match.
        if (name.isEmpty()) {
            (a.bindingAddServer.secondaryView as EditText).error = "You need to enter a server name !"
            return
        }
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            (a.bindingAddServer.cardView as EditText).error = "This is not a valid web URL"
            return
        }

        val newServer = ServerInfo(name, url)
        // payload is the server being edited, or null when a new one is added.
        val old = payload as ServerInfo?

        if (old?.name != name) {
            val matches = (ServiceLocator.getSubscriptionRequest().credentials?.let { cfg ->
                val merged = mutableListOf<ServerEntry>().apply {
                    addAll(cfg.presetServers); addAll(cfg.customServers)
                }
                merged.count { it.name == newServer.name }
            } ?: 0)
            if (matches > 0) {
                (a.bindingAddServer.secondaryView as EditText).error = "A server named " + name + " already exist."
                return
            }
        }

        // The edited entry is removed before the new one is appended, so an edit replaces the
        // entry rather than duplicating it. The saved server always lands at the end of the custom
        // list.
        old?.let { ServiceLocator.getSubscriptionRequest().credentials?.removeServer(it) }
        ServiceLocator.getSubscriptionRequest().credentials?.let { cfg ->
            val list = mutableListOf<ServerEntry>().apply {
                addAll(cfg.customServers)
                add(newServer)
            }
            cfg.setCustomServers(ArrayList(list))
        }

        // The full list and the filtered list are both reset to copies of all items, so the
        // filtered list shows every server again.
        val items = ServiceLocator.getSubscriptionRequest().getAllItems()
        a.serverAdapter.items = ArrayList(items)
        a.serverAdapter.filteredItems = ArrayList(items)
        a.serverAdapter.notifyDataChanged()

        a.showServerCount()
        dialog.dismiss()
            }

            else -> {
                val a = host as PassengerFormActivity
                val category = payload as RequirementCategory
                val categoryCell = extra as HostScreen

                // Tracking is skipped when no tracker is set.
                ServiceLocator.tracker?.trackClick(a.eventScreen, category.label, null, null)

                // Each click creates a new BottomSheetDialog and overwrites the popup reference
                // held by the activity.
                a.popup = BottomSheetDialog(a)
                val view = LayoutInflater.from(a).inflate(R.layout.view_stepper_requirement, null, false)

        // Each required view is looked up explicitly and throws NullPointerException naming the
        // resource if the inflated layout lacks it.
        val reset = view.findViewById<PUIButtonSecondary>(R.id.btnReset)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnReset))
        val close = view.findViewById<PUIButtonPrimary>(R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnClose))
        val container = view.findViewById<LinearLayout>(R.id.container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container))
        val layout = view as ConstraintLayout

        val localRequested = a.localRequestedRequirements

                val screen = AnalyticsScreen.PASSENGER_REQUIREMENTS_STEPPER_SELECTION
                // The section is built around the activity's localRequestedRequirements and the
                // stepper screen name, and it is the only child added to the container.
                val current = RequirementsSectionView(
                    a,
                    category,
                    localRequested,
                    screen.screenName,
                )
        container.addView(current)
        a.popup?.setContentView(layout)

                // Close hands the section view, the category cell and the category to
                // ReservationClickListener with kind 0. Reset uses PassengerFormClickListener with
                // kind 2.
                close.setOnClickListener(
                    ReservationClickListener(
                        a,
                        current,
                        categoryCell,
                        category,
                        0
                    )
                )
                reset.setOnClickListener(PassengerFormClickListener(a, 2))

        a.popup?.behavior?.I(BottomSheetBehavior.STATE_EXPANDED)
        // The sheet is shown, and its appear event tracked, only when the popup is not already
        // showing.
        if (a.popup?.isShowing != true) {
            a.popup?.show()
            ServiceLocator.tracker?.let { it.trackAppear(screen.screenName) }
        }

        // The cancel listener is attached after showing, and passes cancellation to
        // PassengerFormCancelListener for the same activity.
        a.popup?.setOnCancelListener(PassengerFormCancelListener(a))
            }
        }
    }
}
