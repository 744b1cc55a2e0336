// Stand-in for the data of Compose's enter and exit transitions (Slide): the animation spec the
// transition runs with.
package enterexit;

public final class AnimationValue {
    public final app.animation.AnimationValue spec;

    public AnimationValue(app.animation.AnimationValue spec) {
        this.spec = spec;
    }
}
