// Stand-in for Compose UI's Owner (minified t0.X): what a layout node is attached to.
package t0;

public interface X_2 {
}
