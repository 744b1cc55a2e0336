package app.contacts;

/**
 * The screen listing the customer's notify contacts, which the contact rows of MultiTypeAdapter
 * report to.
 */
public interface NotifyContactListener {
}
