/*
 * Holds a String and the caller's changed flags, and on invoke() renders that String through one
 * of eleven composable paths chosen by variant. Eight branches forward the text, the Composer and
 * updateChangedFlags of the stored flags with bit 0 set, and ignore the incoming int. Variants 2,
 * 8 and 9 instead test the incoming int to decide whether to skip. They also derive their own flag
 * argument by shifting the stored flags.
 */
package dordevik.panes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import J.a0_2;

import material.TextKt;

import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;

import app.billing.A1_2;
import app.billing.Y2_2;
import app.billing.Z1_2;

import text.TextStyling;

public final class StringContentWrapper extends Lambda implements Function2 {
    // Selects which text composable invoke() renders.
    public final int variant;
    /**
     * Passed unchanged to whichever branch runs. scaffoldTitle below is the same reference.
     */
    public final String text;
    public final int changedFlags;

    public StringContentWrapper(String text, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object state, Object changedFlags) {
        // Same value as this.text, which case 2 reads directly.
        String scaffoldTitle = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) state;
                ((Number) changedFlags).intValue();
                // Bit 0 is set before updateChangedFlags, so 6 becomes 7. Every branch that calls it
                // does the same.
                int i = this.changedFlags | 1;
                a.a_2.o(scaffoldTitle, composer, ComposeIcons.updateChangedFlags(i));
                return unit;
            case 1:
                Composer composer2 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i2 = this.changedFlags | 1;
                Ic.l_2.g(scaffoldTitle, composer2, ComposeIcons.updateChangedFlags(i2));
                return unit;
            case 2:
                Composer composer3 = (Composer) state;
                // 11 covers bits 0, 1 and 3. When only bit 1 of them is set and getSkipping() returns
                // true, skipToGroupEnd() runs instead of the text.
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Each group around a consume() lookup is closed by endGroup(false) straight after,
                    // before the looked-up value is used.
                    composer3.startReplaceableGroup(1649734758);
                    // This looked-up theme supplies the typography through its f field.
                    c7.d_2 theme = (c7.d_2) composer3.consume(c7.g.d);
                    composer3.endGroup(false);
                    TextStyling typography = theme.f;
                    composer3.startReplaceableGroup(-2124194779);
                    // The text colour is read from field i of this looked-up value.
                    c7.b_2 extraColors = (c7.b_2) composer3.consume(c7.g.e);
                    composer3.endGroup(false);
                    long color = extraColors.i;
                    // The stored flags, shifted right by 9 and masked with 14, become the flags
                    // argument. For example, changedFlags = 1024 gives 2, and 512 gives 1 & 14 =
                    // 0.
                    TextKt.Text(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer3, (this.changedFlags >> 9) & 14, 0, 65530);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i3 = this.changedFlags | 1;
                com.stripe.android.financialconnections.features.networkinglinksignup.c_2.g(scaffoldTitle, composer4, ComposeIcons.updateChangedFlags(i3));
                return unit;
            case 4:
                Composer composer5 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i4 = this.changedFlags | 1;
                m0.c_2.e(scaffoldTitle, composer5, ComposeIcons.updateChangedFlags(i4));
                return unit;
            case 5:
                Composer composer6 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i5 = this.changedFlags | 1;
                m0.c_2.f(scaffoldTitle, composer6, ComposeIcons.updateChangedFlags(i5));
                return unit;
            case 6:
                Composer composer7 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i6 = this.changedFlags | 1;
                a0_2.i(scaffoldTitle, composer7, ComposeIcons.updateChangedFlags(i6));
                return unit;
            case 7:
                Composer composer8 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i7 = this.changedFlags | 1;
                a0_2.k(scaffoldTitle, composer8, ComposeIcons.updateChangedFlags(i7));
                return unit;
            case 8:
                Composer composer9 = (Composer) state;
                // Same skip test as case 2. An incoming 2 or 6 can skip, while 3 cannot.
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ComposeScope composeScope = ComposeIcons.INSTANCE;
                    // The flags are (changedFlags >> 3) & 14. So 48 gives 6, and 8 gives 0.
                    A1_2.b(scaffoldTitle, null, composer9, (this.changedFlags >> 3) & 14, 2);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) state;
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ComposeScope composeScope2 = ComposeIcons.INSTANCE;
                    // Same pattern with a shift of 6. 384 gives 6, and 64 gives 0.
                    Y2_2.a(scaffoldTitle, null, composer10, (this.changedFlags >> 6) & 14, 2);
                }
                return unit;
            // Reached for variant 10 and above, or any negative value.
            default:
                Composer composer11 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i8 = this.changedFlags | 1;
                Z1_2.h(scaffoldTitle, composer11, ComposeIcons.updateChangedFlags(i8));
                return unit;
        }
    }
}
