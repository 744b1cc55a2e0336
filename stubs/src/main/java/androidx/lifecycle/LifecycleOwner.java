// Stand-in for AndroidX Lifecycle's LifecycleOwner (also its minified name C): what a back callback
// is added for and what a composition is hosted by; the code only passes it on.
package androidx.lifecycle;

/**
 * Lacks AndroidX's getLifecycle.
 */
public interface LifecycleOwner {
}
