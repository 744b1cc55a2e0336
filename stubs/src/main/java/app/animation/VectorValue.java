// Stand-in for Compose's AnimationVector: the animated values of a type, as floats by index.
package app.animation;

public abstract class VectorValue {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int size();

    public abstract VectorValue newVector();
}
