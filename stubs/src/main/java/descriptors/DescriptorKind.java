// Stand-in for kotlinx.serialization's SerialKind: OPEN is PolymorphicKind.OPEN.
package descriptors;

public enum DescriptorKind {
    OPEN
}
