package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import app.inject.ContextProvider;
import app.rating.RideRatingForm;

import configuration.PaymentConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentConfigProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContextProvider appProvider = () -> app;

    @After
    public void forgetConfiguration() {
        PaymentConfiguration.instance = null;
    }

    private void save(String publishableKey, String accountId) {
        app.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", publishableKey).putString("key_account_id", accountId).commit();
    }

    @Test
    public void savedKeysAreRestoredOnceAndKept() {
        save("pk_test_1", null);
        PaymentConfigProvider provider = new PaymentConfigProvider(new RideRatingForm(), appProvider, 0);
        PaymentConfiguration restored = (PaymentConfiguration) provider.get();
        assertEquals("pk_test_1", restored.publishableKey);
        assertNull(restored.stripeAccountId);
        save("pk_test_2", "acct_2");
        assertSame(restored, provider.get());
    }

    @Test(expected = IllegalStateException.class)
    public void withoutSavedKeysThereIsNoConfiguration() {
        save(null, "acct_1");
        new PaymentConfigProvider(new RideRatingForm(), appProvider, 0).get();
    }

    @Test
    public void anyOtherKindGivesTheApplication() {
        assertSame(app, new PaymentConfigProvider(new RideRatingForm(), appProvider, 5).get());
    }
}
