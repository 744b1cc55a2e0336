/*
 * Declares two int-to-int mappings, measure and transform, for implementers to define.
 */
package app.input;

public interface IntConverter {
    int measure(int value);

    int transform(int value);
}
