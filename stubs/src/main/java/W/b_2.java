// Stand-in for Compose's SaveableStateHolder (minified W.b): only its type is used, the back stack
// entries' content is composed without saved state here.
package W;

public interface b_2 {
}
