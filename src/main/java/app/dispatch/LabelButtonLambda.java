/*
 * Text content for button slots, selected by kind. Kinds 0 and 1 both show `label` exactly as
 * given. Any other kind shows `label`, or a string looked up from resources when `label` is null.
 * Each body checks that the receiver scope is not null, composes unless the flags and the composer
 * allow skipping, and returns Unit.INSTANCE.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import billing.StringResources;

import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposeIcons;
import runtime.ComposeScope;

import kotlin.Unit;

import layout.ButtonScope;

import widgets.TextComposables;

public final class LabelButtonLambda extends Lambda implements Function3 {
    public final int kind;
    /**
     * May be null; only the default branch substitutes a resource string, while the other kinds
     * hand it straight to Text.
     */
    public final String label;

    public LabelButtonLambda(String label, int kind) {
        super(3);
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) value;
                Composer composeCacheHolder = (Composer) value2;
                int intValue = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope, "$this$DordeVikButton");
                // Composes unless the flags masked with 81 equal 16 and the composer is skipping;
                // flags 0 give 0 and always compose.
                if ((intValue & 81) != 16 || !composeCacheHolder.getSkipping()) {
                    ComposeScope composeScope = ComposeIcons.INSTANCE;
                    // The changed flags are 0, so the text call gets no change information from
                    // the caller.
                    TextComposables.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder, 0, 0, 131070);
                } else {
                    composeCacheHolder.skipToGroupEnd();
                }
                return unit;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) value;
                Composer composeCacheHolder2 = (Composer) value2;
                int intValue2 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope2, "$this$DordeVikButton");
                if ((intValue2 & 81) != 16 || !composeCacheHolder2.getSkipping()) {
                    ComposeScope composeScope2 = ComposeIcons.INSTANCE;
                    TextComposables.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder2, 0, 0, 131070);
                } else {
                    composeCacheHolder2.skipToGroupEnd();
                }
                return unit;
            default:
                ButtonScope buttonScope3 = (ButtonScope) value;
                Composer composeCacheHolder3 = (Composer) value2;
                int intValue3 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope3, "$this$DordeVikButton");
                if ((intValue3 & 81) != 16 || !composeCacheHolder3.getSkipping()) {
                    String str = this.label;
                    // The resource lookup happens only for a null label, and only on the path that
                    // is not skipped.
                    if (str == null) {
                        str = StringResources.stringResource(2131887307, composeCacheHolder3);
                    }
                    TextComposables.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder3, 0, 0, 131070);
                } else {
                    composeCacheHolder3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
