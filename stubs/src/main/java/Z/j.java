// Stand-in for Compose's Modifier.Element (minified name): one element of a modifier chain.
package Z;

public interface j {
}
