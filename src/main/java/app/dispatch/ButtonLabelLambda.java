/*
 * Supplies the text content for button slots as a three-argument function. The caller passes a
 * button scope, the composer and a change-flag integer, and `kind`, fixed at construction, picks
 * one of six bodies. Kinds 0, 1, 2, 4 and the default all draw `label` with TextComposables.Text;
 * they differ only in which 3-bit slice of `flags` they forward as that call's changed flags. Kind
 * 3 instead chooses between ButtonIcons.placeholder and ButtonIcons.label, depending on whether
 * `label` is null. Each body either composes or, when the composer may skip, calls skipToGroupEnd,
 * and every path returns Unit.INSTANCE.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import buttons.ButtonIcons;

import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposeIcons;
import runtime.ComposeScope;

import kotlin.Unit;

import layout.ButtonScope;

import widgets.TextComposables;

/**
 * All fields are final and set once in the constructor, so one instance renders the same label
 * with the same flag slice on every call.
 */
public final class ButtonLabelLambda extends Lambda implements Function3 {
    /**
     * Selects the switch branch in invoke; any value other than 0 to 4 falls through to the
     * default branch.
     */
    public final int kind;
    public final String label;
    /**
     * Packed changed bits from the enclosing call; each kind shifts them and masks with 14 to
     * extract a different 3-bit group for the child composable.
     */
    public final int flags;

    public ButtonLabelLambda(String label, int flags, int kind) {
        // Arity 3 matches the three arguments that invoke receives.
        super(3);
        this.kind = kind;
        this.label = label;
        this.flags = flags;
    }

    /**
     * The arguments are cast unchecked: value must be a ButtonScope, value2 a Composer and value3
     * a Number, or a ClassCastException is thrown before anything is composed.
     */
    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        switch (this.kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) value;
                Composer composeCacheHolder = (Composer) value2;
                int intValue = ((Number) value3).intValue();
                // Throws if the receiver scope is null, before any composition happens.
                TypeChecks.checkNotNullParameter(buttonScope, "$this$DordeVikButton");
                // The body is skipped only when the flags masked with 81 equal exactly 16 and the
                // composer is skipping; flags 16 give 16 & 81 = 16 and may skip, while 17 gives 17
                // and always composes.
                if ((intValue & 81) != 16 || !composeCacheHolder.getSkipping()) {
                    ComposeScope composeScope = ComposeIcons.INSTANCE;
                    // `i >> 15 & 14` moves bits 16 to 18 of flags down to bits 1 to 3; with flags
                    // = 65536 this gives 65536 >> 15 = 2, then 2 & 14 = 2, which becomes the text
                    // call's changed flags.
                    TextComposables.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder, i >> 15 & 14, 0, 131070);
                } else {
                    // Skipping leaves the group's earlier content in place instead of composing it
                    // again.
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
                    // Same as kind 0, but it takes bits 4 to 6; flags = 32 gives 32 >> 3 = 4, then
                    // 4 & 14 = 4.
                    TextComposables.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder2, i >> 3 & 14, 0, 131070);
                } else {
                    composeCacheHolder2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) value;
                Composer composeCacheHolder3 = (Composer) value2;
                int intValue3 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope3, "$this$DordeVikButton");
                if ((intValue3 & 81) != 16 || !composeCacheHolder3.getSkipping()) {
                    ComposeScope composeScope3 = ComposeIcons.INSTANCE;
                    // Takes bits 1 to 3 with no shift; flags = 6 gives 6 & 14 = 6.
                    TextComposables.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder3, i & 14, 0, 131070);
                } else {
                    composeCacheHolder3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ButtonScope buttonScope4 = (ButtonScope) value;
                Composer composeCacheHolder4 = (Composer) value2;
                int intValue4 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope4, "$this$Button");
                // When the low change bits are empty, the composer is asked whether the scope
                // changed, and 4 or 2 is OR-ed in so the skip test below sees a definite value.
                if ((intValue4 & 14) == 0) {
                    intValue4 |= composeCacheHolder4.changed(buttonScope4) ? 4 : 2;
                }
                // Uses mask 91 and target 18 instead of 81 and 16 because the scope bits now take
                // part; intValue4 = 18 gives 18 & 91 = 18 and may skip.
                if ((intValue4 & 91) != 18 || !composeCacheHolder4.getSkipping()) {
                    ComposeScope composeScope4 = ComposeIcons.INSTANCE;
                    String str = this.label;
                    // A null label shows a placeholder instead of text; the two branches use
                    // different replaceable-group keys so their slot contents are kept apart.
                    if (str == null) {
                        composeCacheHolder4.startReplaceableGroup(6618738);
                        ButtonIcons.placeholder(buttonScope4, composeCacheHolder4, intValue4 & 14);
                        composeCacheHolder4.endReplaceableGroup();
                    } else {
                        composeCacheHolder4.startReplaceableGroup(6618808);
                        // Moves bits 1 to 3 of flags up to bits 4 to 6 (mask 112) and keeps the
                        // scope bits 1 to 3 of intValue4; flags = 2 and intValue4 = 4 give 16 | 4
                        // = 20.
                        ButtonIcons.label(buttonScope4, str, composeCacheHolder4, (i << 3) & 112 | (intValue4 & 14));
                        composeCacheHolder4.endReplaceableGroup();
                    }
                } else {
                    composeCacheHolder4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ButtonScope buttonScope5 = (ButtonScope) value;
                Composer composeCacheHolder5 = (Composer) value2;
                int intValue5 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((intValue5 & 81) != 16 || !composeCacheHolder5.getSkipping()) {
                    ComposeScope composeScope5 = ComposeIcons.INSTANCE;
                    // Takes bits 10 to 12; flags = 1024 gives 1024 >> 9 = 2, then 2 & 14 = 2.
                    TextComposables.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder5, i >> 9 & 14, 0, 131070);
                } else {
                    composeCacheHolder5.skipToGroupEnd();
                }
                return unit;
            default:
                ButtonScope buttonScope6 = (ButtonScope) value;
                Composer composeCacheHolder6 = (Composer) value2;
                int intValue6 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((intValue6 & 81) != 16 || !composeCacheHolder6.getSkipping()) {
                    ComposeScope composeScope6 = ComposeIcons.INSTANCE;
                    // Takes bits 13 to 15; flags = 8192 gives 8192 >> 12 = 2.
                    TextComposables.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder6, i >> 12 & 14, 0, 131070);
                } else {
                    composeCacheHolder6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
