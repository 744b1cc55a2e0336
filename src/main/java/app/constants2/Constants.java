/*
 * Holds one app-wide HttpClient, constructed once with the argument 6.
 */
package app.constants2;

import network.HttpClient;

public abstract class Constants {
    public static final HttpClient client = new HttpClient(6);
}
