/*
 * Supplies a configuration's display name and its base URL.
 */
package app.config;

public interface AppConfig {

    String getName();

    String getUrl();
}
