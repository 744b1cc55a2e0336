// Stand-in for Compose foundation's TextFieldScrollerPosition (minified J.v0): how far a text field
// is scrolled (a, read by a()) and how far it can be (b).
package J;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class v0_2 {
    public final ParcelableSnapshotMutableFloatState a = new ParcelableSnapshotMutableFloatState(0f);
    public final ParcelableSnapshotMutableFloatState b = new ParcelableSnapshotMutableFloatState(0f);

    public float a() {
        return ((Number) a.getValue()).floatValue();
    }
}
