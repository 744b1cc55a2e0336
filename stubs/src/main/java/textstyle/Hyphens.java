// Stand-in for Compose's Hyphens value class (1 none, 2 auto).
package textstyle;

public final class Hyphens {
    public final int value;

    public Hyphens(int value) {
        this.value = value;
    }
}
