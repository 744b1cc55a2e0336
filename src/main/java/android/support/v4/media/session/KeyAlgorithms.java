/*
 * Maps a numeric parameter-set id to its name string. Any id other than 5 or 6 throws
 * IllegalArgumentException instead of returning null.
 */
package android.support.v4.media.session;

/**
 * Names of the qTESLA parameter sets by their number: 5 is qTESLA-p-I, 6 is qTESLA-p-III.
 */
public final class KeyAlgorithms {
    private KeyAlgorithms() {
    }

    public static String getAlgorithmIdentifier(int algorithmId) {
        switch (algorithmId) {
            case 5:
                return "qTESLA-p-I";
            case 6:
                return "qTESLA-p-III";
            default:
                throw new IllegalArgumentException("unknown security category: " + algorithmId);
        }
    }
}
