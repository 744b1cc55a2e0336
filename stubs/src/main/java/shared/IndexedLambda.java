// Stand-in for the shrunk lambda class (by index) Stripe Financial Connections' navigation helpers
// keep a static instance of; the code only builds it.
package shared;

public final class IndexedLambda {
    public IndexedLambda(int index) {
    }
}
