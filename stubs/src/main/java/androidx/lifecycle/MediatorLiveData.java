// Stand-in for AndroidX's MediatorLiveData, as far as the value it holds.
package androidx.lifecycle;

public class MediatorLiveData<T> {
    private T value;

    public T getValue() {
        return value;
    }

    /**
     * No main-thread check here.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
