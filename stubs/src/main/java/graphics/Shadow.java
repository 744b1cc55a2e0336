// Stand-in for Compose's Shadow: the shadow drawn under text; NONE draws none.
package graphics;

public final class Shadow {
    public static final Shadow NONE = new Shadow(ColorValue.fromArgb(0xff000000), 0L, 0f);

    public final long color;
    /** The offset, packed as geometry.Sizes does. */
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
