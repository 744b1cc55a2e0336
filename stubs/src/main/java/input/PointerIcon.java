// Stand-in for Compose's text selection Handle kinds.
package input;

public enum PointerIcon {
    Cursor,
    SelectionStart,
    SelectionEnd
}
