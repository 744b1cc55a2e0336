/*
 * Feeds a one-group ExpandableListView: the group row shows the selected payment method and the
 * children show the others. Each row inflates a new ListItemBinding and passes it with its card to
 * T0_2(...).i(). The group row's secondaryView turns with expansion when there are children.
 */
package app.payment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.model.CardSource as PUserPaymentMethod
import app.ui.binding.ListItemBinding
import app.payment.ui.PaymentMethodRowBinder as T0_2
import app.util.showView as hide
import app.util.makeGone as show

class UserPaymentMethodAdapter(
        val context: Context,
        val selectedUserPaymentMethod: PUserPaymentMethod,
        paymentMethods: List<PUserPaymentMethod>
) : BaseExpandableListAdapter() {

    /**
     * Computed once at construction; any card sharing the selected card's last4 is left out, so
     * selected 1234 with [1234, 5678, 1234] gives [5678].
     */
    var methods: List<PUserPaymentMethod> = paymentMethods.filter { it.last4 != selectedUserPaymentMethod.last4 }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return methods[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
            parent: ViewGroup): View {
        // convertView is not reused; each call inflates a new row.
        val binding = ListItemBinding.inflate(LayoutInflater.from(context), parent)
        T0_2(binding, methods[childPosition]).i()
        binding.secondaryView.show()
        return binding.root
    }

    /**
     * Zero children leaves the single group with nothing to expand.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return methods.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return selectedUserPaymentMethod
    }

    override fun getGroupCount(): Int {
        return 1
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = ListItemBinding.inflate(LayoutInflater.from(context), parent)
        T0_2(binding, selectedUserPaymentMethod).i()

        binding.run {

            when {
                // With children, secondaryView rotates to 180 degrees while expanded and back to 0
                // when collapsed; with none it gets show() instead.
                methods.isNotEmpty() -> {
                    secondaryView.hide()
                    secondaryView.hide()
                    when {
                        isExpanded -> secondaryView.rotation = 180f
                        !isExpanded -> secondaryView.rotation = 0f
                    }
                }
                else -> secondaryView.show()
            }

        }

        return binding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
