// Stand-in for Compose's ParcelableSnapshotMutableState, the class mutableStateOf makes, under the
// name code that sets it directly (setValue) holds: it is a mutableStateOf state.
package androidx.compose.runtime;

/**
 * Not Parcelable here, unlike Compose's class of this name.
 */
public final class ParcelableSnapshotMutableState<T> implements MutableState<T> {
    private final MutableState<T> state;

    public ParcelableSnapshotMutableState(T initial) {
        state = SnapshotStateKt.mutableStateOf(initial);
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }
}
