/*
 * Supplies an untyped ArrayList of items through its single method, getItems.
 */
package app.ui.margin;

import java.util.ArrayList;

public interface ItemsProvider {
    ArrayList getItems();
}
