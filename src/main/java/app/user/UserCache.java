/*
 * One method; each implementer decides what a refresh reloads.
 */
package app.user;

/**
 * What keeps a copy of the signed-in user's data, told to reload it when the user changes it.
 */
public interface UserCache {
    void refresh();
}
