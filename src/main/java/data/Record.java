package data;

/**
 * A record that a lookup keeps across a suspension; only its type is used.
 */
public interface Record {
}
