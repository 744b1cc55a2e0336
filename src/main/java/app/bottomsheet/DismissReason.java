/*
 * The two ways a sheet can be dismissed: from code, or by the user swiping down.
 */
package app.bottomsheet;

public enum DismissReason {
    Programmatically,
    SwipedDownByUser
}
