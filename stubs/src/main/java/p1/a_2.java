// Stand-in for AndroidX's CursorAdapter (minified name): n the cursor it shows, b() changeCursor,
// which closes the cursor it replaces.
package p1;

import android.database.Cursor;

public class a_2 implements b_2 {
    public Cursor n;

    public void b(Cursor cursor) {
        Cursor old = n;
        if (cursor == old) {
            return;
        }
        // Unlike CursorAdapter, no data set change is notified after the swap.
        n = cursor;
        if (old != null) {
            old.close();
        }
    }
}
