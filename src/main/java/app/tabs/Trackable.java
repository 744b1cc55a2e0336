/*
 * Lets a tab page be told, through trackTabClick, that its tab was tapped.
 */
package app.tabs;

/**
 * A tab page that reports a tap on its tab to analytics.
 */
public interface Trackable {
    void trackTabClick();
}
