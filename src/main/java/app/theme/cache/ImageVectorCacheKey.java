/*
 * Immutable pair of a vector image and configuration flags, stored as weakly held values in
 * ResourceCache.
 */
package app.theme.cache;

import runtime.TypeChecks;
import node.VectorImage;
import text.ToStringHelper;

public final class ImageVectorCacheKey {
    public final int configFlags;
    public final VectorImage imageVector;

    public ImageVectorCacheKey(VectorImage imageVector, int i) {
        this.imageVector = imageVector;
        this.configFlags = i;
    }

    /**
     * Equal only to another ImageVectorCacheKey with an equal image and identical flags; two null
     * images count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ImageVectorCacheKey imageVectorCacheKey = obj instanceof ImageVectorCacheKey ? (ImageVectorCacheKey) obj : null;
        if (imageVectorCacheKey == null) {
            return false;
        }
        VectorImage imageVector = imageVectorCacheKey.imageVector;
        if (!TypeChecks.areEqual(this.imageVector, imageVector)) {
            return false;
        }
        return this.configFlags == imageVectorCacheKey.configFlags;
    }

    /**
     * The hash is 31 times the image hash plus the flags; for example, image hash 2 and flags 5
     * give 67. A null image throws here.
     */
    public final int hashCode() {
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return ToStringHelper.appendAndClose(sb, this.configFlags, ')');
    }
}
