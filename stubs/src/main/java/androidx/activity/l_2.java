// Stand-in for androidx.activity's OnBackPressedCallback (minified name): whether it is enabled
// (a) and what it does on back (a()).
package androidx.activity;

public abstract class l_2 {
    public boolean a;

    public l_2(boolean enabled) {
        this.a = enabled;
    }

    /** handleOnBackPressed. */
    public abstract void a();
}
