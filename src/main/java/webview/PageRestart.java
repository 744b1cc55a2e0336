/*
 * Holds every argument of one a_2.m call and replays that call when invoked with a composer.
 * State, modifier, flags and clients are passed in the same order they were captured.
 */
package webview;

import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;
import ui.UiModifier;

/** Runs a_2's WebView (m) again with the same arguments. */
public final class PageRestart implements Function2<Object, Object, Object> {
    private final PageState state;
    private final UiModifier modifier;
    private final boolean captureBackPresses;
    private final Navigator navigator;
    private final Function1 onCreated;
    private final Function1 onDispose;
    private final PageClient client;
    private final ChromeClient chromeClient;
    private final Function1 factory;
    /**
     * Both values are kept exactly as given; only invoke adjusts changed.
     */
    private final int changed;
    private final int defaults;

    public PageRestart(PageState state, UiModifier modifier, boolean captureBackPresses, Navigator navigator,
            Function1 onCreated, Function1 onDispose, PageClient client, ChromeClient chromeClient,
            Function1 factory, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.captureBackPresses = captureBackPresses;
        this.navigator = navigator;
        this.onCreated = onCreated;
        this.onDispose = onDispose;
        this.client = client;
        this.chromeClient = chromeClient;
        this.factory = factory;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the changed flags differ from the captured call. Bit 0 is ORed in and the result
        // passed through ComposeIcons.updateChangedFlags; defaults goes through unchanged.
        a_2.m(state, modifier, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, factory,
                (Composer) composer, ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
