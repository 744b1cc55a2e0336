/*
 * A plain holder of the row's holder, a kind number and a card, all final and set once; it adds no
 * behaviour of its own.
 */
package app.toggles;

import app.widget.ThemedView;

/**
 * The listener of a saved card's default toggle (kind 29): the row's holder and its card. The
 * toggle keeps it (PUIButtonToggle.setOnCheckedListener); the listener type has no callback, so a
 * change of the toggle tells it nothing.
 */
public final class CardToggleListener implements ThemedView {
    public final Object holder;
    public final int kind;
    public final Object card;

    public CardToggleListener(Object holder, int kind, Object card) {
        this.holder = holder;
        this.kind = kind;
        this.card = card;
    }
}
