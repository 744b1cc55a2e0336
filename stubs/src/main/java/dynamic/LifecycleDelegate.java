// Stand-in for Google Play services' LifecycleDelegate: the delegate a dynamic fragment or view (the
// map) forwards its lifecycle to; NorvaTixFragment calls onPause, onStop and onDestroy by their
// minified names (e, a, i).
package dynamic;

public interface LifecycleDelegate {
    void onStart();

    void onResume();

    /** onPause (minified e). */
    void e();

    /** onStop (minified a). */
    void a();

    /** onDestroy (minified i). */
    void i();
}
