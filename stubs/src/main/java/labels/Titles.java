// Stand-in for OneSignal's LOG_LEVEL names: the title of a log level given as ordinal + 1.
package labels;

public final class Titles {
    private static final String[] NAMES = {"NONE", "FATAL", "ERROR", "WARN", "INFO", "DEBUG", "VERBOSE"};

    private Titles() {
    }

    public static String titleFor(int level) {
        return NAMES[level - 1];
    }
}
