// Stand-in for Sentry's config properties-provider contract, which the merged config class
// declares; it asks for no members here.
package contracts;

public interface ConfigContract {
}
