// Stand-in for the text input element a Compose IME session's int state is kept for; the code only
// keeps it.
package app.input;

public interface RideOptionsCreator {
}
