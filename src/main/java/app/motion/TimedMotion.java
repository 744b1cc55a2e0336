/*
 * Extends Motion with a public, mutable startTime field.
 */
package app.motion;

public abstract class TimedMotion extends Motion {
    public long startTime;
}
