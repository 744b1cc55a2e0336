// Stand-in for kotlinx.serialization's PolymorphicSerializer: its base class and annotations.
package serializers;

import java.util.List;

public final class OpenSerializer {
    public final Object baseClass;
    public final List annotations;

    public OpenSerializer(Object baseClass, List annotations) {
        this.baseClass = baseClass;
        this.annotations = annotations;
    }
}
