// Stand-in for Compose's slot table Anchor: the group it marks, kept where the group moves.
package app.core;

public class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
