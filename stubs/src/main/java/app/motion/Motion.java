// Stand-in for AndroidX Transition's base Transition class.
package app.motion;

/**
 * Holds none of Transition's members, such as its duration or listeners; only the type is here.
 */
public abstract class Motion {
}
