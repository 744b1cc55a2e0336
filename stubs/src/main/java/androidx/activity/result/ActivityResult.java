// Stand-in for AndroidX's ActivityResult: what an activity started for a result gave back. The
// result code is not kept: nothing reads it.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.data = data;
    }

    public Intent getData() {
        return data;
    }
}
