// Stand-in for data binding's ObservableField<String>: holds a value that views read and write.
package Yb;

public class ObservableString {
    private String value;

    public String get() {
        return value;
    }

    /**
     * The value is stored and no callback is told, unlike data binding's ObservableField, which
     * notifies its observers when the value changes.
     */
    public void set(String value) {
        this.value = value;
    }
}
