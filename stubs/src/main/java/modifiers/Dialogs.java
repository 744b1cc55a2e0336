// Stand-in for Compose's Alignment, where animated content is placed.
package modifiers;

public class Dialogs {
}
