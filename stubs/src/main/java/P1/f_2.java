// Stand-in for AndroidX SavedState's SavedStateRegistryOwner (minified P1.f): e gives its saved
// state registry, which the code only passes on.
package P1;

public interface f_2 {
    Object e();
}
