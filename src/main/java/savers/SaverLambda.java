/*
 * Post-processes the wrapped block's list. An empty list is saved as null, and any other list as a
 * new ArrayList holding the same elements.
 */
package savers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The list saver's save step built in a_2.a0: the wrapped block turns (scope, value) into a list,
 * which is saved as a copy, or as nothing when empty.
 */
public final class SaverLambda implements Function2<Object, Object, Object> {
    private final Function2 block;

    public SaverLambda(Function2 block, int id) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        // The block's result is cast to List, so it must return one; a null would throw at
        // isEmpty.
        List list = (List) block.invoke(scope, value);
        return list.isEmpty() ? null : new ArrayList<>(list);
    }
}
