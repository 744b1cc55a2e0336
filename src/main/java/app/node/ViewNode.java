/*
 * Abstract drawable node with an optional owner callback. Subclasses supply draw; dispose invokes
 * the callback if one is set, and setOwner replaces any earlier one.
 */
package app.node;

import kotlin.jvm.functions.Function0;
import painting.PaintScope;

public abstract class ViewNode {
    public Function0 owner;

    public abstract void draw(PaintScope drawScope);

    public Function0 getOwner() {
        return this.owner;
    }

    public final void dispose() {
        Function0 owner2 = getOwner();
        if (owner2 != null) {
            owner2.invoke();
        }
    }

    public void setOwner(Function0 owner2) {
        this.owner = owner2;
    }
}
