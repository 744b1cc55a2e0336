// Stand-in for kotlinx.serialization's SerialDescriptor: the serial name of what it describes.
package descriptors;

public interface Descriptor {
    String getSerialName();
}
