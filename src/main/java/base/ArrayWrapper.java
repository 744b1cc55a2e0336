package base;

/**
 * The base of the classes that wrap a copy of an array.
 */
public abstract class ArrayWrapper {
}
