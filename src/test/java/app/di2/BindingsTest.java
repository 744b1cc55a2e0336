/*
 * Tests small dependency-injection bindings. An EventFactory picks by its index what it returns
 * from the module and supplier. A SwitchProvider returns either its stored key or a lookup's
 * resolved value. A ListenerLambda reads a field from whatever configuration its supplier returns
 * at each call.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import autocomplete.AutocompleteArgs;
import configuration.PaymentConfiguration;
import lookup.ContextLookup;
import modules.AppModule;
import org.junit.Test;
import reporting.AddressLauncherEventReporter;

public class BindingsTest {
    @Test
    public void addressBindingsPassTheReporterAndTheDefaultCountry() {
        AddressLauncherEventReporter reporter = new AddressLauncherEventReporter() {
        };
        assertSame(reporter, new EventFactory(new AppModule(), () -> reporter, 0).get());
        // Index 1 reads the country from the supplied autocomplete arguments, rather than
        // returning the supplier's object itself.
        assertEquals("FR", new EventFactory(new AppModule(), () -> new AutocompleteArgs("FR"), 1).get());
    }

    @Test
    public void switchProviderGivesTheKeyOrTheLookedUpValue() {
        assertEquals("pk_test_1", new SwitchProvider(0, "pk_test_1").get());
        ContextLookup networkType = new ContextLookup(null, 1) {
            @Override
            public Object resolve() {
                return "WIFI";
            }
        };
        assertEquals("WIFI", new SwitchProvider(2, networkType).get());
    }

    @Test
    public void configLambdaReadsTheCurrentConfigEachTime() {
        PaymentConfiguration[] current = {new PaymentConfiguration("pk_1", "acct_1")};
        ListenerLambda key = new ListenerLambda(() -> current[0], 0);
        ListenerLambda account = new ListenerLambda(() -> current[0], 1);
        assertEquals("pk_1", key.invoke());
        assertEquals("acct_1", account.invoke());
        // Replacing the array slot shows nothing is cached between calls. Both lambdas see the new
        // configuration, including its null account.
        current[0] = new PaymentConfiguration("pk_2", null);
        assertEquals("pk_2", key.invoke());
        assertEquals(null, account.invoke());
    }
}
