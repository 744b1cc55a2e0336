// Stand-in for Compose's BringIntoViewRequester modifier of a scrolled text field: the element
// asking to scroll, along the spec in the scope, with the latest handler of a request.
package scroll;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.UiModifier;

public final class ScrollRequester extends UiModifier.Element {
    public Function2 onRequest;

    public ScrollRequester(Object spec, CoroutineScope scope) {
        super("scrollRequester", spec, scope);
    }
}
