// Stand-in for Compose's FiniteAnimationSpec of an item's placement animation: its duration.
package y;

public class AnimationValue {
    public final int durationMillis;

    public AnimationValue(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
