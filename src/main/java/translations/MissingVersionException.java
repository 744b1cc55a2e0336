package translations;

/** A translation fetch whose answer names no version, or that failed. */
public final class MissingVersionException extends Exception {
}
