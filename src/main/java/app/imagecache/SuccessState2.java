/*
 * An ImageState for a loaded painter with value semantics: equality, hash and string form all
 * derive from the painter alone.
 */
package app.imagecache;

import kotlin.jvm.internal.Intrinsics;

import painting.PainterRef;

public final class SuccessState2 extends ImageState {
    public final PainterRef painter;

    public SuccessState2(PainterRef painter) {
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
        // Intrinsics.areEqual handles null on either side and otherwise uses equals, so painter
        // equality decides.
        return Intrinsics.areEqual(painter, that.painter);
    }

    @Override
    public final int hashCode() {
        // painter.hashCode() is called directly, so this requires a non-null painter.
        return painter.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + painter + ')';
    }
}
