/*
 * Routes clicks from three kinds of screens through one View.OnClickListener, with the mode number
 * choosing the branch and each branch casting owner and the three extra values to the types it
 * needs. Mode 0 copies a requirements stepper's counts into a passenger form activity, refreshes a
 * summary cell and closes the popup. Mode 1 toggles a territory row, swaps that territory into the
 * adapter's current slot and rebinds the validate button. Every other mode flips a shared
 * BooleanRef to expand or collapse an intermediate-stops list while running an animator forward or
 * back. The casts are only checked on click, so a mode paired with the wrong argument types throws
 * ClassCastException there.
 */
package app.booking.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.parse.ClickDispatcher
import app.di3.ServiceLocator
import app.engagement.AnalyticsPage
import app.engagement.AnalyticsScreen
import app.model.Category
import app.model.RequirementCategory
import app.requirements.RequirementsSectionView
import app.ride.upcoming.BelleVexViewHolder
import territorylist.TerritoryViewHolder
import cells.HostScreen
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity
import io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity
import kotlin.jvm.internal.Ref.BooleanRef
import formatters.PassengerFormatter
import images.ImageLoader
import app.util.disable
import app.util.enable
import app.util.hasText
import app.util.makeGone as hide
import app.util.getDrawableCompat as loadDrawable
import app.util.showView as show

// Shared click listener; mode selects which screen's handler runs.
class ReservationClickListener(val owner: Any, val extra1: Any, val extra2: Any, val extra3: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Mode 0 needs owner, extra1, extra2 and extra3 to be the activity, the stepper
                // view, the host cell and the category, in that order.
                val act = owner as PassengerFormActivity
                val category = extra3 as RequirementCategory
                val stepperView = extra1 as RequirementsSectionView
                val requirementCell = extra2 as HostScreen
                val tracker = ServiceLocator.tracker
                tracker?.trackClick(AnalyticsScreen.PASSENGER_REQUIREMENTS_STEPPER_SELECTION.value, act.getString(R.string.requirements_modal_title), null, null)
                ServiceLocator.tracker?.trackAppear(AnalyticsPage.PASSENGERS_SELECTION.value)
                val trackingUpdated = stepperView.currentRequirements as Map<Category, Int>
                val updatedTracking = linkedMapOf<Category, Int>()
                // Only entries whose category settings id equals the clicked category's id feed
                // the summary text; with counts for two categories and one matching, the formatter
                // sees a one-entry map.
                val filtered = trackingUpdated.filterKeys { it.settings.id == category.id }
                updatedTracking.putAll(filtered)
                // The emptiness of this formatted text picks the cell layout below.
                val str = act.formatSelectedItems(updatedTracking)

                // Copy each stepper value onto the activity's entry with the same requirement id
                for ((key, value) in trackingUpdated) {
                    // first() throws NoSuchElementException when the activity holds no requirement
                    // with this id, so every stepper key must already exist in
                    // act.localRequestedRequirements.
                    val matchingKey = act.localRequestedRequirements.filterKeys { it.id == key.id }.keys.first()
                    // Writing under the activity's own key, found by id rather than by equality,
                    // keeps the activity's key objects in its map instead of adding the stepper's.
                    act.localRequestedRequirements[matchingKey] = value
                }

                // With a selection, the category name moves to the fallback line and the selection
                // becomes the shown value; without one, the name is the main text and the fallback
                // line is cleared.
                if (str.hasText()) {
                    requirementCell.displayFallbackText(PassengerFormatter.categoryName(category, act))
                    requirementCell.displayText(str)
                    requirementCell.showValue = true
                } else {
                    requirementCell.displayText(PassengerFormatter.categoryName(category, act))
                    requirementCell.displayFallbackText("")
                    requirementCell.showValue = false
                }
                // Dismisses only when a popup exists and is currently showing.
                act.popup?.takeIf { it.isShowing }?.let { act.popup?.dismiss() }
            }
            1 -> {
                val holder = owner as TerritoryViewHolder
                val territoryName = extra1 as String
                val territoryKey = extra2 as String
                val layout = holder.panelBinding.root as ConstraintLayout
                // The toggled state is read back right after, so a second click on a selected row
                // takes the disable branch.
                layout.isSelected = !layout.isSelected
                val listener = holder.territoryCallback
                val isActive = layout.isSelected
                if (isActive) {
                    // pos is used directly as the index into territoryNames below.
                    val pos = holder.adapterPosition
                    (listener as TerritorySelectionActivity).binding.btnValidateTerritory.enable()
                    listener.mTerritoryThumbnailView.setTerritory(territoryName, extra3 as String)
                    listener.mTerritoryThumbnailView.binding.imageviewCurrentTerritory.show()
                    listener.mTerritoryThumbnailView.binding.imageviewCurrentTerritory.setImageDrawable(loadDrawable((listener.mTerritoryThumbnailView.context), (R.drawable.ic_switch)))
                    // Swap the clicked territory with the current one in the adapter's list
                    val name2 = listener.mAdapter.currentTerritory
                    val mutableList = listener.mAdapter.territoryNames
                    // Swap trace: names [A, B, C], current X, pos 1 gives [A, B, C, X], then
                    // current becomes B and index 1 is removed, leaving [A, C, X]. Appending at
                    // the end first leaves the index at pos unchanged.
                    if (name2 != null) {
                        mutableList.add(name2)
                    }
                    listener.mAdapter.currentTerritory = mutableList[pos]
                    mutableList.removeAt(pos)
                    listener.mAdapter.notifyDataSetChanged()
                    // Rebinding on every selection makes the validate button carry the key of the
                    // most recently selected territory.
                    listener.binding.btnValidateTerritory.setOnClickListener(ClickDispatcher(listener, 9, territoryKey))
                    val inputMethodManager = listener.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only when some view holds focus.
                    listener.currentFocus?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
                    // Clearing every other row keeps at most one row selected.
                    listener.mAdapter.territories.forEach {
                        if (it.adapterPosition != pos) it.panelBinding.root.isSelected = false
                    }
                } else {
                    (listener as TerritorySelectionActivity).binding.btnValidateTerritory.disable()
                }
            }
            else -> {
                // The BooleanRef is shared with the caller, so the open state survives between
                // clicks on the same listener.
                val isOpen = owner as BooleanRef
                val holder = extra1 as BelleVexViewHolder
                val intermediateStops = extra2 as ArrayList<String>
                val animator = extra3 as ObjectAnimator
                // The flag is flipped before it is read, so the branch follows the new state.
                isOpen.element = !isOpen.element
                val isExpanded = isOpen.element
                val context = holder.context
                val binding = holder.binding
                if (isExpanded) {
                    binding.recyclerViewIntermediateStops.show()
                    binding.smallTextButton.text = context.getString(R.string.hide_intermediate_stops)
                    // Each expand builds a fresh adapter over intermediateStops and stores it on
                    // the holder.
                    holder.imageLoader = ImageLoader(context, intermediateStops)
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerViewIntermediateStops.layoutManager = layoutManager
                    binding.recyclerViewIntermediateStops.setAdapter(holder.imageLoader)
                    animator.start()
                } else {
                    binding.recyclerViewIntermediateStops.hide()
                    binding.smallTextButton.text = context.getString(R.string.show_intermediate_stops)
                    // Reversing runs the same animator back from where it stands, mirroring
                    // start() on expand.
                    animator.reverse()
                }
            }
        }
    }
}
