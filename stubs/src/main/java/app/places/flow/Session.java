// Stand-in for Compose's MutableInteractionSource: the source a clickable surface reports its
// presses to; the code only passes it on.
package app.places.flow;

public final class Session {
}
