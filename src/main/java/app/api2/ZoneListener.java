/*
 * Receives loaded node and zone lists, and two kinds of error with a code and a message.
 */
package app.api2;

import java.util.ArrayList;

public interface ZoneListener {
    void onError(int i, String str);

    void onNodesLoaded(ArrayList arrayList);

    void onRequestError(int i, String str);

    void onZonesLoaded(ArrayList arrayList);
}
