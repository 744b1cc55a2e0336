/*
 * Holds a named configuration with a fixed URL given at construction; both values are checked for
 * null and then returned unchanged.
 */
package app.config;

import runtime.TypeChecks;

public final class UrlConfig implements AppConfig {
    public final String name;
    public final String url;

    public UrlConfig(String name, String url) {
        TypeChecks.checkNotNull(name, "name");
        TypeChecks.checkNotNull(url, "url");
        this.name = name;
        this.url = url;
    }

    @Override // app.config.AppConfig
    public String getName() {
        return this.name;
    }

    @Override // app.config.AppConfig
    public String getUrl() {
        return this.url;
    }
}
