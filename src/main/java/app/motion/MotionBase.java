/*
 * Declares an empty abstract base class with no members.
 */
package app.motion;

public abstract class MotionBase {
}
