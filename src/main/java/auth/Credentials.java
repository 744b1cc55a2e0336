/*
 * Keeps two mutable lists of server configs that are shared by reference: the getters hand out the
 * lists themselves, and setCustomServers swaps in the caller's own list object. removeServer
 * removes the first equal entry from each list; a server in neither list leaves both unchanged.
 */
package auth;

import android.content.SharedPreferences;

import java.util.ArrayList;

import app.config.AppConfig;
import app.di3.ServiceLocator;


/**
 * The servers of the server settings: the preset ones (primary) and those the user added
 * (secondary).
 */
public final class Credentials {
    public ArrayList primary = new ArrayList();
    public ArrayList secondary = new ArrayList();

    public ArrayList<AppConfig> getPresetServers() {
        return primary;
    }

    public ArrayList<AppConfig> getCustomServers() {
        return secondary;
    }

    public void setCustomServers(ArrayList<AppConfig> servers) {
        secondary = servers;
    }

    /** Takes a server of the server settings' list out of the list that holds it. */
    public void removeServer(AppConfig server) {
        primary.remove(server);
        secondary.remove(server);
    }

    /** The preferences the server chosen in the server settings is kept in ("active-server"). */
    public SharedPreferences getPreferences() {
        return ServiceLocator.userStorage;
    }
}
