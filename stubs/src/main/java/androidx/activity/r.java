// Stand-in for androidx.activity's OnBackPressedDispatcher (minified name): what back does when no
// callback takes it (a), its callbacks in the order added (b), the callback of a back gesture in
// progress (c), onBackPressed (c()) and addCallback(owner, callback).
package androidx.activity;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public class r {
    public Runnable a;
    public final ArrayDeque<l_2> b = new ArrayDeque<>();
    public l_2 c;

    public void addCallback(androidx.lifecycle.LifecycleOwner owner, l_2 callback) {
        b.addLast(callback);
        callback.d = this;
    }

    /** onBackPressed: runs the callback in progress, else the last enabled one, else the fallback. */
    public void c() {
        l_2 callback = this.c;
        if (callback == null) {
            ListIterator<l_2> iterator = b.listIterator(b.size());
            while (iterator.hasPrevious()) {
                l_2 candidate = iterator.previous();
                if (candidate.a) {
                    callback = candidate;
                    break;
                }
            }
        }
        this.c = null;
        if (callback != null) {
            callback.a();
        } else if (a != null) {
            a.run();
        }
    }
}
