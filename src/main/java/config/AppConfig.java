/*
 * Holds one static, writable setting that any code can read or replace at run time.
 */
package config;

/**
 * The build's settings that are not constants: the key of the territory the app starts on without
 * asking, empty when the build has none.
 */
public final class AppConfig {
    public static String defaultTerritory = "";

    private AppConfig() {
    }
}
