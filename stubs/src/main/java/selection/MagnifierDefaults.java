// Stand-in for Compose's magnifier animation defaults: the distance under which the magnifier is
// where it should be (0.01 on each axis, packed), and the converter of offsets.
package selection;

import app.animation.TransitionSpecHolder;

import geometry.Offset;

public final class MagnifierDefaults {
    public static final long displacementThreshold = (((long) Float.floatToIntBits(0.01f)) << 32)
            | (Float.floatToIntBits(0.01f) & 0xFFFFFFFFL);
    /**
     * Passes values through unchanged here; Compose's converter turns offsets into two-value
     * animation vectors.
     */
    public static final TransitionSpecHolder offsetConverter = new TransitionSpecHolder(
            offset -> offset, vector -> vector);

    private MagnifierDefaults() {
    }
}
