/*
 * Builds a screen where the user sets search requirements, drawing one view per requirement
 * category and editing a working copy of the current search's selections. Categories come sorted
 * from the refund request's searchRequirements map, and each is drawn as a dropdown, a grouped
 * section or a single checkbox depending on its unit bounds and option count; a category that fits
 * none of these gets no view. The views report choices back through the CheckboxDelegate and
 * DropdownListener callbacks, which store 1 for chosen and 0 for not chosen in selectionStates. If
 * the territory has a help URL, a link opens it in HelpWebviewActivity, and the submit button's
 * clicks go to a ClickDispatcher.
 */
package io.ralbetia.padamvx.bookingsearch.searchrequirements

import app.engagement.AnalyticsPage
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.navigation.BaseActivity
import app.ui.binding.PanelBinding
import app.di3.ServiceLocator
import app.ui.clicks.ClickDispatcher
import formatters.PassengerFormatter
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity
import app.model.Category
import app.model.RequirementCategory
import app.requirements.BooleanRequirementView
import app.requirements.CheckboxDelegate
import app.requirements.DropdownListener
import app.requirements.DropdownRequirementView
import app.requirements.RequirementsSectionView
import app.api2.SortComparator
import app.territory.TerritoryManager
import app.model.isNotNullOrEmpty

class SearchRequirementsActivity : BaseActivity(3, false), CheckboxDelegate, DropdownListener {
    private lateinit var binding: PanelBinding
    override val screenName: String = "Activity_PERSONAL_ITEMS_SELECTION"
    private val selectionKey: String = AnalyticsPage.REQUIREMENTS_SELECTION.key()

    /**
     * Copied from the search state when the activity is constructed, so changes made on this
     * screen leave the stored selections untouched; the callbacks below store 1 for selected and 0
     * for unselected.
     */
    val selectionStates: HashMap<Category, Int> =
        HashMap(ServiceLocator.getTokenRequest().searchState.selections)

    /** The selection made on this screen, which submitting stores in the search. */
    val requirements: HashMap<Category, Int> get() = selectionStates

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fills the binding's slots: the sections' container in container and the
        // submit button in content.
        val root = layoutInflater.inflate(R.layout.activity_search_requirements, null, false) as ConstraintLayout
        val bindingTemp = PanelBinding(root, root.findViewById<View>(R.id.llRequirementsContainer),
            root.findViewById<PUIButtonPrimary>(R.id.btnRequirementsSubmit), 0)
        this.binding = bindingTemp
        setContentView(bindingTemp.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        ServiceLocator.tracker?.trackAppear(selectionKey)

        // Each key of the requirements map is one question and its value is that question's
        // options; the cast expects the map to have this shape.
        val categories = (ServiceLocator.getRefundRequest().searchRequirements as Map<RequirementCategory, ArrayList<Category>>).keys.sortedWith(SortComparator(11))
        categories.forEach { category ->
            val options = (ServiceLocator.getRefundRequest().searchRequirements as Map<RequirementCategory, ArrayList<Category>>)[category]!!

            // Exactly one unit, no more and no fewer, makes a single-choice question.
            val singleChoiceCategory =
                category.minNbUnits == 1 && category.maxNbUnits == 1
            when {
                singleChoiceCategory -> { // style "one dropdown per question"
                    // The current answer is the entry whose settings.id equals this category's id
                    // and whose count is positive; with zero or several such entries, singleOrNull
                    // gives null, so the option flagged defaultInCategory is shown instead, or
                    // nothing if no option is flagged.
                    val selectedInGroup = selectionStates
                        .filter { (it.key.settings.id == category.id) && it.value > 0 }
                    val selectedCategory = selectedInGroup.keys.singleOrNull()
                    val fallback = options.firstOrNull { it.defaultInCategory }
                    val answer = selectedCategory ?: fallback
                    val dropdown = DropdownRequirementView(this, options, category, answer, this)
                    val view = LayoutInflater.from(this).inflate(R.layout.element_linearlayout, null, false)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    (view as LinearLayout).addView(dropdown, layoutParams)
                    layoutParams.setMargins(50, 0, 50, 50)
                    (binding.container as LinearLayout).addView(view, layoutParams)
                }
                // The multi-choice test is left to PassengerFormatter; the section receives the
                // shared selectionStates map and the analytics key.
                PassengerFormatter.isMultiChoice(category, options.size) -> { // style "multiple questions in group"
                    val requirementSection = RequirementsSectionView(this, category, selectionStates, selectionKey)
                    val view = LayoutInflater.from(this).inflate(R.layout.element_linearlayout, null, false)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    (view as LinearLayout).addView(requirementSection, layoutParams)
                    layoutParams.setMargins(50, 0, 50, 50)
                    (binding.container as LinearLayout).addView(view, layoutParams)
                }
                // Example: min 0, max 1 and exactly one option gives an optional yes/no checkbox;
                // with two options the category matches no branch here.
                category.minNbUnits == 0 && category.maxNbUnits == 1 && options.size == 1 -> { // any other category with a single item is a Boolean item
                    // The box starts checked only when the stored count for the entry with the
                    // option's id is exactly 1, so a count of 2 shows it unchecked.
                    val booleanView = BooleanRequirementView(this, options.first(), selectionStates[selectionStates.filterKeys { it.id == options.first().id }.keys.first()] == 1, this)
                    val view = LayoutInflater.from(this).inflate(R.layout.element_linearlayout, null, false)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    (view as LinearLayout).addView(booleanView, layoutParams)
                    layoutParams.setMargins(50, 0, 50, 50)
                    (binding.container as LinearLayout).addView(view, layoutParams)
                }
            }
        }

        val helpUrl = TerritoryManager.store.settings.helpUrl
        if (helpUrl.isNotNullOrEmpty()) {
            val link = PUITextviewLink(0, ContextThemeWrapper(this, R.style.ralbetia_text_category_link), null)
            // While a touch is inside the link's hit rectangle, the parent is asked not to
            // intercept it, so a scrolling container does not take the tap; returning false lets
            // normal click handling continue.
            link.setOnTouchListener { view, motionEvent ->
                val hitRect = Rect()
                view.getHitRect(hitRect)
                view.parent.requestDisallowInterceptTouchEvent(
                    hitRect.contains(
                        motionEvent.x.toInt(),
                        motionEvent.y.toInt()
                    )
                )
                false
            }
            link.text = getString(R.string.screen_requirements_camera)
            val icon = ContextCompat.getDrawable(this, R.drawable.pui_ic_launch_24)
            icon?.setBounds(0, 0, 10, 10)
            link.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            link.setPadding(50, 20, 50, 0)
            link.setOnClickListener {
                // HelpWebviewActivity reads these keys out of the serializable HashMap passed
                // under "extra-hashmap", and the string is reused as the page title.
                val extras = hashMapOf<String, Any?>(
                    "extra-url" to helpUrl,
                    "extra-page-title" to getString(R.string.screen_requirements_camera)
                )
                startActivity(Intent(this, HelpWebviewActivity::class.java).putExtra("extra-hashmap", extras))
            }

            (binding.container as LinearLayout).addView(link)
        }

        val contextSubmitButton = this
        (binding.content as PUIButtonPrimary).setOnClickListener(ClickDispatcher(15, contextSubmitButton))
    }

    /**
     * All entries whose settings.id matches the chosen option's settings.id are reset to 0, and
     * then the entry with the same id is set to 1, so the group holds at most one selection.
     * Example: A=1 and B=0 in one group; choosing B gives A=0 and B=1.
     */
    override fun onRequirementSelected(category: RequirementCategory, requirement: Category) {
        selectionStates.keys.filter { it.settings.id == requirement.settings.id }.forEach {
            selectionStates[it] = 0
            if (it.id == requirement.id) {
                selectionStates[it] = 1
            }
        }
    }

    /**
     * Writes 1 or 0 to the first existing entry with the option's id; the entry must already be in
     * the copied map.
     */
    override fun onRequirementChecked(checked: Boolean, requirement: Category) {
        val requirementCategory =
            selectionStates.keys.firstOrNull { cat -> cat.id == requirement.id }
        if (checked) {
            selectionStates[requirementCategory!!] = 1
        } else {
            selectionStates[requirementCategory!!] = 0
        }
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it is tracked the same way as the
     * system back action.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else                 -> super.onOptionsItemSelected(item)
    }

    /**
     * Sends the back click to analytics before the activity is finished.
     */
    override fun onBackPressed() {
        ServiceLocator.tracker?.trackClick(selectionKey, getString(R.string.analytics_click_go_back), null, null)
        super.onBackPressed()
    }
}
