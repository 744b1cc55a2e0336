// Stand-in for kotlinx.serialization's SerialDescriptorImpl: its elements' names and descriptors.
package descriptors;

public final class DescriptorImpl {
    public final String[] elementNames;
    public final Descriptor[] elementDescriptors;

    public DescriptorImpl(String[] elementNames, Descriptor[] elementDescriptors) {
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }
}
