/*
 * Checks getUrl. Production puts an app subdomain on the given domain over https, while DEBUG
 * ignores the domain and returns a fixed training host.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnvironmentConfigTest {

    @Test
    public void theUrlIsTheEnvironmentsSubdomainOfTheDomainExceptInDebug() {
        assertEquals("https://app.padam.example", new EnvironmentConfig("Padam", "padam.example", Environment.PRODUCTION).getUrl());
        assertEquals("https://training.team-mobile.example", new EnvironmentConfig("Padam", "padam.example", Environment.DEBUG).getUrl());
    }
}
