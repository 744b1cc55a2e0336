// Stand-in for kotlinx.serialization's StringSerializer: its descriptor, kotlin.String.
package serialimpl;

import descriptors.Descriptor;

public final class StringSerializer {
    public static final Descriptor descriptor = () -> "kotlin.String";

    private StringSerializer() {
    }
}
