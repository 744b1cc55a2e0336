// Stand-in for the onDispose result of a Compose DisposableEffect: the kind of effect and what it
// holds.
package effects;

public final class EffectDisposable {
    public final int kind;
    public final Object target;

    public EffectDisposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
