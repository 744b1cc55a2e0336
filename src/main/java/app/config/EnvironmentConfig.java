/*
 * Holds a named configuration whose base URL is derived from an environment and a domain; the
 * constructor rejects null arguments.
 */
package app.config;

import runtime.TypeChecks;

public final class EnvironmentConfig implements AppConfig {
    public final Environment environment;
    public final String name;
    public final String domain;

    public EnvironmentConfig(String name, String domain, Environment environment) {
        TypeChecks.checkNotNull(name, "name");
        TypeChecks.checkNotNull(domain, "domain");
        TypeChecks.checkNotNull(environment, "environment");
        this.name = name;
        this.domain = domain;
        this.environment = environment;
    }

    @Override // app.config.AppConfig
    public String getName() {
        return this.name;
    }

    @Override // app.config.AppConfig
    public String getUrl() {
        Environment env = this.environment;
        if (env == Environment.DEBUG) {
            return "https://training.team-mobile.example";
        }
        return "https://" + env.subdomain + '.' + this.domain;
    }
}
