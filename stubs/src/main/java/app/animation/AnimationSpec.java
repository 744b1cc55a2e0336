// Stand-in for Compose's AnimationSpec: what an animation does over time, turned into its
// vectorized form for the vectors of a type converter.
package app.animation;

public interface AnimationSpec {
    Settings2 toVectorizedSpec(TransitionSpecHolder converter);
}
