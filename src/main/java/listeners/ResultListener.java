/*
 * Two-method callback: onStart takes nothing, and onResult receives a CurrentUser.
 */
package listeners;

import app.user.CurrentUser;

public interface ResultListener {
    void onResult(CurrentUser currentUser);

    void onStart();
}
