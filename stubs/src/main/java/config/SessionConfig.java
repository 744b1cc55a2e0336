// Stand-in for the session configuration that Stripe's Dagger component holds.
package config;

public class SessionConfig {
}
