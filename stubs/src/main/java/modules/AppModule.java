// Stand-in for the Stripe address element's Dagger module, whose bindings the generated factories
// call on it.
package modules;

public class AppModule {
}
