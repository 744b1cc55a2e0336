// Stand-in for Compose's Role: what kind of element a clickable is, for accessibility; the code only
// passes it on.
package semantics;

public final class ElementRole {
}
