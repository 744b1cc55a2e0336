/*
 * Wraps the ChipIconLambda instances as ComposableLambda values once, at class initialisation,
 * each under its own key with false as the second argument.
 */
package app.chip;

public abstract class ChipComposableSingletons {
    public static final runtime.ComposableLambda closeIconContent;
    public static final runtime.ComposableLambda backIconContent;
    public static final runtime.ComposableLambda emptyIconContent;
    public static final runtime.ComposableLambda iconOnlyContent;

    static {
        // closeIconContent wraps variant 0, which composes nothing; the close icon itself comes
        // from iconOnlyContent and the back arrow from emptyIconContent.
        closeIconContent = extensions.ViewExtensions.wrap(-2029529297, false, ChipIconLambda.closeIconLambda);
        backIconContent = extensions.ViewExtensions.wrap(378633286, false, ChipIconLambda.backIconLambda);
        emptyIconContent = extensions.ViewExtensions.wrap(-1472540659, false, ChipIconLambda.emptyIconLambda);
        iconOnlyContent = extensions.ViewExtensions.wrap(-1262689366, false, ChipIconLambda.iconOnlyLambda);
        extensions.ViewExtensions.wrap(100961678, false, ChipIconLambda.disabledLambda);
        extensions.ViewExtensions.wrap(509640051, false, ChipIconLambda.enabledLambda);
    }
}
