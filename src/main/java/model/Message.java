/*
 * Immutable: text is fixed at construction and is null if null was passed.
 */
package model;

/** A message shown to the user in a form, such as why the last attempt failed. */
public final class Message {
    public final String text;

    public Message(String text) {
        this.text = text;
    }
}
