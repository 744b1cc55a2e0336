// Stand-in for Compose foundation's TextSelectionColors (minified K.C): the colour of the selection
// handles and of the selection's background (b).
package K;

public final class C_2 {
    public final long handleColor;
    public final long b;

    public C_2(long handleColor, long b) {
        this.handleColor = handleColor;
        this.b = b;
    }
}
