/*
 * Robolectric tests for platform helpers on a_2. They cover a marker icon fetched through a
 * DescriptorFactoryProxy held in the static a_2.o, surrounding-text extras written to EditorInfo,
 * an emoji font config found through the package manager, an asynchronous Handler, and theme
 * lookups with fallbacks. The binder tests put a proxy over a local Binder into a_2.o, and its
 * onTransact plays the remote side. tearDown clears a_2.o so no test sees another test's proxy.
 */
package io.sentry.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mapmodel.MarkerIcon;
import mapsinternal.DescriptorFactoryProxy;
import remote.RemoteCallException;
import wrappers.ObjectWrapperStub;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    /**
     * Interface token the fake Binder checks with enforceInterface, which throws if the proxy
     * wrote a different descriptor first.
     */
    private static final String FACTORY = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    @After
    public void tearDown() {
        a_2.o = null;
    }

    @Test
    public void markerIconComesFromTheDescriptorFactoryBinder() {
        // A one-element array lets the anonymous Binder record what it was asked from inside its
        // callback.
        int[] asked = new int[1];
        Binder wrapper = new ObjectWrapperStub() {
        };
        a_2.o = new DescriptorFactoryProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(FACTORY);
                // Packs the transaction code and the int argument into one number: the expected
                // 1042 means code 1 with argument 42, so one assertion checks both.
                asked[0] = code * 1000 + data.readInt();
                reply.writeNoException();
                // The reply carries the wrapper binder, which the proxy must hand back inside the
                // MarkerIcon's wrapper.
                reply.writeStrongBinder(wrapper);
                return true;
            }
        });

        MarkerIcon icon = a_2.L(42);

        assertEquals(1042, asked[0]);
        assertSame(wrapper, icon.wrapper.asBinder());
    }

    @Test
    public void markerIconSurfacesRemoteFailures() {
        a_2.o = new DescriptorFactoryProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("maps gone");
            }
        });
        // The RemoteException thrown on the binder side must reach the caller as the cause of a
        // RemoteCallException.
        assertTrue(assertThrows(RemoteCallException.class, () -> a_2.L(1)).getCause() instanceof RemoteException);
    }

    @Test
    public void surroundingTextGoesIntoTheEditorExtras() {
        EditorInfo info = new EditorInfo();
        a_2.i0(info, "hello", 1, 3);
        assertEquals("hello", info.extras.getCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT").toString());
        assertEquals(3, info.extras.getInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END"));
        // A second call with null text removes the surrounding-text extra instead of leaving the
        // old hello in place.
        a_2.i0(info, null, 0, 0);
        assertNull(info.extras.getCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT"));

        EditorInfo platform = new EditorInfo();
        platform.initialSelStart = 1;
        platform.initialSelEnd = 3;
        // With a selection of 1 to 3 on hello, the platform's own getInitialSelectedText must
        // return el, so h0 has to give the text to the platform EditorInfo.
        a_2.h0(platform, "hello");
        assertEquals("el", platform.getInitialSelectedText(0).toString());
    }

    @Test
    public void emojiConfigUsesTheFirstSystemFontProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // With no font provider registered, no config is produced.
        assertNull(a_2.w(context));

        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.example.fonts.provider";
        provider.packageName = "com.example.fonts";
        provider.applicationInfo = new ApplicationInfo();
        // The provider's application is flagged as a system app, which the test name requires of
        // the provider that gets chosen.
        provider.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        ResolveInfo resolve = new ResolveInfo();
        resolve.providerInfo = provider;
        shadowOf(context.getPackageManager())
                .addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), resolve);
        PackageInfo fonts = new PackageInfo();
        fonts.packageName = "com.example.fonts";
        // The three-byte signature is set both on the legacy field and on SigningInfo, and it is
        // what the config's certificate list must end up holding.
        fonts.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        fonts.signingInfo = new SigningInfo();
        shadowOf(fonts.signingInfo).setSignatures(fonts.signatures);
        shadowOf(context.getPackageManager()).installPackage(fonts);

        androidx.emoji2.text.q_2 config = a_2.w(context);

        assertNotNull(config);
        assertEquals("com.example.fonts.provider", config.loader.query.authority);
        assertEquals("emojicompat-emoji-font", config.loader.query.query);
        assertEquals(1, config.loader.query.certificates.size());
        // certificates is a list of lists of byte arrays; the first array of the first list is the
        // three-byte signature.
        assertEquals(3, config.loader.query.certificates.get(0).get(0).length);
    }

    @Test
    public void handlerPostsAsynchronousMessages() {
        Handler handler = a_2.x(Looper.getMainLooper());
        Message message = Message.obtain(handler);
        handler.sendMessage(message);
        // A message sent through this Handler comes out marked asynchronous, so a sync barrier on
        // the looper does not hold it back.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void unsetThemeAttributesGiveTheDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        LinearInterpolator fallback = new LinearInterpolator();
        // The test expects textSize to resolve to neither type, so each lookup returns its
        // fallback, and the interpolator comes back as the same instance.
        assertSame(fallback, a_2.g0(context, android.R.attr.textSize, fallback));
        assertEquals(7, a_2.f0(context, android.R.attr.textSize, 7));
    }
}
