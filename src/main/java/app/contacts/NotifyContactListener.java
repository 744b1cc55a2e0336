package app.contacts;

/**
 * The screen listing the customer's notify contacts, as their rows know it; the rows' menus act on
 * it themselves (NotifyContactClickListener).
 */
public interface NotifyContactListener {
}
