// Stand-in for Compose's Modifier: the chain of decorations a composable is laid out with.
package modifiers;

public interface Modifier {
}
