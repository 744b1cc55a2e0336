/*
 * Checks the view-node tree: a point resets to its defaults, dispose calls the node's owner
 * callback, and the applier edits the children of the current group. Inserts and a child's dispose
 * both call the group's owner, which the tests count as redraws. down makes another group current,
 * so later inserts go into that group.
 */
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
        // Equality with a fresh point means both coordinates went back to their defaults.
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
        // Before an owner is set, dispose calls nothing, so only the two later calls are counted.
        node.dispose();
        node.setOwner(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        node.dispose();
        node.dispose();
        assertEquals(2, runs.get());
    }

    private static ViewNode leaf() {
        return new ViewNode() {
            @Override
            public void draw(PaintScope drawScope) {
            }
        };
    }

    @Test
    public void applierInsertsIntoTheCurrentGroupAndRedrawsIt() {
        GroupNode root = new GroupNode();
        AtomicInteger redraws = new AtomicInteger();
        root.setOwner(() -> {
            redraws.incrementAndGet();
            return Unit.INSTANCE;
        });
        ViewNodeApplier applier = new ViewNodeApplier(root);
        ViewNode first = leaf();
        ViewNode second = leaf();
        applier.insertAt(0, first);
        // Index 5 is past the end of the one-element list, yet the node lands at the end.
        applier.insertAt(5, second);
        assertEquals(java.util.List.of(first, second), root.children);
        // Each insert into root called the root's owner once.
        assertEquals(2, redraws.get());

        // A child's own change reaches the group's owner.
        second.dispose();
        assertEquals(3, redraws.get());

        // An index inside the list inserts the child there and shifts the later ones.
        ViewNode third = leaf();
        applier.insertAt(0, third);
        assertEquals(java.util.List.of(third, first, second), root.children);
    }

    @Test
    public void applierMovesRemovesAndClearsChildren() {
        GroupNode root = new GroupNode();
        ViewNodeApplier applier = new ViewNodeApplier(root);
        ViewNode a = leaf();
        ViewNode b = leaf();
        ViewNode c = leaf();
        ViewNode d = leaf();
        for (ViewNode node : new ViewNode[] {a, b, c, d}) {
            applier.insertAt(root.children.size(), node);
        }
        // Moving two nodes from index 0 to index 3 puts a and b just before d, so [a, b, c, d]
        // becomes [c, a, b, d].
        applier.move(0, 3, 2);
        assertEquals(java.util.List.of(c, a, b, d), root.children);
        applier.move(3, 0, 1);
        assertEquals(java.util.List.of(d, c, a, b), root.children);
        // Removing two nodes from index 1 drops c and a.
        applier.remove(1, 2);
        assertEquals(java.util.List.of(d, b), root.children);

        GroupNode inner = new GroupNode();
        applier.insertAt(2, inner);
        applier.down(inner);
        applier.insertAt(0, leaf());
        assertEquals(1, inner.children.size());
        // Clearing empties the root even though inner was the current group.
        applier.clear();
        assertEquals(0, root.children.size());
    }

    @Test(expected = IllegalStateException.class)
    public void onlyAGroupTakesChildren() {
        // The root here is a leaf, so inserting into it throws.
        new ViewNodeApplier(leaf()).insertAt(0, leaf());
    }
}
