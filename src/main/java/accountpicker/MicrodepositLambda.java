/*
 * Two-argument composable wrapper that stores the arguments of one composable call and replays
 * them on invoke. The kind fixed by each constructor chooses between a multi-select account list,
 * a text input section, a screen-state section and a microdeposit section. Each branch receives
 * the composer given to invoke and flags derived from the stored changed value.
 */
package accountpicker;

import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

import java.util.List;
import java.util.Set;

public final class MicrodepositLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The list constructor sets 0, the text constructor 1, the screen-state constructor 2 and the
     * microdeposit constructor 3; the switch sends any value above 2 to the microdeposit branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Holds a one-argument callback for kinds 0 and 1 but a no-argument action for kinds 2 and 3,
     * so each branch casts it to the type that its constructor stored.
     */
    public final kotlin.Function callback;
    public final kotlin.jvm.functions.Function0 action;
    public final boolean enabled;
    public final int changed;

    public MicrodepositLambda(int i, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 listCallback1, List list, Set set, boolean z) {
        super(2);
        this.kind = 0;
        this.target = list;
        this.extra = set;
        this.callback = listCallback1;
        this.action = action;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the stored flags before they go through updateChangedFlags: a
        // changed value of 4 is passed in as 5.
        int flags = runtime.ComposeIcons.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                // The stored callback and action must be instances of Qb.c_2 and Qb.a_2, or these
                // casts throw.
                app.shared.helpers.DialogUtils.MultiSelectAccountList((List) this.target, (Set) this.extra, (Qb.c_2) this.callback, (Qb.a_2) this.action, this.enabled, composer, flags);
                break;
            case 1:
                G1.ViewBinder.textInputSection((F0.TextValue) this.target, (kotlin.jvm.functions.Function1) this.callback, this.action, (kotlin.jvm.functions.Function0) this.extra, this.enabled, composer, flags);
                break;
            case 2:
                // Here extra holds the two-argument callback and callback holds the second action,
                // the reverse of their roles in kind 1.
                G1.ViewBinder.stateContent((E2.ScreenState) this.target, (kotlin.jvm.functions.Function2) this.extra, this.action, (kotlin.jvm.functions.Function0) this.callback, this.enabled, composer, flags);
                break;
            default:
                // This target takes enabled before the actions, so the argument order differs from
                // the other branches.
                G1.ViewBinder.microdepositSection((LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod) this.target, (String) this.extra, this.enabled, this.action, (kotlin.jvm.functions.Function0) this.callback, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fills the slots for kind 2; errorCallback goes to extra and action2 to callback.
     */
    public MicrodepositLambda(E2.ScreenState screenState, kotlin.jvm.functions.Function2 errorCallback, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, boolean z, int i) {
        super(2);
        this.kind = 2;
        this.target = screenState;
        this.extra = errorCallback;
        this.action = action;
        this.callback = action2;
        this.enabled = z;
        this.changed = i;
    }

    /**
     * Fills the slots for kind 1; the one-argument callback goes to callback and action2 to extra.
     */
    public MicrodepositLambda(F0.TextValue textValue, kotlin.jvm.functions.Function1 listCallback1, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, boolean z, int i) {
        super(2);
        this.kind = 1;
        this.target = textValue;
        this.callback = listCallback1;
        this.action = action;
        this.extra = action2;
        this.enabled = z;
        this.changed = i;
    }

    public MicrodepositLambda(LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod linkAccountSessionPaymentAccount$MicrodepositVerificationMethod, String str, boolean z, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, int i) {
        super(2);
        this.kind = 3;
        this.target = linkAccountSessionPaymentAccount$MicrodepositVerificationMethod;
        this.extra = str;
        this.enabled = z;
        this.action = action;
        this.callback = action2;
        this.changed = i;
    }
}
