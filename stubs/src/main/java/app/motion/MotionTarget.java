// Stand-in for AndroidX Transition's Transition as its listeners receive it.
package app.motion;

/**
 * Empty: none of Transition's members are here.
 */
public class MotionTarget {
}
