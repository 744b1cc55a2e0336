/*
 * Keeps a PageContentBinding and passes its root view to the base constructor.
 */
package receipt;

import L1.i0_2;

import app.ui.binding.PageContentBinding;

public final class SummaryViewHolder extends i0_2 {
    public final PageContentBinding binding;

    public SummaryViewHolder(PageContentBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
