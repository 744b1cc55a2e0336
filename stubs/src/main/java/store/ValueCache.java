// Stand-in for the cache a Compose IME session (app.input.ImeSession) makes for itself; the code
// only creates it.
package store;

public final class ValueCache {
}
