// Stand-in for RecyclerView's ViewInfoStore.InfoRecord: the PRE (4) and POST (8) layout infos of a
// view holder with its flags, pooled for reuse.
package recycler;

import app.pool.ObjectPool;

import settings.Settings2;

public final class LayoutDirections {
    public static final ObjectPool pool = new ObjectPool(20);

    public int flags;
    public Settings2 preInfo;
    public Settings2 postInfo;

    public static LayoutDirections obtain() {
        LayoutDirections record = (LayoutDirections) pool.acquire();
        return record == null ? new LayoutDirections() : record;
    }
}
