// Stand-in for Compose's ComposeNodeLifecycleCallback (minified O.g): a node told when its content
// is reused, deactivated or released; the code only checks for it.
package O;

public interface g {
}
