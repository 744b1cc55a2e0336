/*
 * Pulls one value out of an h_2 object; SyvoTroRouter casts the result to String when choosing a
 * handler.
 */
package app.syvotro;

import I8.h_2;

public interface ValueExtractor {
    Object extract(h_2 doc);
}
