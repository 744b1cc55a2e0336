/*
 * Implement this to receive the UserProfile each time the customer's data has been read again.
 */
package app.account;

import app.model.UserProfile;

/**
 * Told when the signed-in customer's data has been read again from the server.
 */
public interface AccountObserver {
    void onCustomerUpdated(UserProfile userProfile);
}
