package app.account;

import app.model.UserProfile;

/**
 * Told when the signed-in customer has been loaded again.
 */
public interface AccountObserver {
    void onCustomerUpdated(UserProfile customer);
}
