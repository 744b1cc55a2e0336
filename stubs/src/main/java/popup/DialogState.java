// Stand-in for Compose's DialogProperties: how a dialog behaves (the defaults here).
package popup;

/**
 * Holds no options, unlike Compose's DialogProperties.
 */
public final class DialogState {
}
