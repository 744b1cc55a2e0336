/*
 * Lists the server environments, each fixed to the subdomain string it was declared with, such as
 * "app" for PRODUCTION.
 */
package app.config;

/**
 * A server environment; its subdomain prefixes the domain of an EnvironmentConfig's URL. DEBUG
 * points at the training server instead.
 */
public enum Environment {
    PRODUCTION("app"),
    DEBUG("training");

    public final String subdomain;

    Environment(String subdomain) {
        this.subdomain = subdomain;
    }
}
