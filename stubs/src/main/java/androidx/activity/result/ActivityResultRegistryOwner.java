// Stand-in for AndroidX's ActivityResultRegistryOwner: what holds an ActivityResultRegistry (an
// activity).
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
