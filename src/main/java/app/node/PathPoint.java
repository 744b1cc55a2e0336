/*
 * Mutable point of two floats that compares by value. equals uses Float.compare, so NaN equals NaN
 * and 0.0f differs from -0.0f. This keeps it consistent with hashCode, which is 31 times the hash
 * of x plus the hash of y. reset puts both coordinates back to zero.
 */
package app.node;

import strings.StringUtils;

public final class PathPoint {
    public float x;
    public float y;

    public PathPoint() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    public final void reset() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathPoint)) {
            return false;
        }
        PathPoint pathPoint = (PathPoint) obj;
        if (Float.compare(this.x, pathPoint.x) != 0 || Float.compare(this.y, pathPoint.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PathPoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        return StringUtils.closeWith(sb, this.y, ')');
    }
}
