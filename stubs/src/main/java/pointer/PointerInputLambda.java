// Stand-in for the effect Compose's pointerInput launches: runs the block with the filter as its
// pointer input scope; no pointer events come on this host.
package pointer;

import kotlin.jvm.functions.Function2;

public final class PointerInputLambda implements Function2 {
    private final PointerInputFilter filter;
    private final Function2 block;

    public PointerInputLambda(PointerInputFilter filter, Function2 block, Object continuation) {
        this.filter = filter;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(filter, continuation);
    }
}
