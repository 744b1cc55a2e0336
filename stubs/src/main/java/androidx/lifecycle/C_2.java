// Stand-in for AndroidX Lifecycle's LifecycleOwner (minified C): what a composition is hosted by.
package androidx.lifecycle;

public interface C_2 {
}
