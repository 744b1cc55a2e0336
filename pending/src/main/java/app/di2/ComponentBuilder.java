/*
 * Collects a ParentArgs and an Element through chained setters, then builds a ChangeDateView from
 * them and the stored component. Kind 0 treats module as ContextComponent and passes 13; any other
 * kind treats it as ApplicationComponent and passes 14. A kind that does not match the module
 * fails in build() with ClassCastException.
 */
package app.di2;

import android.support.v4.media.session.Builders;

import app.api.ChangeDateView;
import args.ParentArgs;
import elements.Element;

public final class ComponentBuilder {

    public ParentArgs parent;
    public final Object module;
    public Element owner;
    public final int kind;

    public ComponentBuilder(int i, Object obj) {
        this.kind = i;
        this.module = obj;
    }

    public final ComponentBuilder withParent(ParentArgs b) {
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException for a null argument, so a null parent is
                // rejected here rather than at build(); both branches do the same.
                b.getClass();
                parent = b;
                return this;
            default:
                b.getClass();
                parent = b;
                return this;
        }
    }

    public final ComponentBuilder withOwner(Element c) {
        switch (kind) {
            case 0:
                c.getClass();
                owner = c;
                return this;
            default:
                c.getClass();
                owner = c;
                return this;
        }
    }

    public final ChangeDateView build() {
        switch (kind) {
            case 0: {
                // Both fields are checked before use; a setter that was never called leaves its
                // field null.
                Builders.checkBuilderRequirement(this.parent, ParentArgs.class);
                Builders.checkBuilderRequirement(this.owner, Element.class);
                ParentArgs parent = this.parent;
                Element owner = this.owner;
                return new ChangeDateView((ContextComponent) module, parent, owner, 13);
            }
            default: {
                Builders.checkBuilderRequirement(this.parent, ParentArgs.class);
                Builders.checkBuilderRequirement(this.owner, Element.class);
                ParentArgs parent = this.parent;
                Element owner = this.owner;
                return new ChangeDateView((ApplicationComponent) module, parent, owner, 14);
            }
        }
    }
}
