// Stand-in for data binding's ObservableBoolean: the checked state an agreement row shares with its
// form.
package observable;

public class ObservableString {
    private boolean value;

    public void set(boolean value) {
        // Only stores the value, while ObservableBoolean also notifies its registered callbacks
        // when the value changes.
        this.value = value;
    }
}
