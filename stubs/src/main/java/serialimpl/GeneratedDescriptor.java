// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: its elements' names and
// descriptors.
package serialimpl;

import descriptors.Descriptor;

/**
 * Element names and descriptors sit in parallel arrays, read by index.
 */
public final class GeneratedDescriptor {
    public final String[] names;
    private final Descriptor[] elements;

    public GeneratedDescriptor(String[] names, Descriptor[] elements) {
        this.names = names;
        this.elements = elements;
    }

    public Descriptor getElementDescriptor(int index) {
        return elements[index];
    }
}
