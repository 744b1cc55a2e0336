// Stand-in for ConstraintLayout's ConstraintSet (minified V0.o) on the ConstraintLayout stand-in, a
// FrameLayout: it copies the placement of a layout's children (d, clone), anchors a side of a child
// to the same side of another (e, connect: start 6, end 7, with a margin), drops a side's anchor
// (c, clear) and gives the children that placement (a, applyTo). Top (3) and bottom (4) anchors
// are kept by no placement here: the FrameLayout stacks its children without them.
package V0;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class o_2 {
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    private final Map<Integer, int[]> placements = new HashMap<>();

    /** Gravity and start margin of each child with an id. */
    public void d(ConstraintLayout layout) {
        placements.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            if (child.getId() != View.NO_ID && params != null) {
                placements.put(child.getId(), new int[] {params.gravity, params.getMarginStart()});
            }
        }
    }

    public void e(int startId, int startSide, int endId, int endSide, int margin) {
        if (startSide == TOP || startSide == BOTTOM) {
            return;
        }
        int[] target = placements.get(endId);
        int[] placement = placements.computeIfAbsent(startId, id -> new int[] {Gravity.NO_GRAVITY, 0});
        // endSide is ignored: anchoring to another view's end gives the same START gravity and
        // margin as anchoring to its start.
        int horizontal = startSide == 6 ? Gravity.START : Gravity.END;
        placement[0] = (placement[0] & ~Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) | horizontal;
        placement[1] = (target == null ? 0 : target[1]) + margin;
    }

    public void c(int viewId, int side) {
        int[] placement = placements.get(viewId);
        // Only an end anchor that set END gravity is dropped, where ConstraintSet.clear removes
        // the constraint of any side.
        if (placement != null && side == 7 && (placement[0] & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END) {
            placement[0] &= ~Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        }
    }

    public void a(ConstraintLayout layout) {
        for (Map.Entry<Integer, int[]> entry : placements.entrySet()) {
            View child = layout.findViewById(entry.getKey());
            if (child != null && child.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                params.gravity = entry.getValue()[0];
                params.setMarginStart(entry.getValue()[1]);
                child.setLayoutParams(params);
            }
        }
    }

    public void clone(ConstraintLayout layout) {
        d(layout);
    }

    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        e(startId, startSide, endId, endSide, margin);
    }

    public void clear(int viewId, int side) {
        c(viewId, side);
    }

    public void applyTo(ConstraintLayout layout) {
        a(layout);
    }
}
