/*
 * List row holder that pairs a ContentBinding's root view with the item listener. node is filled
 * by MenuAdapter.g on each bind and read back during that same bind.
 */
package menu;

import L1.i0_2;
import runtime.TypeChecks;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ContentBinding;
import app.navigation.MenuRoute;

public final class MenuViewHolder extends i0_2 {
    public final ContentBinding binding;
    public final MenuItemListener listener;
    public MenuRoute node;

    public MenuViewHolder(ContentBinding contentBinding, MenuItemListener listener) {
        super((ConstraintLayout) contentBinding.root);
        TypeChecks.f(listener, "listener");
        this.binding = contentBinding;
        this.listener = listener;
    }
}
