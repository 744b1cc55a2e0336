package scanner;

/**
 * A screen that takes the QR code the scanner reads: the current ride (BelleVexActivity), which
 * holds itself where the scanner's result finds it (ServiceLocator.activityRef) and boards its
 * customer when the code is its vehicle's.
 */
public interface ScannerCallback {
}
