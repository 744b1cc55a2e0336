// Stand-in for kotlinx.serialization's buildSerialDescriptor: a descriptor of the given name.
package descriptorfactory;

import descriptors.BuilderDefaults;
import descriptors.Descriptor;
import descriptors.DescriptorKind;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static Descriptor build(String serialName, DescriptorKind kind, Descriptor[] typeParameters, BuilderDefaults builder) {
        // The kind, type parameters and builder are ignored here, while kotlinx.serialization
        // applies them.
        return () -> serialName;
    }
}
