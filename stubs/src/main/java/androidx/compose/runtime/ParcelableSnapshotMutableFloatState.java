// Stand-in for Compose's ParcelableSnapshotMutableFloatState as shrunk code calls it: a snapshot
// state of a float read with getValue and set with setValue.
package androidx.compose.runtime;

/**
 * Not Parcelable; value is Object, unlike Compose's Float.
 */
public final class ParcelableSnapshotMutableFloatState {
    private final MutableState<Object> state;

    public ParcelableSnapshotMutableFloatState(float initial) {
        state = SnapshotStateKt.mutableStateOf(initial);
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
