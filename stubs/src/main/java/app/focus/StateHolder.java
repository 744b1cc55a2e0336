// Stand-in for the owner of a Compose toggle's value (the holder its toggle action is bound to);
// only its type is used.
package app.focus;

public class StateHolder {
}
