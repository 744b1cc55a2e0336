/*
 * Renders one ride proposition as a detailed card: bind fills a pickup row, a drop-off row and a
 * discount label and hides the action button, while onSelected and onDeselected show and hide that
 * button as the list's selection moves. bind lets the base class handle the proposition first and
 * then reads it through this.proposition, not through its parameter. Each endpoint row is built
 * from a freshly inflated layout that replaces every previous child of its container, so rebinding
 * a recycled holder never stacks rows. The search state from ServiceLocator decides which endpoint
 * names turn bold. The button label depends on isBookable and the current territory's settings.
 */
package app.propositions.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.territory.TerritoryManager
import app.ui.binding.HomeScreenBinding as RidePropositionBinding
import app.di3.ServiceLocator
import androidx.viewbinding.ViewBindings as Views
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary
import androidx.viewbinding.ViewBinding as Binding
import app.api.parse.BookingRatingViewHolder as ActionClickListener
import app.model.PassengerDiscount as Discount
import app.model.Ride as PDRTProposition
import app.proposals.Dated as Proposition
import tags.PropositionTagView
import utils.AppUtils

class DetailedRidePropositionVH(
    val detailBinding: RidePropositionBinding,
    val listener: PropositionListController,
    val isBookable: Boolean
) : PropositionViewHolder(detailBinding, listener) {

    override fun bind(proposition: Proposition, proposition1: Int, proposition2: Int, proposition3: Int) {
        // Must run before anything below, because every later read of the proposition goes through
        // this.proposition rather than the parameter.
        super.bind(proposition, proposition1, proposition2, proposition3)
        val binding = detailBinding

        val context = (binding.container as LinearLayout).context

        val constraintLayout = binding.cardTwo as ConstraintLayout
        // The tag view is given card two, the proposition and the three ints, and the constructed
        // object is not kept.
        PropositionTagView(context, constraintLayout, null, this.proposition, proposition1, proposition2, proposition3, 4)

        // Pickup name is shown in bold when it differs from the searched departure node
        val isSelected = run {
            // Yields true only when the search has an origin, that origin's getCount() is
            // non-null, and it differs from the proposition's origin id. For example, with no
            // searched origin the result is false and the pickup name keeps its normal weight.
            if (ServiceLocator.getTokenRequest().searchState.origin != null) {
                val departure = ServiceLocator.getTokenRequest().searchState.origin
                if (departure!!.getCount() != null) {
                    val node = this.proposition.getOrigin().id
                    val departure1 = ServiceLocator.getTokenRequest().searchState.origin
                    val nodeId = departure1!!.getCount()
                    nodeId == null || node != nodeId
                } else {
                    false
                }
            } else {
                false
            }
        }
        val root: View = binding.container as LinearLayout
        val context1 = root.context

        val constraintLayout2: ViewGroup = binding.cardOne as ConstraintLayout
        val string1 = this.proposition.getOrigin().name
        val date = this.proposition.getStartDate()
        // The pickup and drop-off rows use the same layout, so that layout must contain both child
        // ids looked up below.
        val view = LayoutInflater.from(context1).inflate(2131493227, constraintLayout2, false)

        // A missing child throws a NullPointerException naming the resource, so a wrong layout
        // fails at bind time instead of leaving a blank row.
        val textView = Views.findChildViewById(view, 2131297815) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297815))
        val textView1 = Views.findChildViewById(view, 2131297816) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297816))

        val layout = view as ConstraintLayout
        // Clearing the container first keeps exactly one pickup row after each bind.
        constraintLayout2.removeAllViews()
        constraintLayout2.addView(layout)

        textView1.setText(io.sentry.config.a_2.K(date))
        // An empty name hides only the name view, while the date text above is still set.
        if (!string1.isEmpty()) {
            AppUtils.show(textView)
            textView.setText(string1)
            if (isSelected) {
                textView.setTypeface(Typeface.DEFAULT_BOLD)
            }
        } else {
            AppUtils.hide(textView)
        }

        // Drop-off name is shown in bold when it differs from the searched arrival node
        val isSelected2 = run {
            if (ServiceLocator.getTokenRequest().searchState.destination != null) {
                val arrival = ServiceLocator.getTokenRequest().searchState.destination
                if (arrival!!.getCount() != null) {
                    val node = this.proposition.getDestination().id
                    val arrival1 = ServiceLocator.getTokenRequest().searchState.destination
                    val nodeId = arrival1!!.getCount()
                    nodeId == null || node != nodeId
                } else {
                    false
                }
            } else {
                false
            }
        }
        val context2 = root.context

        val frameLayout: ViewGroup = binding.rootLayout
        val string2 = this.proposition.getDestination().name
        val date1 = this.proposition.getEndDate()
        // The drop-off row goes into rootLayout and follows the same replace-then-add rule as the
        // pickup row.
        val view1 = LayoutInflater.from(context2).inflate(2131493227, frameLayout, false)
        val textView2 = Views.findChildViewById(view1, 2131297815) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131297815))
        val textView3 = Views.findChildViewById(view1, 2131297816) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131297816))

        val layout1 = view1 as ConstraintLayout
        frameLayout.removeAllViews()
        frameLayout.addView(layout1)

        textView3.setText(io.sentry.config.a_2.K(date1))
        if (!string2.isEmpty()) {
            AppUtils.show(textView2)
            textView2.setText(string2)
            if (isSelected2) {
                textView2.setTypeface(Typeface.DEFAULT_BOLD)
            }
        } else {
            AppUtils.hide(textView2)
        }

        // This cast requires the proposition to be a PDRTProposition; any other Proposition type
        // throws ClassCastException here.
        val mDiscount = (this.proposition as PDRTProposition).discount
        val constraintLayout3 = binding.listLayout as ConstraintLayout

        val linearLayoutCompat: View = binding.listView as LinearLayoutCompat
        // A positive discount requires discountInfo to have at least one entry, because only its
        // first entry is read.
        if (mDiscount > 0.0) {
            AppUtils.show(linearLayoutCompat)
            AppUtils.show(constraintLayout3)
            val discount = (this.proposition as PDRTProposition).discountInfo.get(0) as Discount
            val color = context.getColor(2131034180)
            val textView4 = binding.labelText as TextView
            // Ordinals other than 0 and 1 leave the label text unchanged, although the colour
            // below is still applied.
            when (discount.discountType.ordinal) {
                // Percent form truncates the value, so a discount of 15.7 with profile name
                // Student shows "Student -15%".
                0 -> textView4.setText(
                    String.format(
                        "%s -%s",
                        *arrayOf<Any?>(discount.discountProfileName, (this.proposition as PDRTProposition).discount.toInt().toString() + "%")
                    )
                )
                // Amount form keeps the full double text, so a discount of 2.5 shows "Student
                // -2.5€".
                1 -> textView4.setText(
                    String.format(
                        "%s -%s",
                        *arrayOf<Any?>(discount.discountProfileName, (this.proposition as PDRTProposition).discount.toString() + "\u20ac")
                    )
                )
            }
            textView4.setTextColor(color)
        } else {
            // INVISIBLE keeps the view's layout space, so cards with and without a discount line
            // up.
            linearLayoutCompat.setVisibility(View.INVISIBLE)
            AppUtils.hide(constraintLayout3)
        }

        val puiButtonSecondary = binding.contentLayout as PUIButtonSecondary
        // The button stays hidden after every bind until onSelected shows it again.
        AppUtils.hide(puiButtonSecondary)
    }

    override fun getBinding(): Binding {
        return detailBinding
    }

    override fun onSelected() {
        super.onSelected()
        val binding = detailBinding
        val puiButtonSecondary = binding.contentLayout as PUIButtonSecondary
        AppUtils.show(puiButtonSecondary)

        val puiButtonSecondary1 = binding.contentLayout as PUIButtonSecondary
        AppUtils.show(puiButtonSecondary1)
        val root: View = binding.container as LinearLayout
        // A bookable card takes the first label. Otherwise the territory's useAlternateLabel flag
        // chooses between the other two.
        val string =
            if (this.isBookable) root.context.getString(2131886235)
            else if (TerritoryManager.currentTerritory.settings.useAlternateLabel) root.context.getString(2131886236)
            else root.context.getString(2131886151)
        puiButtonSecondary1.setText(string)

        val string1 = root.context.getString(2131886266)
        // The click handler receives a string resource, the number 7 and this holder.
        puiButtonSecondary1.setOnClickListener(
            ActionClickListener(string1, 7, this)
        )
    }

    override fun onDeselected() {
        super.onDeselected()
        val puiButtonSecondary = detailBinding.contentLayout as PUIButtonSecondary
        // Hides the action button so that only the selected card shows it.
        AppUtils.hide(puiButtonSecondary)
    }
}
