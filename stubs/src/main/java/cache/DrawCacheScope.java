// Stand-in for Compose's CacheDrawScope: what drawWithCache builds its drawing from once per size,
// keeping the drawing block it ends with.
package cache;

import drawing.CanvasScope;
import kotlin.jvm.functions.Function1;

public class DrawCacheScope {
    /** The cache parameters: the size drawn at. */
    public static final class Params {
        private final long size;

        public Params(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }

    /** What onDraw gives back: the block that draws. */
    public static final class DrawResult {
        public final Function1 block;

        DrawResult(Function1 block) {
            this.block = block;
        }
    }

    public final Params params;
    private DrawResult result;

    public DrawCacheScope(long size) {
        this.params = new Params(size);
    }

    public DrawResult onDraw(Function1 block) {
        result = new DrawResult(block);
        return result;
    }

    /** Runs the kept block on {@code scope}. */
    public void draw(CanvasScope scope) {
        result.block.invoke(scope);
    }
}
