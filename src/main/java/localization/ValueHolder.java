/*
 * Three public, mutable Object slots. With no equals of its own, two holders compare by identity,
 * and readers must cast what they read.
 */
package localization;

/**
 * Three values kept together, each read back by the code that stored it.
 */
public final class ValueHolder {
    public Object first;
    public Object second;
    public Object third;

    public ValueHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
