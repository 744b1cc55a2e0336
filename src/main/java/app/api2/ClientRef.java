/*
 * Holds an ApiClient through a weak reference, next to a weakly referenced pending value that is
 * never set here.
 */
package app.api2;

import app.reservation.ApiClient;

import java.lang.ref.WeakReference;

public final class ClientRef {
    public WeakReference<?> pending;
    public final WeakReference<ApiClient> client;

    public ClientRef(ApiClient client) {
        this.client = new WeakReference<>(client);
    }
}
