/*
 * Lets callers read an integer code from any implementing type through getCode.
 */
package model;

/**
 * Something known by a number.
 */
public interface CodedItem {
    int getCode();
}
