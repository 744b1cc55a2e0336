// Stand-in for an item of a Stripe list whose lazy-list key is its own key.
package T6;

public class ContinuationB {
    public final Object key;

    public ContinuationB(Object key) {
        this.key = key;
    }
}
