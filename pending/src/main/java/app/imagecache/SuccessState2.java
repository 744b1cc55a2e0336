package app.imagecache;

import Rb.k_2;

/**
 * Two states are equal when k_2.b matches their painters, and hashCode follows the painter, so a
 * null painter makes hashCode throw.
 */
public final class SuccessState2 extends ImageState {
    public final h0.b_2 painter;

    public SuccessState2(h0.b_2 painter) {
        this.painter = painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState2)) {
            return false;
        }
        SuccessState2 that = (SuccessState2) other;
        return k_2.b(painter, that.painter);
    }

    @Override
    public final int hashCode() {
        return painter.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + painter + ')';
    }
}
