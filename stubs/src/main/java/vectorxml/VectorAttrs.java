// Stand-in for the attribute arrays of Compose's AndroidVectorResources: the attributes of a vector
// drawable's vector, group, path and clip-path elements, in the index order the parser reads them
// (ids ascending, as obtainStyledAttributes needs).
package vectorxml;

public final class VectorAttrs {
    /** 0 name, 1 tint, 2 height, 3 width, 4 alpha, 5 autoMirrored, 6 tintMode, 7 viewportWidth, 8 viewportHeight. */
    public static final int[] VECTOR = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /** 0 name, 1 pivotX, 2 pivotY, 3 scaleX, 4 scaleY, 5 rotation, 6 translateX, 7 translateY. */
    public static final int[] GROUP = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * 0 name, 1 fillColor, 2 pathData, 3 strokeColor, 4 strokeWidth, 5 trimPathStart, 6 trimPathEnd,
     * 7 trimPathOffset, 8 strokeLineCap, 9 strokeLineJoin, 10 strokeMiterLimit, 11 strokeAlpha,
     * 12 fillAlpha, 13 fillType.
     */
    public static final int[] PATH = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /** 0 name, 1 pathData. */
    public static final int[] CLIP_PATH = {android.R.attr.name, android.R.attr.pathData};

    private VectorAttrs() {
    }
}
