// Stand-in for AndroidX Lifecycle's MutableLiveData: a value holder whose value can be set.
package androidx.lifecycle;

public class MutableLiveData<T> {
    private T value;

    public T getValue() {
        return value;
    }

    /**
     * Skips LiveData's main-thread assertion.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
