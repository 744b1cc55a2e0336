/*
 * Two-argument composable lambdas that re-run one of several composables with captured arguments,
 * chosen by kind. Kinds 0, 2 to 5 and the default each re-invoke their target with the stored
 * changed flags, bit 0 set and passed through updateChangedFlags, plus the stored default flags;
 * they ignore the incoming int. Kind 1 instead checks whether it may skip. Otherwise it builds
 * padding values whose fourth entry comes from Density.toDp and passes them to a stored Function3.
 */
package app.consent;

import app.billing.ActivityNavigator;
import app.fields.TickerController;

import binding.ViewBinder;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.C_2;

import common.ComposeFunctions;

import kotlin.Unit;

import elements.ElementSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import layout.Padding;

import androidx.compose.ui.unit.Density;

import modifiers.Paddings;

import profiles.ProfileCreator;

import runtime.ComposeIcons;
import runtime.Composer;

import screens.PickerScreens;

import ui.UiModifier;

import java.util.List;
import java.util.Map;

public final class ComposeLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * Holds the per-kind list, spec, callback, map or Function3; which constructor ran decides
     * whether it came from the first or second argument.
     */
    public final Object payload;
    public final Object target;
    /**
     * For kind 1 this is the amount converted by toDp rather than a set of flags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores the first argument as payload and the modifier as target, which is how kinds 0 and 2
     * to 4 read them.
     */
    public ComposeLambda(Object obj, UiModifier modifier, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.payload = obj;
        this.target = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Stores the arguments in the opposite order to the first constructor, the first as target;
     * kind 5 and the default read them this way.
     */
    public ComposeLambda(Object obj, Object obj2, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.target = obj;
        this.payload = obj2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 1 only: keeps the Density, the amount for toDp, the content Function3 and the flags
     * used when calling it.
     */
    public ComposeLambda(Density densityScope, int i, Function3 suspendFunction3, int i2) {
        super(2);
        this.kind = 1;
        this.target = densityScope;
        this.changedFlags = i;
        this.payload = suspendFunction3;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The incoming int was read and dropped; only the stored flags, with bit 0 set,
                // reach the call.
                int flags = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                com.stripe.android.financialconnections.features.consent.f_2.f((UiModifier) this.target, (List) this.payload, (Composer) obj, flags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                // Skips when the incoming bits masked by 11 equal 2 and the composer can skip.
                // Values 2 and 6 can skip, but 3 cannot.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the fourth padding value is non-zero, namely toDp of changedFlags. The
                    // Function3 then gets defaultFlags shifted right by 6 and masked to bits 4-6;
                    // for example, 7168 gives 112.
                    Padding f = Paddings.paddingValues(0.0f, 0.0f, 0.0f, ((Density) this.target).toDp(this.changedFlags), 7);
                    ((Function3) this.payload).invoke(f, composer, (this.defaultFlags >> 6) & 112);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                ComposeFunctions.elementContent((ElementSpec) this.payload, (UiModifier) this.target, composer2, flags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                ViewBinder.actionContent((Function0) this.payload, (UiModifier) this.target, composer3, flags3, this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                ViewBinder.pollingContent((C_2) this.payload, (UiModifier) this.target, composer4, flags4, this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags5 = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                // Unlike kinds 0 and 2 to 4, the ProfileCreator comes from target and the Map from
                // payload.
                PickerScreens.mappedContent((ProfileCreator) this.target, (Map) this.payload, composer5, flags5, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int flags6 = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                // Every kind not matched above lands here and reads a TickerController target and
                // a Function0 payload.
                ActivityNavigator.renderController((TickerController) this.target, (Function0) this.payload, (Composer) obj, flags6, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
