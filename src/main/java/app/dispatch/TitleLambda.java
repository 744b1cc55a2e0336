/*
 * Two shared two-argument bodies wrapped by ComposableCache. Kind 0 shows a resource string as
 * text; the other kind draws a button from a text resource with two no-op callbacks. Both skip
 * when the flags masked with 11 equal 2 and the composer is skipping, and both return Unit.
 */
package app.dispatch;

import android.support.v4.media.session.ButtonLabelCompose;

import kotlin.jvm.internal.Lambda;

import billing.StringResources;

import kotlin.jvm.functions.Function2;

import com.stripe.android.financialconnections.ui.TextResource;

import runtime.Composer;

import kotlin.Unit;

import widgets.TextComposables;

public final class TitleLambda extends Lambda implements Function2 {
    public static final TitleLambda titleLambda = new TitleLambda(2, 0);
    public static final TitleLambda sectionLambda = new TitleLambda(2, 1);
    public final int kind;

    public TitleLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.kind) {
            case 0:
                Composer composeCacheHolder = (Composer) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composeCacheHolder.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2131887225, composeCacheHolder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder, 0, 0, 131070);
                } else {
                    composeCacheHolder.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composeCacheHolder2 = (Composer) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composeCacheHolder2.getSkipping()) {
                    // Both callbacks are UnitLambda instances, whose invoke does nothing and
                    // returns Unit.
                    ButtonLabelCompose.Button(new TextResource(2131887223), UnitLambda.unitNoOp, UnitLambda.unitNoOpAlt, composeCacheHolder2, 440);
                } else {
                    composeCacheHolder2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
