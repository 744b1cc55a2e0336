// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (minified r0): what keeps view models.
package androidx.lifecycle;

public interface r0_2 {
}
