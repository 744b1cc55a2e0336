// Stand-in for Compose's AnimationVector copy (AnimationVectorsKt.copy): a new vector holding the
// same values.
package app.payment4;

import app.animation.VectorValue;

public final class VectorHelper {
    private VectorHelper() {
    }

    public static VectorValue toVector(VectorValue vector) {
        VectorValue copy = vector.newVector();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }
}
