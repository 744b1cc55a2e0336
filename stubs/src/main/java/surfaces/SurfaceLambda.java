// Stand-in for the content lambda of a Material surface (kind 5 of a shrunk lambda): composes the
// surface's content.
package surfaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    private final Function2 content;

    public SurfaceLambda(Function2 content, int changed, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
