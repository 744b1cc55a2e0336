/*
 * Receives the text ActionClickListener reads from a clicked view's tag.
 */
package app.share;

public interface TextCallback {
    void onTextChosen(String str);
}
