package app.node;

import callbacks.Action;
import painting.PaintScope;

public abstract class ViewNode {
    public Action owner;

    public abstract void draw(PaintScope drawScope);

    public Action getOwner() {
        return this.owner;
    }

    /**
     * Runs the owner callback if one is set. It does not clear the owner or detach anything.
     */
    public final void dispose() {
        Action owner2 = getOwner();
        if (owner2 != null) {
            owner2.run();
        }
    }

    public void setOwner(Action owner2) {
        this.owner = owner2;
    }
}
