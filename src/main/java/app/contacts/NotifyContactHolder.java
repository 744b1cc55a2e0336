/*
 * A list row holder that stores the row's binding and the screen listing it, so its menu handler
 * can reach both.
 */
package app.contacts;

import L1.i0_2;

import app.ui.binding.ListItemBinding;

/**
 * A notify contact's row: its name, e-mail, subscription status and menu anchor (binding), and the
 * screen that lists it (listener).
 */
public final class NotifyContactHolder extends i0_2 {
    public final ListItemBinding binding;
    public final NotifyContactListener listener;

    public NotifyContactHolder(ListItemBinding binding, NotifyContactListener listener) {
        // The binding's root view is handed to the base holder as the row's view.
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
