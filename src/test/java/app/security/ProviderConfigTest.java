package app.security;

import static org.junit.Assert.assertSame;

import java.security.Provider;

import org.junit.Test;

public class ProviderConfigTest {
    @Test
    public void queryProviderIsTheFallbackElseTheInheritedOne() {
        Provider inherited = new Provider("Inherited", "1", "") {
        };
        Provider fallback = new Provider("Fallback", "1", "") {
        };
        ProviderConfig config = new ProviderConfig(0);
        config.m = inherited;
        assertSame(inherited, config.getQueryProvider());
        config.fallbackProvider = fallback;
        assertSame(fallback, config.getQueryProvider());
    }
}
