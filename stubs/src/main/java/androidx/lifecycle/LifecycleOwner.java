// Stand-in for AndroidX Lifecycle's LifecycleOwner: what a back callback is added for; the code
// only passes it on.
package androidx.lifecycle;

public interface LifecycleOwner {
}
