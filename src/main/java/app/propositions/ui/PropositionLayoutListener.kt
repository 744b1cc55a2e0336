package app.propositions.ui

import android.view.ViewTreeObserver
import app.proposals.Dated

/**
 * Selects a card of the proposition slider once its first layout is done (kind 0): the card of
 * [proposition] when one is asked for, else the first card. It then stops listening.
 */
class PropositionLayoutListener(
    private val controller: PropositionListController,
    private val kind: Int,
    private val proposition: Dated?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val views = controller.binding as app.bindings.MultiLayoutBinding
        views.contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (proposition != null) {
            controller.scrollToProposition(proposition)
        } else {
            (controller.adapter as PropositionAdapter).holders.firstOrNull()?.let {
                controller.onItemSelected(it as PropositionViewHolder)
            }
        }
    }
}
