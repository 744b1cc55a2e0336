/*
 * Each call launches one coroutine block on scope, built around sheetState and chosen by
 * switchIndex; every branch passes the same Launcher.launch arguments. Cases 0, 1 and the default
 * launch unconditionally. Cases 2 to 5 first ask the swipeable state's confirmStateChange whether
 * the target sheet value is allowed, and launch only if it returns true. Cases 0, 1, 2 and the
 * default return Unit, while cases 3, 4 and 5 return Boolean.TRUE whether or not anything was
 * launched.
 */
package app.consent;

import kotlin.Unit;

import material.DiscountProfile;
import material.DiscountType;
import material.Fare;
import material.HalfExpandBlock;
import material.SheetState;
import material.SheetValue;

import scopes.Launcher;
import kotlinx.coroutines.CoroutineScope;

import partner.PartnerBlock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Sheet action blocks launched on the given scope.
public final class SheetActionLambda extends Lambda implements Function0 {
    public final int switchIndex;
    public final SheetState sheetState;
    public final CoroutineScope scope;

    /**
     * Both constructors fill the same fields and differ only in parameter order.
     */
    public SheetActionLambda(SheetState sheetState, CoroutineScope scope, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    public SheetActionLambda(CoroutineScope scope, SheetState sheetState, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0: {
                OpenBlock openBlock = new OpenBlock(sheetState, null);
                Launcher.launch(scope, null, 0, openBlock, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CollapseBlock collapseBlock = new CollapseBlock(sheetState, null);
                Launcher.launch(scope, null, 0, collapseBlock, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                SheetState sheetState = this.sheetState;
                // Launches the Fare block only if a move to Hidden is confirmed; on refusal
                // nothing is launched.
                if ((Boolean) sheetState.swipeableState.confirmStateChange.invoke(SheetValue.Hidden)) {
                    Fare fare = new Fare(sheetState, null);
                    Launcher.launch(scope, null, 0, fare, 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SheetState sheetState = this.sheetState;
                if ((Boolean) sheetState.swipeableState.confirmStateChange.invoke(SheetValue.Hidden)) {
                    DiscountType discountType = new DiscountType(sheetState, null);
                    Launcher.launch(scope, null, 0, discountType, 3);
                }
                // TRUE is returned even when the Hidden change was refused.
                return Boolean.TRUE;
            }
            case 4: {
                SheetState sheetState = this.sheetState;
                // Same check, against Expanded, before launching the DiscountProfile block.
                if ((Boolean) sheetState.swipeableState.confirmStateChange.invoke(SheetValue.Expanded)) {
                    DiscountProfile discountProfile = new DiscountProfile(sheetState, null);
                    Launcher.launch(scope, null, 0, discountProfile, 3);
                }
                return Boolean.TRUE;
            }
            case 5: {
                SheetState sheetState = this.sheetState;
                // Same check, against HalfExpanded, before launching the HalfExpandBlock.
                if ((Boolean) sheetState.swipeableState.confirmStateChange.invoke(SheetValue.HalfExpanded)) {
                    HalfExpandBlock halfExpanded = new HalfExpandBlock(sheetState, null);
                    Launcher.launch(scope, null, 0, halfExpanded, 3);
                }
                return Boolean.TRUE;
            }
            // Any index other than 0 to 5 lands here and launches the PartnerBlock without a
            // check.
            default: {
                PartnerBlock partnerBlock = new PartnerBlock(sheetState, null);
                Launcher.launch(scope, null, 0, partnerBlock, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
