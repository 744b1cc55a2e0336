/*
 * Focus shapes that ShowCase reports through getFocusShape.
 */
package app.spotlight;

public enum ShowCaseShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
