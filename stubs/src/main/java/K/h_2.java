// Stand-in for a Compose value the shrinker named K.h, passed on with a colour and content to the
// surface b_2.g draws; only its type is used here.
package K;

public interface h_2 {
}
