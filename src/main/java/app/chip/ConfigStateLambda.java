/*
 * A one-argument callback that stores its argument, or a value derived from it, into state, with
 * mode choosing the conversion. Modes 0 and 2 store an Insets, mode 1 a Configuration, mode 3 a Dp
 * built from a Constraints, and any other mode a RowIdResult built from a LayoutCoordinates.
 */
package app.chip;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import layout.LayoutCoordinates;
import app.layout.LayoutUtils;

import android.content.res.Configuration;
import android.content.res.Resources;

import display.Insets;

import kotlin.jvm.functions.Function1;

import geometry.RowIdResult;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import units.Constraints;
import androidx.compose.ui.unit.Dp;

public final class ConfigStateLambda extends Lambda implements Function1 {
    public final int mode;
    public final MutableState state;

    public ConfigStateLambda(MutableState composeFrame, int i) {
        super(1);
        this.mode = i;
        this.state = composeFrame;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Insets insets = (Insets) obj;
                // Modes other than 3 reject a null argument before writing, so state keeps its
                // previous value when the check throws.
                TypeChecks.checkNotNullParameter(insets, "it");
                this.state.setValue(insets);
                break;
            case 1:
                Configuration configuration = (Configuration) obj;
                TypeChecks.checkNotNullParameter(configuration, "it");
                this.state.setValue(configuration);
                break;
            case 2:
                Insets insets2 = (Insets) obj;
                TypeChecks.checkNotNullParameter(insets2, "it");
                this.state.setValue(insets2);
                break;
            case 3:
                long packedValue = ((Constraints) obj).packedValue;
                // The low 32 bits, converted from pixels to dp.
                float f = (int) (packedValue & 4294967295L) / Resources.getSystem().getDisplayMetrics().density;
                this.state.setValue(new Dp(f));
                break;
            default:
                LayoutCoordinates layoutCoords = (LayoutCoordinates) obj;
                TypeChecks.checkNotNullParameter(layoutCoords, "it");
                RowIdResult rowIdResult = new RowIdResult(LayoutUtils.getPositionOffset(layoutCoords));
                this.state.setValue(rowIdResult);
                break;
        }
        return Unit.INSTANCE;
    }
}
