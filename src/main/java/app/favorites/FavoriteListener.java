/*
 * Receives either an error message or a Place with an int and text.
 */
package app.favorites;

import app.model.Place;

public interface FavoriteListener {
    void onError(String str);

    void onFavoriteSet(Place place, int i, String str);
}
