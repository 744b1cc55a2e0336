// Stand-in for the lambda Stripe Financial Connections' consent content remembers around its
// onClickableTextClick: it hands the tag of the clicked link on to it, whatever its kind.
package app.api2;

import kotlin.jvm.functions.Function1;

public final class ActionForwarder implements Function1<Object, Object> {
    private final Function1 target;

    public ActionForwarder(int kind, Function1 target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object tag) {
        return target.invoke(tag);
    }
}
