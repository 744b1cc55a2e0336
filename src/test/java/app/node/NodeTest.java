package app.node;

import static org.junit.Assert.assertEquals;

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
    public void pathPointsResetToTheOrigin() {
        PathPoint moved = point(3f, 4f);
        moved.reset();
        assertEquals(new PathPoint(), moved);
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
