// Stand-in for AndroidX Transition's TransitionValues: the values captured for one view.
package app.motion;

/**
 * Holds neither the view nor the values map that TransitionValues carries.
 */
public class MotionOwner {
}
