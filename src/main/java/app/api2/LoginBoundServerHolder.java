/*
 * Gives access to the server configuration held statically by ServiceLocator and to the items of
 * the current credentials. The locator and the login delegate are held weakly. getServer fails if
 * the locator has been collected or the server was never set, while getAllItems returns an empty
 * list when there are no credentials.
 */
package app.api2;

import auth.Credentials;
import app.di3.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import listeners.MarkerType;
import app.config.AppConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LoginBoundServerHolder {
    public final WeakReference delegateRef;
    public final WeakReference holderRef;
    public Credentials credentials;

    public LoginBoundServerHolder(SessionManager loginDelegate) {
        ServiceLocator locator = ServiceLocator.instance;
        Intrinsics.checkNotNullParameter(loginDelegate, "loginDelegate");
        this.holderRef = new WeakReference(locator);
        this.delegateRef = new WeakReference(loginDelegate);
    }

    public final AppConfig getServer() {
        Object holder = this.holderRef.get();
        // Throws NullPointerException once the locator instance is gone; the cast below then
        // requires it to be a MarkerType.
        Intrinsics.checkNotNull(holder);
        MarkerType serviceLocator = (MarkerType) holder;
        AppConfig server = ServiceLocator.server;
        if (server != null) {
            return server;
        }
        Intrinsics.throwUninitializedPropertyAccessException("server");
        throw null;
    }

    public final ArrayList getAllItems() {
        ArrayList items;
        Credentials credentials = this.credentials;
        // The result is a new list holding primary items before secondary ones, so adding to it
        // leaves the credentials' lists unchanged.
        if (credentials != null) {
            items = new ArrayList();
            items.addAll((ArrayList) credentials.primary);
            items.addAll((ArrayList) credentials.secondary);
        } else {
            items = new ArrayList();
        }
        return items;
    }
}
