/*
 * Shows a form for creating or editing one passenger profile, where the user picks an age segment,
 * enters names when logged in and chooses passenger requirements for each category. onCreate
 * either takes the passenger from the extras (edit) or builds a new one from the selected
 * passenger selection. It then seeds localRequestedRequirements with a quantity for each offered
 * requirement and adds one widget for each requirement category. The dropdown, checkbox and
 * spinner callbacks write back into localRequestedRequirements and the passenger, and each sends
 * an analytics event. The forward and delete buttons are handed to PassengerFormClickListener, and
 * deletePlayer removes a saved profile on the server and in memory before closing the form.
 */
package io.ralbetia.padamvx.bookingsearch.passengerprofiles

import app.tracking.AnalyticsAction
import cells.HostScreen
import app.ui.binding.PageContentBinding
import app.di3.ServiceLocator
import app.ui.dialogs.ViewClickListener
import formatters.PassengerFormatter
import io.ralbetia.padamvx.R
import app.booking.ui.PassengerFormClickListener
import app.model.CustomerProfile
import app.model.PassengerSelection
import app.model.Category as Requirement
import app.model.RequirementCategory
import app.navigation.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog as Popup
import helpers.getSelectedPassengerSelection
import app.requirements.BooleanRequirementView
import app.requirements.CheckboxDelegate
import app.requirements.DropdownListener
import app.requirements.DropdownRequirementView
import app.api2.SortComparator
import app.billing.StringFormatter
import app.territory.TerritoryManager
import app.engagement.AnalyticsPage
import app.model.UserProfile
import app.reservation.HttpMethod
import app.shared.helpers.DialogUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Acts as the callback target for the requirement dropdowns, the requirement checkboxes and the
 * passenger-type spinner. These callbacks read the lateinit fields, so they only work after
 * onCreate has assigned them.
 */
class PassengerFormActivity : BaseActivity(3, false), CheckboxDelegate, DropdownListener, AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Profile id given to a passenger that is not yet saved; the delete button is only wired
         * when the id is above zero.
         */
        const val NO_PASSENGER_ID = 0
    }

    lateinit var binding: PageContentBinding

    /**
     * Assigned in both branches of onCreate, either from the extras or as a new profile, and then
     * mutated by onItemSelected.
     */
    lateinit var passenger: CustomerProfile
    /**
     * True only when the passenger came from the extras; it picks the header text, the analytics
     * page and whether the delete button can show.
     */
    var editMode: Boolean = false
    /**
     * Holds a quantity for every requirement offered by passengerRequirements, where 0 means not
     * selected. Callbacks find keys by id or settings.id rather than by the passed object, so an
     * existing entry is updated instead of a new key being added.
     */
    lateinit var localRequestedRequirements: HashMap<Requirement, Int>
    var popup: Popup? = null

    override val screenName: String = "Activity_PASSENGER_FORM"
    /**
     * Starts as the create page and is switched to the edit page in onCreate's edit branch, so
     * every later event carries the right page.
     */
    var eventScreen = AnalyticsPage.CREATE_PASSENGER.get();

    /**
     * Pairs each segment with the label shown in the spinner, in adapter order; onItemSelected
     * maps a chosen label back to its segment through this list.
     */
    private val spinnerItems = ArrayList<Pair<PassengerSelection, String>>()

    /**
     * Builds the summary shown on a multi-choice category row, skipping zero quantities. For
     * example, {A→2, B→0, C→1} yields the formatted texts for A with 2 and C with 1, joined by ",
     * ". An empty or all-zero map gives an empty string, which onCreate treats as no selection.
     */
    fun formatSelectedItems(selectedItems: LinkedHashMap<Requirement, Int>): String {

        // Copying into a LinkedHashMap keeps the entries in input order, so the summary lists them
        // in that order.
        val filteredItems = LinkedHashMap(selectedItems.filterValues { it > 0 })
        return filteredItems.map {
            val quantity = it.value
            val requirement = it.key
            StringFormatter.format(
                getString(R.string.event_field_quantity_requirement_format),
                quantity,
                PassengerFormatter.requirementName(requirement, this)
            )
        }.joinToString(", ")
    }

    /**
     * Dropdown categories allow one unit, so a pick clears every requirement that shares the
     * chosen one's settings.id and then sets only the chosen id to 1. For example, with
     * requirements 4, 5 and 6 under one setting, choosing 5 leaves {4:0, 5:1, 6:0}.
     */
    override fun onRequirementSelected(category: RequirementCategory, requirement: Requirement) {
        val eventData = HashMap<String, Any>()
        eventData.put("Type", category.name)
        eventData.put(
            "Item", requirement.name
        )

        ServiceLocator.tracker
            ?.track(eventScreen, AnalyticsAction.SELECT, eventData)

        // Grouping by settings.id matches how onCreate collects a category's entries (settings.id
        // == category.id).
        localRequestedRequirements.keys
            .filter { it.settings.id == requirement.settings.id }
            .forEach {
                localRequestedRequirements[it] = 0
                if (it.id == requirement.id) {
                    localRequestedRequirements[it] = 1
                }
            }
    }

    /**
     * A checkbox toggle sets the stored quantity to exactly 1 or 0 and sends a SELECT event
     * labelled as enabled or disabled.
     */
    override fun onRequirementChecked(checked: Boolean, requirement: Requirement) {

        val eventData = HashMap<String, Any>()
        eventData.put(
            "Type",
            requirement.name
        )

        // The stored key with the same id is looked up so its entry is overwritten. When no key
        // has that id, source is null and the !! below throws.
        val source = localRequestedRequirements.keys.firstOrNull { it.id == requirement.id };

        if (checked) {
            eventData.put(
                "Item",
                getString(R.string.requirement_enabled_event_label)
            )
            ServiceLocator.tracker
                ?.track(eventScreen, AnalyticsAction.SELECT, eventData)
            localRequestedRequirements.put(source!!, 1)
        } else {
            eventData.put(
                "Item",
                getString(R.string.requirement_disabled_event_label)
            )
            ServiceLocator.tracker
                ?.track(eventScreen, AnalyticsAction.SELECT, eventData)
            localRequestedRequirements.put(source!!, 0)
        }
    }

    /**
     * Records a click on the page before the default back handling closes the activity; the
     * toolbar home arrow also comes through here.
     */
    override fun onBackPressed() {
        ServiceLocator.tracker
            ?.trackClick(
                eventScreen,
                getString(R.string.page_name),
                null,
                null
            )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The form fills the binding's slots (variant 0): the categories' container in rootView,
        // the delete button in clHeader, the forward button in llHeaderLayout, the header in
        // tvNumber, the passenger types in pbtsHome, their label in tvPhoneNumber, the first and
        // last name fields in pbLoader and rvChild and their layouts in rvDocument and svMain.
        val root = layoutInflater.inflate(R.layout.activity_passenger_form, null, false) as ConstraintLayout
        binding = PageContentBinding(root, root.findViewById(R.id.llRequirementCategories), root.findViewById(R.id.btnDeletePassenger),
            root.findViewById<Button>(R.id.btnPassengerFormForward), root.findViewById<TextView>(R.id.tvPassengerFormHeader),
            root.findViewById<Spinner>(R.id.spinnerPassengerType), root.findViewById<TextView>(R.id.tvPassengerTypeLabel),
            root.findViewById(R.id.tiedFirstName), root.findViewById(R.id.tiedLastName), root.findViewById(R.id.tilFirstName),
            root.findViewById(R.id.tilLastName))
        setContentView(binding.root)

        // Shows the up arrow, which onOptionsItemSelected routes to onBackPressed; the !! needs
        // the theme to provide an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Extras present means an existing passenger is being edited; absent means a new one is
        // being created.
        val extras = getExtrasMap()

        if (extras != null) {
            passenger = extras["extra-passenger"] as CustomerProfile
            // An ageSegment of -1 marks no segment. Otherwise passengerGroup is looked up by id
            // among the segments and is null if no segment has that id.
            if (passenger.ageSegment != -1) {
                passenger.passengerGroup =
                    ServiceLocator.getPaymentRequest().segments.find { p -> p.id == passenger.ageSegment }
            } else {
                // Without a segment, the passenger takes the currently selected passenger
                // selection, or keeps -1 when none is selected.
                passenger.ageSegment =
                    ServiceLocator.getPaymentRequest().getSelectedPassengerSelection()?.id
                        ?: -1
                passenger.passengerGroup =
                    ServiceLocator.getPaymentRequest().getSelectedPassengerSelection()
            }

            // Every offered requirement starts at 0, and the saved quantities are then laid over
            // it by id.
            localRequestedRequirements = HashMap<Requirement, Int>()
            (ServiceLocator.getRefundRequest().passengerRequirements as Map<RequirementCategory, ArrayList<Requirement>>).forEach { category ->
                category.value.forEach { requirement ->
                    localRequestedRequirements.put(requirement, 0)
                }
            }
            // Saved requirements whose id is not offered are dropped, because only keys already in
            // the map are written.
            passenger.requirements.forEach { requirement ->
                val requirementId = requirement.key.id
                val requiredNumber = requirement.value
                // filterKeys iterates a copy, so writing back into localRequestedRequirements does
                // not change the map being iterated.
                localRequestedRequirements.filterKeys { r -> r.id == requirementId }
                    .forEach { r -> localRequestedRequirements[r.key] = requiredNumber }
            }
            editMode = true
            eventScreen = AnalyticsPage.EDIT_PASSENGER.get();
        } else {
            val selectedPassengerSelection =
                ServiceLocator.getPaymentRequest().getSelectedPassengerSelection()
            // A new passenger takes its segment from the selected passenger selection; the !!
            // throws if none is selected.
            passenger = CustomerProfile(
                customerProfileId = NO_PASSENGER_ID,
                ageSegment = ServiceLocator.getPaymentRequest()
                    .getSelectedPassengerSelection()!!.id,
                passengerGroup = selectedPassengerSelection,
                dateOfBirth = null
            )
            // A new passenger starts with quantity 1 for requirements marked defaultInCategory and
            // 0 for all others.
            localRequestedRequirements = HashMap<Requirement, Int>()
            (ServiceLocator.getRefundRequest().passengerRequirements as Map<RequirementCategory, ArrayList<Requirement>>).forEach { category ->
                category.value.forEach { requirement ->
                    if (requirement.defaultInCategory) {
                        localRequestedRequirements.put(requirement, 1)
                    } else {
                        localRequestedRequirements.put(requirement, 0)
                    }
                }
            }
            editMode = false
        }

        if (editMode) {
            // For a customer's own profile the name is wrapped in a format string; other saved
            // passengers show the plain name, and new ones show a fixed title.
            if (passenger.isCustomer) {
                (binding.tvNumber as TextView).text =
                    StringFormatter.format(
                        getString(R.string.passenger_profile_form_header_selected_customer_format),
                        PassengerFormatter.formatPassengerName(passenger, this)
                    )
            } else {
                (binding.tvNumber as TextView).text =
                    PassengerFormatter.formatPassengerName(passenger, this)
            }
        } else {
            (binding.tvNumber as TextView).text =
                getString(R.string.passenger_profile_form_header_new_passenger)
        }

        // Name fields are hidden for logged-out users by hiding both TextInputLayouts, and their
        // texts are never filled.
        if (ServiceLocator.getLoginRequest().isLoggedIn().not()) {
            binding.svMain.visibility = View.GONE
            binding.rvDocument.visibility = View.GONE
        } else {
            // With formal names enabled, the title strings become the hints; otherwise the hint
            // strings are used. The same rule applies to the last name below.
            val hintListView = if (TerritoryManager.store
                    .preferences.formalNames.isEnabled
            ) (getString(R.string.dialog_register_first_name_title)) else (getString(
                R.string.dialog_register_first_name_hint
            ))
            (binding.rvDocument as TextInputLayout).hint = hintListView
            (binding.pbLoader as EditText).setText(passenger.firstName)

            val hintContentView = if (TerritoryManager.store
                    .preferences.formalNames.isEnabled
            ) (getString(R.string.dialog_register_last_name_title)) else (getString(
                R.string.dialog_register_last_name_hint
            ))
            (binding.svMain as TextInputLayout).hint = hintContentView
            (binding.rvChild as EditText).setText(passenger.lastName)

            // A customer's own names are locked by disabling the first-name field and the
            // last-name layout.
            if (passenger.isCustomer) {
                binding.pbLoader.isEnabled = false
                binding.svMain.isEnabled = false
            }
        }

        (binding.tvPhoneNumber as TextView).text = String.format(
            "%s *",
            getString(R.string.passenger_profile_form_passenger_type_label)
        )

        val spinnerStringItems = ArrayList<String>()
        // Stays 0 when no segment matches passenger.ageSegment, so the spinner then shows the
        // first segment.
        var selectedPosition = 0
        // Counts every entry added to the spinner
        var position = 0

        // Adds one spinner row per segment, in segment order; spinnerItems and spinnerStringItems
        // grow together so their indexes line up.
        ServiceLocator.getPaymentRequest().segments.forEach { passengerSelection ->
            try {
                val stringRepresentation =
                    PassengerFormatter.formatPassengerSelection(
                        passengerSelection,
                        this
                    )
                spinnerItems.add(Pair(passengerSelection, stringRepresentation))
                spinnerStringItems.add(stringRepresentation)
                if (passengerSelection.id == passenger.ageSegment) {
                    selectedPosition = position;
                }
                // Advanced for every spinner row, including rows added through the catch branch,
                // so selectedPosition matches the adapter index.
                position++;
            } catch (e: Exception) {
                // If formatting throws, the row falls back to the segment's
                // getPassengerTypeDisplay label, so the segment still appears.
                spinnerStringItems.add(passengerSelection.getPassengerTypeDisplay())
                spinnerItems.add(
                    Pair(
                        passengerSelection,
                        passengerSelection.getPassengerTypeDisplay()
                    )
                )
                position++
            }
        }

        // The adapter holds only the labels, and spinnerItems keeps the matching segment objects.
        val spinnerAdapter = ArrayAdapter(
            this,
            R.layout.simple_spinner_item,
            spinnerStringItems as List<Any?>
        )
        (binding.pbtsHome as Spinner).adapter = spinnerAdapter
        (binding.pbtsHome as Spinner).onItemSelectedListener = this
        (binding.pbtsHome as Spinner).setSelection(selectedPosition)

        (ServiceLocator.getRefundRequest().passengerRequirements as Map<RequirementCategory, ArrayList<Requirement>>)
            .keys.sortedWith(SortComparator(8))
            .forEach { category ->
                val spaceView = View(this)
                // Converts a 25 dp spacer to pixels; for example, a density of 2.0 gives 50 px.
                val n: Int =
                    (resources.displayMetrics.density * 25).toInt();
                spaceView.layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        n
                    );
                (binding.rootView as LinearLayout).addView(spaceView)

                // The category is a key of the same map, so get returns a list. Categories that
                // match none of the three branches below get only the spacer.
                val requirements = (ServiceLocator.getRefundRequest().passengerRequirements as Map<RequirementCategory, ArrayList<Requirement>>).get(category)!!;

                // Single-choice categories are shown as a dropdown
                if (category.minNbUnits == 1 &&
                    category.maxNbUnits == 1
                ) {
                    // Preselects the first requirement of this category with a positive quantity,
                    // else the category's default requirement, else null.
                    val selected = localRequestedRequirements.filterKeys { r ->
                        r.settings.id == category.id
                    }.filterValues { it > 0 }.keys.firstOrNull() ?: requirements.firstOrNull { it.defaultInCategory }
                    val dropdownView =
                        DropdownRequirementView(this, requirements, category, selected, this)
                    (binding.rootView as LinearLayout).addView(dropdownView)

                } else if (PassengerFormatter.isMultiChoice(category, requirements.size)) {
                    // Multi-choice categories get a label row backed by a HostScreen instead of
                    // inline controls.
                    val categoryLinearLayout = LinearLayout(this)
                    categoryLinearLayout.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    val categoryHost =
                        HostScreen()
                    val defaultText =
                        PassengerFormatter.categoryName(category, this)
                    // The row first shows only the category name. When a selection exists, the
                    // name moves to the fallback text and the summary becomes the main text.
                    categoryHost.fallbackText = ""
                    categoryHost.text = defaultText
                    val v = LayoutInflater.from(categoryLinearLayout.context).inflate(
                        R.layout.waypoint_delegate_label,
                        categoryLinearLayout,
                        false
                    )
                    categoryHost.view = v
                    categoryLinearLayout.removeAllViews()
                    categoryLinearLayout.addView(categoryHost.view)
                    // Pushes the initial text and fallback into the inflated view and hides the
                    // value until a selection is shown.
                    categoryHost.apply {
                        val fallbackText1: String? = fallbackText
                        val text1: String? = text
                        displayText(text1)
                        displayFallbackText(fallbackText1)
                        showValue = false
                    }.view.apply {
                        elevation = 0f
                        // The padding is given in raw pixels, not dp.
                        setPadding(35, 35, 35, 35)
                    }
                    // Collects this category's entries, including zeros, which formatSelectedItems
                    // then filters out.
                    val selectedItems =
                        localRequestedRequirements.filterTo(LinkedHashMap()) { (r, _) -> r.settings.id == category.id }
                    val viableSelectedItems = formatSelectedItems(selectedItems);
                    // A blank summary means no requirement in this category has a positive
                    // quantity, so the row keeps its plain name.
                    if (viableSelectedItems.isNotBlank()) {
                        categoryHost.displayFallbackText(
                            PassengerFormatter.categoryName(category, this)
                        )
                        categoryHost.displayText(viableSelectedItems)
                        categoryHost.showValue = true
                    }
                    (binding.rootView as LinearLayout).addView(categoryLinearLayout)
                    categoryHost.view.setOnClickListener(
                        ViewClickListener(
                            this,
                            category,
                            categoryHost,
                            2
                        )
                    )
                } else if (category.minNbUnits == 0 &&
                    category.maxNbUnits == 1 && requirements.size == 1
                ) {

                    // single() cannot throw here, because this branch requires exactly one
                    // requirement.
                    val singleRequirement = requirements.single();
                    // The map was seeded from the same passengerRequirements, so first() finds the
                    // key.
                    val enabled =
                        localRequestedRequirements.filterKeys { r ->
                            r.id == singleRequirement.id
                        }.keys.first()
                    // The checkbox starts checked only when the stored quantity is exactly 1.
                    val requirementsBoolean =
                        BooleanRequirementView(
                            this,
                            singleRequirement,
                            localRequestedRequirements[enabled] != null && localRequestedRequirements[enabled] == 1,
                            this
                        )
                    (binding.rootView as LinearLayout).addView(requirementsBoolean)

                }
            }

        // The forward button always gets a listener, whether the form is creating or editing.
        val forwardButtonListener = PassengerFormClickListener(this, 1)
        binding.llHeaderLayout.setOnClickListener(forwardButtonListener)

        // Deleting is offered only for a saved, non-customer passenger being edited; in every
        // other case the button is hidden.
        if (editMode && !passenger.isCustomer && passenger.customerProfileId > 0) {
            val deleteButtonListener =
                PassengerFormClickListener(this, 0)
            binding.clHeader.setOnClickListener(deleteButtonListener);
        } else {
            binding.clHeader.visibility = View.GONE;
        }
        // Sent after editMode is settled, so the appearance is logged on the create or edit page
        // as appropriate.
        ServiceLocator.tracker
            ?.trackAppear(
                eventScreen
            )

    }

    /**
     * Deletes the saved passenger from the customer's profiles on the server, then from the
     * passenger lists kept in memory, and closes the form; a failed call leaves the form open.
     */
    fun deletePlayer() {
        // The loading dialog stays up while the request runs and is dismissed in both the success
        // and error callbacks.
        val progress = DialogUtils.createLoadingDialog(this)
        // The cast requires the current session to be a UserProfile, which is the case for a
        // logged-in user.
        val customerId = (ServiceLocator.currentSession as UserProfile).accountId
        val profileId = passenger.customerProfileId
        // The path is built from the account and profile ids, e.g. account 12 and profile 34 give
        // customers/12/passenger-profiles/34/. On success the profile is removed from
        // availableProfiles, pending and the search proposals before the form closes.
        ServiceLocator.getApi().request(HttpMethod.DELETE,
            "customers/%s/passenger-profiles/%s/".format(customerId, profileId),
            callback = {
                ServiceLocator.getPaymentRequest().availableProfiles.removeAll { it.customerProfileId == profileId }
                ServiceLocator.getPaymentRequest().pending.removeAll { it.customerProfileId == profileId }
                ServiceLocator.getTokenRequest().searchState.proposals.removeAll { it.customerProfileId == profileId }
                progress.dismiss()
                finish()
            },
            errorCallback = { _, _, _ -> progress.dismiss() })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Maps the chosen label back to its segment, logs the choice and moves the passenger onto that
     * segment.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // A null parent gives the string "null", which matches no label, so the method returns
        // early.
        val selectedItem = parent?.getItemAtPosition(position).toString()
        // Matching is done by label text, so if two segments share a label, the first one in
        // spinnerItems wins.
        val selectedObject =
            spinnerItems.find { p -> p.second == selectedItem }?.first ?: return;

        val eventData = HashMap<String, Any>()
        eventData.put(
            "Type",
            getString(R.string.event_field_value_age_segment)
        )
        eventData.put(
            "Item",
            PassengerFormatter.formatPassengerSelection(selectedObject, this)
        )

        ServiceLocator.tracker
            ?.track(eventScreen, AnalyticsAction.SELECT, eventData)


        // passengerGroup and ageSegment are set together so the segment object and its id stay
        // consistent.
        passenger.passengerGroup = selectedObject
        passenger.ageSegment = selectedObject.id
    }

    /**
     * Routing the home arrow through onBackPressed means it is tracked the same way as the system
     * back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
