/*
 * These tests check layout pieces through small test implementations. result(width, height, place)
 * builds a D_2 whose g and e return width and height, whose d runs place, and whose a() returns an
 * empty map. Sizer implements only measure, so minIntrinsicWidth and maxIntrinsicHeight come from
 * IntrinsicSizer's default methods. Sizer records the direction, measurable and constraints each
 * call passes to measure. The other tests check that LayoutModifierImpl.j hands its long to the
 * measure block boxed in Constraints, and that placing a result from MeasureResultWrapper or
 * MeasurePolicyImpl restores the slot count recorded at measure time and drops later slots.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import unit.Constraints;
import org.junit.Test;
import units.Direction;

/** Layout pieces: intrinsic sizes through measure, a swappable measure block, placing a result. */
public class LayoutMeasureTest {
    /**
     * This lambda only returns RTL, so every measure through SCOPE records that direction.
     */
    private static final F_2 SCOPE = () -> Direction.RTL;

    private static D_2 result(int width, int height, Runnable place) {
        return new D_2() {
            @Override
            public Map a() {
                return Collections.emptyMap();
            }

            @Override
            public void d() {
                place.run();
            }

            @Override
            public int e() {
                return height;
            }

            @Override
            public int g() {
                return width;
            }
        };
    }

    /** Measures to 120 x 40 and remembers what it was asked. */
    private static final class Sizer implements IntrinsicSizer {
        final List<Object> asked = new ArrayList<>();

        @Override
        public D_2 measure(F_2 scope, B_2 measurable, long constraints) {
            asked.add(scope.getLayoutDirection());
            asked.add(measurable);
            asked.add(constraints);
            return result(120, 40, () -> { });
        }
    }

    @Test
    public void intrinsicSizesMeasureWithTheOtherSideFixed() {
        B_2 child = new B_2() {
        };
        Sizer sizer = new Sizer();
        // 120 is the width of Sizer's 120 x 40 result, whatever height is passed. The given height
        // of 50 appears in the expected constraints, and the child reaches measure wrapped in a
        // k_2 rather than as itself.
        assertEquals(120, sizer.minIntrinsicWidth(SCOPE, child, 50));
        assertEquals(Direction.RTL, sizer.asked.get(0));
        k_2 wrapped = (k_2) sizer.asked.get(1);
        assertSame(child, wrapped.measurable);
        assertEquals(2, wrapped.minMax);
        assertEquals(1, wrapped.widthHeight);
        assertEquals(a.a_2.c(0, 50, 7), sizer.asked.get(2));

        // The second call appends at indices 3 to 5, so its wrapper is at 4 and its constraints at
        // 5. The answer is the height of 40.
        assertEquals(40, sizer.maxIntrinsicHeight(SCOPE, child, 80));
        k_2 tall = (k_2) sizer.asked.get(4);
        assertEquals(1, tall.minMax);
        assertEquals(2, tall.widthHeight);
        assertEquals(a.a_2.c(80, 0, 13), sizer.asked.get(5));
    }

    @Test
    public void theMeasureBlockGetsTheConstraintsBoxed() {
        D_2 measured = result(10, 20, () -> { });
        long[] seen = {0};
        LayoutModifierImpl modifier = new LayoutModifierImpl();
        modifier.measureBlock = (scope, measurable, constraints) -> {
            seen[0] = ((Constraints) constraints).value;
            return measured;
        };
        // j gets a null measurable and the raw long 99, and the block sees that long inside a
        // Constraints.
        assertSame(measured, modifier.j(SCOPE, null, 99L));
        assertEquals(99L, seen[0]);
    }

    @Test
    public void placingRestoresTheMeasuredCountAndDropsLaterSlots() {
        z_2 state = new z_2();
        Collections.addAll(state.slots, "a", "b", "c", "d");
        int[] countWhilePlacing = {-1};
        MeasureResultWrapper wrapper = new MeasureResultWrapper(
                result(1, 2, () -> countWhilePlacing[0] = state.d), state, 2);
        // state.d is raised to 4 after the wrapper was made with 2. Placing sets it back to 2
        // first, and slots past index 1 are removed.
        state.d = 4;
        wrapper.d();
        assertEquals(2, countWhilePlacing[0]);
        assertEquals(List.of("a", "b"), state.slots);
    }

    @Test
    public void subcomposeMeasureGivesTheBlockThisPassAndKeepsWhatItComposed() {
        z_2 state = new z_2();
        Collections.addAll(state.slots, "a", "b", "c");
        state.d = 3;
        Object[] seen = new Object[2];
        // The block lowers state.d from 3 to 2 during measuring, and that count is what placing
        // restores later.
        MeasurePolicyImpl policy = new MeasurePolicyImpl(state, (scope, constraints) -> {
            seen[0] = ((v_2) scope).l;
            seen[1] = ((Constraints) constraints).value;
            state.d = 2;
            return result(5, 6, () -> { });
        }, "no intrinsics");
        F_2 rtlAtTwiceTheDensity = new F_2() {
            @Override
            public Direction getLayoutDirection() {
                return Direction.RTL;
            }

            @Override
            public float getDensity() {
                return 2f;
            }

            @Override
            public float m() {
                return 1.5f;
            }
        };
        D_2 measured = policy.b(rtlAtTwiceTheDensity, Collections.emptyList(), 77L);
        assertEquals(Direction.RTL, seen[0]);
        assertEquals(77L, seen[1]);
        assertEquals(2f, state.g_2.m, 0f);
        assertEquals(1.5f, state.g_2.n, 0f);
        assertEquals(5, measured.g());

        // Placing restores the two slots this pass composed and drops the third.
        state.d = 3;
        // state.d is reset to 3 before placing, which shows the restore uses the 2 recorded during
        // measure and not the current count.
        measured.d();
        assertEquals(List.of("a", "b"), state.slots);
    }
}
