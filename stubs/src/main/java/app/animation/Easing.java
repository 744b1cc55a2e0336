// Stand-in for Compose's Easing: maps the fraction of time elapsed to the fraction of change.
package app.animation;

public interface Easing {
    float transform(float fraction);
}
