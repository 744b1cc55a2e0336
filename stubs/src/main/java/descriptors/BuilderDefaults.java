// Stand-in for the empty builder block of kotlinx.serialization's buildSerialDescriptor.
package descriptors;

public final class BuilderDefaults {
    public static final BuilderDefaults EMPTY = new BuilderDefaults();

    private BuilderDefaults() {
    }
}
