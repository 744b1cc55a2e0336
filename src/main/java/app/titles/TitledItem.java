/*
 * Declares a single getter for an item's text.
 */
package app.titles;

public interface TitledItem {
    String getText();
}
