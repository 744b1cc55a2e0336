/*
 * Immutable wrapper holding only a Scope, created by ComponentProvider kind 0.
 */
package app.di2;

import app.di.Scope;

public final class ComponentRef {
    public final Scope component;

    public ComponentRef(Scope component) {
        this.component = component;
    }
}
