// Stand-in for androidx.activity's OnBackPressedCallback (minified name): whether it is enabled
// (a), what it does on back (a()), the dispatcher it was added to (d) and remove().
package androidx.activity;

public abstract class l_2 {
    public boolean a;
    public r d;

    public l_2(boolean enabled) {
        this.a = enabled;
    }

    /** Takes the callback off the dispatcher it was added to. */
    public void remove() {
        if (d != null) {
            d.b.remove(this);
            d = null;
        }
    }

    /** handleOnBackPressed. */
    public abstract void a();
}
