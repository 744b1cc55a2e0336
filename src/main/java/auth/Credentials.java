package auth;

import java.util.ArrayList;

/**
 * The servers of the server settings: the preset ones (primary) and those the user added
 * (secondary).
 */
public final class Credentials {
    public ArrayList primary = new ArrayList();
    public ArrayList secondary = new ArrayList();
}
