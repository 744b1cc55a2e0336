/*
 * Publishes a color palette, sizing and typography to composable content through composition
 * locals, and reads them back to build borders. ProvideTheme fills in any parameter the caller
 * left to its default, picking dark or light colors from the system theme. It then provides those
 * three values plus an inspection-mode flag and runs the content inside them. currentColors and
 * currentSizing, and through them borderStroke and cornerRadius, see the provided values only when
 * called inside such content. The remaining methods work on a Context or a color value and do not
 * touch composition state.
 */
package ui.theme;

import scroll.ThemeRestart;

import app.core.ComposeIcons;
import app.core.Composer;
import core.LocalKey;
import core.Location2;
import core.RecomposeScope;

import app.util.ViewExtensions;

import dispatch.ThemeContent;

import sampling.InspectionModeLocal;

import system.ThemeQueries;

import androidx.compose.ui.platform.i0_2;

import graphics.ColorConverter;
import graphics.SolidColorBrush;
import graphics.StandardColors;

import java.util.Locale;

import border.BorderStroke;

import android.content.Context;
import android.os.Build;

import checks.TypeChecks;

import contrast.ContrastCalculator;

import functions.ErrorCallback;

import outcome.FailureResult;

import result.Checks;

public abstract class ThemeHelper {
    public static final LocalKey LocalColorPalette;
    public static final LocalKey LocalShapes;
    public static final LocalKey LocalSizing;

    static {
        // Each key is built from its own factory; the key named LocalShapes gets the typography
        // factory, and ProvideTheme provides the StripeTypography under it.
        RetryTimer retryTimer = RetryTimer.colorsFactory;
        LocalColorPalette = new LocalKey(retryTimer);
        RetryTimer retryTimer2 = RetryTimer.sizingFactory;
        LocalSizing = new LocalKey(retryTimer2);
        RetryTimer retryTimer3 = RetryTimer.typographyFactory;
        LocalShapes = new LocalKey(retryTimer3);
    }

    /**
     * Parameters follow the Compose calling scheme. i holds the caller's change flags, three bits
     * per parameter starting at bit 1; bit 0 set lets the defaults block be skipped unless the
     * composer reports defaults invalid. i2 has bit 1, 2, 4 or 8 set when the colors, sizing,
     * typography or content argument should take its default.
     */
    public static final void ProvideTheme(BookingCancelledViewHolder bookingCancelledViewHolder, SearchPoint searchPoint, StripeTypography stripeTypography, ErrorCallback content, Composer composer, int i, int i2) {
        Object z;
        TypeChecks.checkParameterNotNull(content, "content");
        composer.startRestartGroup(1508960192);
        // change flags for each parameter, kept apart from the caller's flags in i
        int i3 = i2 & 1;
        int dirty;
        // For each parameter the caller did not already flag, its three-bit slot records 4
        // (changed) or 2 (same), and a defaulted parameter counts as same. The later slots use the
        // same values shifted by 3: 32/16, 256/128 and 2048/1024.
        if ((i & 14) == 0) {
            dirty = i | ((i3 == 0 && composer.changed(bookingCancelledViewHolder)) ? 4 : 2);
        } else {
            dirty = i;
        }
        int i4 = i2 & 2;
        if ((i & 112) == 0) {
            dirty |= (i4 == 0 && composer.changed(searchPoint)) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if ((i & 896) == 0) {
            dirty |= (i5 == 0 && composer.changed(stripeTypography)) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 7168) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Skips only when every slot reads as unchanged and bit 0 is clear. With all four
        // unchanged, dirty is 2 | 16 | 128 | 1024 = 1170 and masking with 5851 leaves 1170, so the
        // body is skipped. A changed content sets 2048 instead of 1024, which masks to 146, so the
        // body runs.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are resolved on first entry or when the composer marks them invalid;
            // otherwise the defaults group is skipped and the earlier choices stand. Either way a
            // defaulted parameter's slot is cleared, because -15, -113 and -897 are the
            // complements of 14, 112 and 896.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if (i3 != 0) {
                    // Starts from the dark palette and switches to the light one when the system
                    // theme is not dark.
                    bookingCancelledViewHolder = BookingRatingClickListener.darkColors;
                    if (!ThemeQueries.isDarkTheme(composer)) {
                        bookingCancelledViewHolder = BookingRatingClickListener.lightColors;
                    }
                    dirty &= -15;
                }
                if (i4 != 0) {
                    searchPoint = BookingRatingClickListener.defaultSizing;
                    dirty &= -113;
                }
                if (i5 != 0) {
                    stripeTypography = BookingRatingClickListener.defaultTypography;
                    dirty &= -897;
                }
            } else {
                composer.skipToGroupEnd();
                if (i3 != 0) {
                    dirty &= -15;
                }
                if (i4 != 0) {
                    dirty &= -113;
                }
                if (i5 != 0) {
                    dirty &= -897;
                }
            }
            StripeTypography stripeTypography2 = stripeTypography;
            SearchPoint searchPoint2 = searchPoint;
            BookingCancelledViewHolder bookingCancelledViewHolder2 = bookingCancelledViewHolder;
            composer.endDefaults();
            boolean z2 = true;
            // Detects a Robolectric run by comparing the lower-cased build fingerprint with
            // "robolectric"; Locale.ROOT keeps the lower-casing independent of the device
            // language.
            try {
                String FINGERPRINT = Build.FINGERPRINT;
                TypeChecks.checkExpressionNotNull(FINGERPRINT, "FINGERPRINT");
                String lowerCase = FINGERPRINT.toLowerCase(Locale.ROOT);
                TypeChecks.checkExpressionNotNull(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                z = TypeChecks.areEqual(lowerCase, "robolectric");
            } catch (Throwable th) {
                // A throwable becomes a failure result, and the instanceof check below turns that
                // into false.
                z = Checks.createFailure(th);
            }
            Boolean bool = Boolean.FALSE;
            if (z instanceof FailureResult) {
                z = bool;
            }
            boolean booleanValue = ((Boolean) z).booleanValue();
            InspectionModeLocal inspectionModeLocal = i0_2.a;
            // Inspection mode stays on if an outer scope already set it or the Robolectric check
            // matched, and is off only when both are false.
            if (!((Boolean) composer.consume(inspectionModeLocal)).booleanValue() && !booleanValue) {
                z2 = false;
            }
            // The content lambda is remembered under a fixed key and gets the resolved values and
            // dirty flags through ThemeContent. The resolved values are also written back to the
            // parameters so the restart block below captures them.
            ComposeIcons.provideValues(new Location2[]{LocalColorPalette.provides(bookingCancelledViewHolder2), LocalSizing.provides(searchPoint2), LocalShapes.provides(stripeTypography2), inspectionModeLocal.provides(Boolean.valueOf(z2))}, ViewExtensions.rememberComposableLambda(composer, -289952640, new ThemeContent(bookingCancelledViewHolder2, stripeTypography2, dirty, searchPoint2, content)), composer, 56);
            stripeTypography = stripeTypography2;
            searchPoint = searchPoint2;
            bookingCancelledViewHolder = bookingCancelledViewHolder2;
        }
        // When the composer returns a scope, a ThemeRestart is stored with the current arguments
        // and the original i and i2. After a skipped body those arguments are the ones first
        // passed in.
        RecomposeScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateBlock = new ThemeRestart(bookingCancelledViewHolder, searchPoint, stripeTypography, content, i, i2, 5);
        }
    }

    public static final BorderStroke borderStroke(int i, Composer composer, boolean z) {
        // The width comes from cornerRadius with only the bits of i under 14 and 112 forwarded.
        // The color is the palette accent when z is true and componentBorder otherwise.
        float cornerRadius = cornerRadius(i & 112 | i & 14, composer, z);
        long f;
        if (z) {
            // Each branch opens a replaceable group under its own key, and end(false) closes
            // whichever one opened, so the composer keeps the two branches' slots apart; start and
            // end must stay paired.
            composer.startReplaceableGroup(-126997926);
            f = currentColors(composer).palette.getAccent();
        } else {
            composer.startReplaceableGroup(-126997900);
            f = currentColors(composer).componentBorder;
        }
        composer.end(false);
        return new BorderStroke(cornerRadius, new SolidColorBrush(f));
    }

    /**
     * Returns selectedBorderWidth from the current sizing when z is true and borderWidth
     * otherwise, each read inside its own replaceable group.
     */
    public static final float cornerRadius(int i, Composer composer, boolean z) {
        float f;
        if (z) {
            composer.startReplaceableGroup(439809906);
            f = currentSizing(composer).selectedBorderWidth;
        } else {
            composer.startReplaceableGroup(439809945);
            f = currentSizing(composer).borderWidth;
        }
        composer.end(false);
        return f;
    }

    /**
     * Reads the palette from the nearest provider of LocalColorPalette. The cast holds as long as
     * only BookingCancelledViewHolder values are provided under that key.
     */
    public static final BookingCancelledViewHolder currentColors(Composer composer) {
        return (BookingCancelledViewHolder) composer.consume(LocalColorPalette);
    }

    public static final SearchPoint currentSizing(Composer composer) {
        return (SearchPoint) composer.consume(LocalSizing);
    }

    /**
     * Multiplies by the display density; for example, 8 dp at density 2.0 gives 16.0 px.
     */
    public static final float dpToPx(Context context, float f) {
        TypeChecks.checkParameterNotNull(context, "$this$convertDpToPx");
        return context.getResources().getDisplayMetrics().density * f;
    }

    public static final boolean isDarkMode(Context context) {
        TypeChecks.checkParameterNotNull(context, "<this>");
        // Masks uiMode with 48 to keep only the night-mode bits and compares the result with 32,
        // the night-yes value, so an undefined night mode counts as not dark.
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    // compares the color's contrast against the two reference colors
    public static final boolean isLightColor(long j) {
        int argb = ColorConverter.toArgb(j);
        int stable = StandardColors.stable;
        double contrastToBlack = ContrastCalculator.contrastRatio(argb, ColorConverter.toArgb(StandardColors.black));
        double contrastToWhite = ContrastCalculator.contrastRatio(ColorConverter.toArgb(j), ColorConverter.toArgb(StandardColors.white));
        // A color is light only if its contrast with white is at most 2.2 and its contrast with
        // black is higher. At 1.5 to white and 14 to black it is light; at 3.0 to white it is not,
        // whatever its contrast with black.
        return !(contrastToWhite > 2.2d) && contrastToBlack > contrastToWhite;
    }

    public static final int resolveColorInt(TouchListener touchListener, Context context) {
        TypeChecks.checkParameterNotNull(touchListener, "<this>");
        TypeChecks.checkParameterNotNull(context, "context");
        // Picks the dark variant when the Context's configuration is in night mode and the light
        // one otherwise, and returns its color as an ARGB int.
        return ColorConverter.toArgb((isDarkMode(context) ? touchListener.dark : touchListener.light).color);
    }
}
