// Stand-in for Google Maps Android Utils' AbstractAlgorithm: the base of the clustering
// algorithms, built with the kind number its subclasses pass.
package app.sampling;

public abstract class BaseClusterAlgorithm implements ClusterAlgorithm {
    public final int kind;

    public BaseClusterAlgorithm(int kind) {
        this.kind = kind;
    }
}
