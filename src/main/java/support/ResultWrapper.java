/*
 * Hands back its argument unchanged, with no wrapping, and the private constructor keeps the class
 * from being instantiated.
 */
package support;

/**
 * What a suspend block gives back when it finishes without suspending: its value, as it is.
 */
public final class ResultWrapper {
    private ResultWrapper() {
    }

    public static Object wrap(Object value) {
        return value;
    }
}
