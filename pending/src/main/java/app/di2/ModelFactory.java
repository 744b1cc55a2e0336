/*
 * Makes a new ResultFactory from the stored component on each create(). Kind 0 casts module to
 * ContextComponent and any other kind to ApplicationComponent, throwing ClassCastException on a
 * mismatch.
 */
package app.di2;

public final class ModelFactory {
    public final int kind;
    public final Object module;

    public ModelFactory(int i, Object obj) {
        this.kind = i;
        this.module = obj;
    }

    public final ResultFactory create() {
        switch (this.kind) {
            case 0:
                return new ResultFactory((ContextComponent) this.module);
            default:
                return new ResultFactory((ApplicationComponent) this.module);
        }
    }
}
