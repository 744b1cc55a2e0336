// Stand-in for kotlinx.serialization's ObjectSerializer: the object's class annotations.
package serialimpl;

import java.util.List;

public final class ObjectSerializerImpl {
    public final List annotations;

    public ObjectSerializerImpl(List annotations) {
        this.annotations = annotations;
    }
}
