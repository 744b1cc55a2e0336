package app.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;

import painting.PaintScope;

public class NodeTest {

    private static PathPoint point(float x, float y) {
        PathPoint point = new PathPoint();
        point.x = x;
        point.y = y;
        return point;
    }

    @Test
    public void pathPointsCompareByCoordinatesAndResetToTheOrigin() {
        assertEquals(point(1f, 2f), point(1f, 2f));
        assertEquals(point(1f, 2f).hashCode(), point(1f, 2f).hashCode());
        assertEquals(point(Float.NaN, 0f), point(Float.NaN, 0f));
        assertNotEquals(point(0f, 0f), point(-0f, 0f));
        assertEquals("PathPoint(x=1.5, y=2.0)", point(1.5f, 2f).toString());
        PathPoint moved = point(3f, 4f);
        moved.reset();
        assertEquals(new PathPoint(), moved);
    }

    @Test
    public void aPointChangedInsideAHashSetIsNoLongerFound() {
        PathPoint p = point(1f, 1f);
        Set<PathPoint> set = new HashSet<>();
        set.add(p);
        p.x = 5f;
        assertFalse(set.contains(p));
    }

    @Test
    public void disposingANodeRunsItsOwnerCallbackEachTime() {
        AtomicInteger runs = new AtomicInteger();
        ViewNode node = new ViewNode() {
            @Override
            public void draw(PaintScope drawScope) {
            }
        };
        node.dispose();
        node.setOwner(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        node.dispose();
        node.dispose();
        assertEquals(2, runs.get());
    }
}
