/*
 * Compose content for a button that shows one string resource as Text. invoke adapts the three
 * untyped Function3 arguments to the typed content method.
 */
package manualentry;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import layout.ButtonScope;

import material.TextKt;

import billing.StringResources;

import runtime.Composer;

public final class ManualEntryButtonLambda extends Lambda implements Function3 {
    public static final ManualEntryButtonLambda INSTANCE = new ManualEntryButtonLambda(3);

    public ManualEntryButtonLambda(int arity) {
        super(arity);
    }

    public final void content(ButtonScope $this$DordeVikButton, Composer $composer, int changed) {
        // When the changed bits masked with 81 equal 16 and the composer allows skipping, the
        // previous output is kept and nothing is composed again.
        if ((changed & 81) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextKt.Text(StringResources.stringResource(2131887319, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        this.content((ButtonScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
