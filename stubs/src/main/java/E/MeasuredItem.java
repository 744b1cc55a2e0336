// Stand-in for Compose's LazyListPositionedItem: an item's placeables, its offset, its key, its
// placement animation specs and the animator of the list. endBound is the lowest main-axis offset
// of the view (a placeable ending before it is out of view) and startBound the highest, as the
// placement code reads them.
package E;

import java.util.List;

import y.AnimationValue;

public class MeasuredItem {
    public final List placeables;
    public final List<AnimationValue> animationSpecs;
    public final boolean isVertical;
    public final boolean reverseLayout;
    public final int layoutSize;
    public final int startBound;
    public final int endBound;
    public final long offset;
    public final long visualOffset;
    public final Object key;
    public final ItemAnimator animator;

    public MeasuredItem(List placeables, List<AnimationValue> animationSpecs, boolean isVertical,
            boolean reverseLayout, int layoutSize, int startBound, int endBound, long offset, long visualOffset,
            Object key, ItemAnimator animator) {
        this.placeables = placeables;
        this.animationSpecs = animationSpecs;
        this.isVertical = isVertical;
        this.reverseLayout = reverseLayout;
        this.layoutSize = layoutSize;
        this.startBound = startBound;
        this.endBound = endBound;
        this.offset = offset;
        this.visualOffset = visualOffset;
        this.key = key;
        this.animator = animator;
    }

    /** The placement animation spec of placeable {@code index}, or null when it has none. */
    public AnimationValue getAnimationSpec(int index) {
        return animationSpecs == null || index >= animationSpecs.size() ? null : animationSpecs.get(index);
    }
}
