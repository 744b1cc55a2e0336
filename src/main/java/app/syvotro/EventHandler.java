/*
 * Single-method callback that takes one h_2 value; SyvoTroRouter implements it.
 */
package app.syvotro;

import I8.h_2;

public interface EventHandler {
    void handle(h_2 event);
}
