// Stand-in for the companion of Compose's ImeOptions, the object ImeDefaults holds; the code calls
// none of its members.
package app.input;

public final class DefaultImeOptions {
}
