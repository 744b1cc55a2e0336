/*
 * A single notification with no arguments, so no result and no territory are passed along with it.
 */
package territorylist;

/**
 * Told when the territory has been chosen.
 */
public interface TerritoryCallback {
    void onFinished();
}
