// Stand-in for AndroidX's ActivityResultRegistryOwner: what holds an ActivityResultRegistry (an
// activity).
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();

    // Added for app.api.MultiCaseLambda: getActivityResultRegistry under its minified name.
    default ActivityResultRegistry P() {
        return getActivityResultRegistry();
    }
}
