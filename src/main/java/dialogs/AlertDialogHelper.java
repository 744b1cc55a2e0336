package dialogs;

/**
 * Base of the design system's component defaults (such as the chip's spacing); the defaults are
 * the subclasses' own.
 */
public abstract class AlertDialogHelper {
}
