/*
 * Collects stateless static helpers that share no state with one another. Two composable functions
 * render a phone-number input: a section that shows the controller's error, and the text field
 * itself, which follows the selected country. Next to them are animation helpers that remember an
 * animation object in the composition, and edge-effect helpers that branch on API level 31. The
 * remaining helpers are parsers and glue: a TLS session read into a Handshake, JSON read into card
 * or wallet data, null-aware encoding, a request call, and logging a notification event from
 * Intent extras.
 */
package app.payment4;

import app.api2.CapturedStep;

import sizing.ServiceInfoCreator;

import lang.Unit;

import collections.CollectionsKt;
import collections.EmptyList;

import app.input.DriverProfileCreator;
import app.input.IntentData;

import app.callbacks.KeyboardActions;
import app.callbacks.KeyboardOptions;
import app.callbacks.PhoneNumberAction;

import ui.layout.InputModifiers;
import ui.layout.PhoneNumberField;

import app.core.ComposeFrame;
import app.core.ComposeIcons;
import app.core.Composer;
import app.core.MutableStateHolder;
import app.core.PassengerCallback;
import app.core.RecomposeScope;
import app.core.RetryTimer;
import app.core.SentinelType;

import checks.TypeChecks;

import app.util.ViewExtensions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EdgeEffect;

import androidx.compose.ui.focus.FocusModifiers;
import androidx.compose.ui.platform.PlatformLocals;
import androidx.compose.ui.platform.PlatformModifiers;

import ui.Density;
import ui.FocusRequester;

import concurrent.CoroutineScope;

import com.onesignal.IterableUtils;

import flow.CountryStateFlow;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

import app.billing.StateFlowFactory;
import app.billing.TlsVersionParser;
import app.billing.Views;

import app.layout.CountryNames;
import app.layout.ErrorCallback;

import cards.CardBrand;
import cards.TokenizationMethod;
import cards.StringUtils;
import cards.CardDetails;
import cards.Address;

import wallets.PaymentMethodData;
import wallets.AlipayData;
import wallets.BancontactData;
import wallets.EpsData;
import wallets.WalletData;
import wallets.ApplePayData;
import wallets.LinkData;

import app.animation.AnimationRegistry;
import app.animation.AnimationSpec;
import app.animation.AnimationUtils2;
import app.animation.BusProfile;
import app.animation.FloatTypeConverter;
import app.animation.TransitionSpecHolder;
import app.animation.UiActionLambda;

import app.ticker.Candidate;
import app.ticker.CountrySource;
import app.ticker.FocusCallback;
import app.ticker.FocusEffect;
import app.ticker.FocusStateFactory;
import app.ticker.PhoneNumberContent;
import app.ticker.PhoneNumberController;
import app.ticker.PhoneNumberUpdate;
import app.ticker.ControllerUpdate;
import app.ticker.SaveableSaver;

import overscroll.EdgeEffectApi31;
import overscroll.EdgeEffectCompat;

import http.CertificateChain;
import http.CipherSuite;
import http.Handshake;
import http.TlsVersion;

import app.auth2.CallbackDispatcher;

import internal.TimeoutUtil;
import coroutines.Continuation;
import text.Separators;
import modifier.ErrorMessages;
import relocation.ClientConfig;
import hints.PhoneHintContent;
import support.AppInstance;
import support.JsonUtils;
import analytics.AnalyticsComponent;
import countries.Country;
import messaging.NotificationExtras;
import map.MapFactory;
import map.PassengerFormatter;
import app.shared.helpers.DialogUtils;
import checkout.flow.FormActionFunction;
import requests.RequestClient;
import options.RequestOptions;
import serialization.Serializer;
import tracking.Tracked;
import functions.Function2;
import errors.UnknownCardTypeException;

public abstract class PaymentUtilsKt implements Tracked {
    /**
     * Composable section around the phone-number text field, titled by an optional string resource
     * and showing the controller's current error, if any, as its error text. The composer, changed
     * and defaults arguments carry composition bookkeeping and do not describe the field.
     */
    public static final void phoneNumberError(boolean enabled, PhoneNumberController phoneNumberController, Integer sectionTitle, boolean requestFocusWhenShown, int imeAction, Composer composer, int changed, int defaults) {
        TypeChecks.checkNotNullParameter(phoneNumberController, "phoneNumberController");
        composer.startRestartGroup(655524875);
        String errorText = null;
        // Bits in defaults mark the parameters the caller left out.
        Integer title;
        // Bit 4 covers sectionTitle, bit 8 requestFocusWhenShown and bit 0x10 imeAction. When the
        // caller leaves one out, it falls back to null, false or 7.
        if ((defaults & 4) != 0) {
            title = null;
        } else {
            title = sectionTitle;
        }
        if ((defaults & 8) != 0) {
            requestFocusWhenShown = false;
        }
        if ((defaults & 0x10) != 0) {
            imeAction = 7;
        }
        // Each new error emitted by the controller re-runs this function, because the value is
        // collected as composition state starting from null.
        Candidate error = (Candidate) ComposeIcons.collectAsState(phoneNumberController.error, null, null, composer, 2).getValue();
        composer.startReplaceableGroup(-350832715);
        if (error != null) {
            composer.startReplaceableGroup(-350832686);
            int messageRes = error.messageRes;
            Object[] formatArgs = error.formatArgs;
            // Format arguments select the formatted string lookup. Without them errorText stays
            // null, and the plain lookup below fills it in.
            if (formatArgs != null) {
                errorText = StateFlowFactory.stringResourceWithArgs(messageRes, Arrays.copyOf(formatArgs, formatArgs.length), composer);
            }
            composer.end(false);
            if (errorText == null) {
                errorText = StateFlowFactory.stringResource(messageRes, composer);
            }
        }
        composer.end(false);
        // The field's content lambda gets the already-defaulted values, so the section and the
        // field agree on focus and IME settings.
        Views.section(title, errorText, null, ViewExtensions.composableLambda(composer, 354183778, new PhoneNumberContent(enabled, phoneNumberController, requestFocusWhenShown, imeAction, changed)), composer,
                changed >> 6 & 0xe | 0xc00, 4);
        RecomposeScope scope = composer.endRestartGroup();
        // The restart block re-invokes this function with the original changed and defaults bits,
        // so the defaults are applied the same way on every recomposition.
        if (scope != null) {
            scope.updateBlock = new PhoneNumberUpdate(enabled, phoneNumberController, title, requestFocusWhenShown, imeAction, changed, defaults);
        }
    }

    /**
     * Composable phone-number text field wired to a PhoneNumberController. It keeps the formatter
     * in step with the chosen country, binds text changes to onValueChange, and can take focus
     * once when first shown.
     */
    public static final void phoneNumberTextField(boolean enabled, PhoneNumberController controller, boolean requestFocusWhenShown, int imeAction, Composer composer, int changed, int defaults) {
        TypeChecks.checkNotNullParameter(controller, "controller");
        composer.startRestartGroup(-1223977851);
        // The defaults bits work as in the section above: 4 means requestFocusWhenShown was left
        // out, 8 means imeAction was, which then becomes 7.
        if ((defaults & 4) != 0) {
            requestFocusWhenShown = false;
        }
        if ((defaults & 8) != 0) {
            imeAction = 7;
        }
        Object remembered = AnimationUtils2.rememberedValueInGroups(773894976, -492369756, composer);
        SentinelType empty = RetryTimer.EMPTY;
        // A coroutine scope tied to this composition is created only on first composition and
        // reused after that; the bring-into-view handler uses it.
        Object scopeHolder = remembered == empty ? StringUtils.rememberScopeHolder(ComposeIcons.createCompositionCoroutineScope(composer), composer) : remembered;
        composer.end(false);
        CoroutineScope coroutineScope = ((PassengerCallback) scopeHolder).coroutineScope;
        composer.end(false);
        composer.startReplaceableGroup(-492369756);
        Object requesterValue = composer.rememberedValue();
        // The remembered-value pattern (check against the EMPTY sentinel, then store) keeps one
        // requester across recompositions. A new one each time would detach it from the modifier
        // chain.
        if (requesterValue == empty) {
            requesterValue = new ClientConfig();
            composer.updateRememberedValue(requesterValue);
        }
        composer.end(false);
        ClientConfig bringIntoViewRequester = (ClientConfig) requesterValue;
        Density density = (Density) composer.consume(PlatformLocals.LOCAL_DENSITY);
        // The selected dropdown index is read as state, so choosing another country recomposes the
        // field with that country's entry from countryConfig.
        int selectedIndex = ((Number) ComposeIcons.collectAsState(controller.countryDropdown.selectedIndex, 0, null, composer, 2).getValue()).intValue();
        Object selected = controller.countryConfig.countries.get(selectedIndex);
        String countryCode = ((Country) selected).code.value;
        CountryStateFlow formatter = controller.formatter;
        // A new formatter is emitted only when the selected country's code differs from the
        // current formatter's country code. For example, switching from one country to another
        // emits once, while recomposing with the same country emits nothing.
        Country country = (Country) (TypeChecks.areEqual(countryCode, ((CountrySource) formatter.getValue()).getCountryCode()) ? null : selected);
        if (country != null) {
            Separators separators = CountrySource.separators;
            formatter.emitValue(CountryNames.formatterForCountry(country.code.value));
        }
        MutableStateHolder value = ComposeIcons.collectAsState(controller.fieldValue, "", null, composer, 2);
        MutableStateHolder error = ComposeIcons.collectAsState(controller.error, null, null, composer, 2);
        // Default label resource used until the controller emits its own label.
        Integer defaultLabel = 2131887152;
        ComposeFrame label = ComposeIcons.collectAsState(controller.label, defaultLabel, null, composer, 2);
        ComposeFrame placeholder = ComposeIcons.collectAsState(controller.placeholder, "", null, composer, 2);
        DriverProfileCreator none = DriverProfileCreator.NONE;
        MutableStateHolder visualTransformation = ComposeIcons.collectAsState(controller.visualTransformation, none, null, composer, 2);
        // The colors depend only on whether an error is present, so the field switches style as
        // soon as the controller emits or clears one.
        InputModifiers colors = FocusStateFactory.textFieldColors(error.getValue() != null, composer);
        composer.startReplaceableGroup(-492369756);
        Object focusValue = composer.rememberedValue();
        if (focusValue == empty) {
            focusValue = new FocusRequester();
            composer.updateRememberedValue(focusValue);
        }
        composer.end(false);
        FocusRequester focusRequester = (FocusRequester) focusValue;
        // Saveable focus state, restored across configuration changes. The focus-changed modifier
        // below passes it to the controller together with the focus event.
        ComposeFrame hasFocus = (ComposeFrame) DialogUtils.rememberSaveable(new Object[0], null, SaveableSaver.initial, composer, 6);
        // Modifier chain, innermost first: full width, bring-into-view, focus requester, a
        // focus-event handler that asks the scope to bring the field into view, a focus-changed
        // handler reporting to the controller, then a test tag. The visual transformation and
        // keyboard options come from controller state and imeAction.
        PhoneNumberField.textField((String) value.getValue(),
                new FormActionFunction(1, controller, PhoneNumberController.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 8),
                PlatformModifiers.testTag(FocusModifiers.onFocusChanged(FocusModifiers.onFocusEvent(FocusModifiers.focusRequester(PassengerFormatter.bringIntoViewRequester(ServiceInfoCreator.fillMaxWidth(ErrorMessages.INSTANCE,
                1.0F), bringIntoViewRequester), focusRequester), new UiActionLambda(coroutineScope, 2, bringIntoViewRequester)), new UiActionLambda(controller, 3, hasFocus)), "PhoneNumberTextField"), enabled,
                false, null, ViewExtensions.composableLambda(composer, -1127523231, new ErrorCallback(controller, 4, label)),
                ViewExtensions.composableLambda(composer, -842387328, new PhoneHintContent(placeholder, 4)), ViewExtensions.composableLambda(composer, -557251425, new PhoneNumberAction(controller, enabled, changed, 4)), null,
                false, (IntentData) visualTransformation.getValue(), new KeyboardOptions(0, 4, imeAction, 3),
                new KeyboardActions(new FocusCallback(density, 2), new FocusCallback(density, 3), 58), true, 0, 0, null, null, colors, composer,
                changed << 9 & 0x1c00 | 0x6d80000, 24576, 493104);
        // The effect is keyed on Unit, so it runs once when the field enters the composition
        // rather than on every recomposition. The remembered effect is rebuilt only if the focus
        // requester changes.
        if (requestFocusWhenShown) {
            Unit key = Unit.INSTANCE;
            composer.startReplaceableGroup(1157296644);
            boolean requesterChanged = composer.changed(focusRequester);
            Object effect = composer.rememberedValue();
            if (requesterChanged || effect == empty) {
                effect = new FocusEffect(focusRequester, null);
                composer.updateRememberedValue(effect);
            }
            composer.end(false);
            ComposeIcons.launchedEffect(composer, (Function2) effect, key);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControllerUpdate(enabled, controller, requestFocusWhenShown, imeAction, changed, defaults);
        }
    }

    /**
     * Animates a float from 0 toward targetValue by delegating to animateValue with the float
     * converter and a fixed label.
     */
    public static final BusProfile animateFloat(AnimationRegistry animationRegistry, float targetValue, AnimationSpec animationSpec, Composer composer) {
        composer.startReplaceableGroup(469472752);
        composer.startReplaceableGroup(-644770905);
        BusProfile busProfile = animateValue(animationRegistry, 0.0F, targetValue, FloatTypeConverter.FLOAT, animationSpec, "FloatAnimation", composer);
        composer.end(false);
        composer.end(false);
        return busProfile;
    }

    /**
     * Creates the animation object once per composition slot, on the first call only; later calls
     * reuse it. initialValue and label affect only that construction.
     */
    public static final BusProfile animateValue(AnimationRegistry animationRegistry, Number initialValue, Number targetValue, TransitionSpecHolder typeConverter, AnimationSpec animationSpec, String label, Composer composer) {
        TypeChecks.checkNotNullParameter(typeConverter, "typeConverter");
        Object remembered = AnimationUtils2.rememberedValueInGroups(-1062847727, -492369756, composer);
        if (remembered == RetryTimer.EMPTY) {
            remembered = new BusProfile(animationRegistry, initialValue, targetValue, typeConverter, animationSpec, label);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        BusProfile busProfile = (BusProfile) remembered;
        // The current initial value, target and spec are handed to a side effect on every call, so
        // the remembered object can pick up new targets without being rebuilt.
        ComposeIcons.sideEffect(new CapturedStep(initialValue, busProfile, targetValue, animationSpec, 3), composer);
        // The disposable effect is keyed on the remembered object and gets a dispatcher built from
        // the registry, which ties the object's lifetime to this composition.
        ComposeIcons.disposableEffect(busProfile, new CallbackDispatcher(animationRegistry, 26, busProfile), composer);
        composer.end(false);
        return busProfile;
    }

    /**
     * From API level 31 the platform implementation builds the effect; older levels get the compat
     * subclass.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        TypeChecks.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.impl.create(context, null);
        }
        return new EdgeEffectCompat(context);
    }

    /**
     * Writes a value that may be null. A serializer whose descriptor is nullable gets every value,
     * null included; for any other serializer a null is written with encodeNull and a non-null
     * value goes to encodeValue.
     */
    public static void encodeNullable(ValueEncoder valueEncoder, Serializer serializer, Object object) {
        TypeChecks.checkNotNullParameter(serializer, "serializer");
        if (serializer.getDescriptor().isNullable()) {
            valueEncoder.encodeValue(serializer, object);
        } else {
            if (object == null) {
                valueEncoder.encodeNull();
            } else {
                valueEncoder.encodeValue(serializer, object);
            }
        }
    }

    /**
     * Builds a Handshake from a finished SSL session. A missing cipher suite or protocol throws
     * IllegalStateException, while the NULL cipher suites or protocol "NONE" throw IOException.
     */
    public static Handshake readHandshake(SSLSession session) throws IOException {
        List emptyList = EmptyList.INSTANCE;
        String cipherSuiteName = session.getCipherSuite();
        if (cipherSuiteName == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        // Both NULL-cipher names mean no real cipher was agreed. The IOException at the end
        // reports such a name with the "cipherSuite == " prefix.
        if (!TypeChecks.areEqual(cipherSuiteName, "TLS_NULL_WITH_NULL_NULL") && !TypeChecks.areEqual(cipherSuiteName, "SSL_NULL_WITH_NULL_NULL")) {
            CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteName);
            String protocol = session.getProtocol();
            if (protocol == null) {
                throw new IllegalStateException("tlsVersion == null".toString());
            }
            if (!TypeChecks.areEqual("NONE", protocol)) {
                TlsVersion tlsVersion = TlsVersionParser.forJavaName(protocol);
                List peerCertificateList;
                // An unverified peer yields an empty certificate list instead of failing, so the
                // handshake can still be built without peer identity.
                try {
                    Certificate[] peerCertificates = session.getPeerCertificates();
                    if (peerCertificates != null) {
                        peerCertificateList = TimeoutUtil.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
                    } else {
                        peerCertificateList = emptyList;
                    }
                } catch (SSLPeerUnverifiedException sSLPeerUnverifiedException) {
                    peerCertificateList = emptyList;
                }
                // Local certificates are null when this side sent none, and then become the empty
                // list.
                Certificate[] localCertificates = session.getLocalCertificates();
                List localCertificateList;
                if (localCertificates != null) {
                    localCertificateList = TimeoutUtil.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
                } else {
                    localCertificateList = emptyList;
                }
                // The peer list goes in wrapped in a CertificateChain; the local list is passed as
                // is.
                return new Handshake(tlsVersion, cipherSuite, localCertificateList, new CertificateChain(1, peerCertificateList));
            }
            throw new IOException("tlsVersion == NONE");
        }
        throw new IOException(TypeChecks.withPrefix(cipherSuiteName, "cipherSuite == "));
    }

    /**
     * Below API level 31 this always reports 0, with no distance to query.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        TypeChecks.checkNotNullParameter(effect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.impl.getDistance(effect);
        }
        return 0.0f;
    }

    /**
     * The second argument, 0, is the horizontal displacement for both paths. On API level 31 and
     * later the returned consumed distance is ignored.
     */
    public static void pullEdgeEffect(EdgeEffect effect, float deltaDistance) {
        TypeChecks.checkNotNullParameter(effect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.impl.onPullDistance(effect, deltaDistance, 0.0f);
        } else {
            effect.onPull(deltaDistance, 0.0f);
        }
    }

    /**
     * Parses a JSON object whose "object" field is "card" into CardDetails, returning null for any
     * other object type. Invalid or absent fields become null rather than failing.
     */
    public static CardDetails parseCard(JSONObject object) {
        boolean isCard = TypeChecks.areEqual("card", object.optString("object"));
        if (!isCard) {
            return null;
        }
        // A missing exp_month becomes -1, which fails the 1..12 range and ends up null. exp_month
        // 13 is also dropped, while 12 is kept.
        Integer expMonthValue = object.has("exp_month") ? Integer.valueOf(object.optInt("exp_month")) : null;
        int missing = -1;
        int expMonth = expMonthValue != null ? expMonthValue.intValue() : missing;
        Integer validExpMonth = 1 <= expMonth && expMonth < 13 ? expMonth : null;
        Integer expYearValue = object.has("exp_year") ? Integer.valueOf(object.optInt("exp_year")) : null;
        int expYear = expYearValue != null ? expYearValue.intValue() : missing;
        // Any non-negative year is kept; a missing year maps to -1 and so to null.
        Integer validExpYear = 0 <= expYear ? expYear : null;
        String addressCity = JsonUtils.optString("address_city", object);
        String addressLine1 = JsonUtils.optString("address_line1", object);
        String addressLine1Check = JsonUtils.optString("address_line1_check", object);
        String addressLine2 = JsonUtils.optString("address_line2", object);
        String addressCountry = JsonUtils.optString("address_country", object);
        String addressState = JsonUtils.optString("address_state", object);
        String addressZip = JsonUtils.optString("address_zip", object);
        String addressZipCheck = JsonUtils.optString("address_zip_check", object);
        CardBrand brand = CountryNames.brandFromCode(JsonUtils.optString("brand", object));
        String countryRaw = JsonUtils.nullIfEmpty(object.optString("country"));
        String country = null;
        // Only two-character codes are kept: "US" stays, while "USA" or an empty value gives null.
        if (countryRaw != null && countryRaw.length() == 2) {
            country = countryRaw;
        }
        String customer = JsonUtils.optString("customer", object);
        String currency = JsonUtils.optCurrency(object);
        String cvcCheck = JsonUtils.optString("cvc_check", object);
        String fundingCode = JsonUtils.optString("funding", object);
        // Linear search for the funding type whose code equals the JSON string. If none matches,
        // funding stays 0.
        int[] fundingTypes = AnimationUtils2.enumValues(4);
        int length = fundingTypes.length;
        int index = 0;
        int funding = 0;
        while (index < length) {
            int candidate = fundingTypes[index];
            if (TypeChecks.areEqual(MapFactory.fundingCode(candidate), fundingCode)) {
                funding = candidate;
                break;
            }
            ++index;
        }
        String fingerprint = JsonUtils.optString("fingerprint", object);
        String id = JsonUtils.optString("id", object);
        String last4 = JsonUtils.optString("last4", object);
        String name = JsonUtils.optString("name", object);
        String tokenizationCode = JsonUtils.optString("tokenization_method", object);
        // The first method whose code list contains the JSON value wins. If none does,
        // tokenizationMethod stays null.
        TokenizationMethod[] tokenizationMethods = TokenizationMethod.values();
        int methodCount = tokenizationMethods.length;
        TokenizationMethod tokenizationMethod = null;
        index = 0;
        while (index < methodCount) {
            TokenizationMethod candidate = tokenizationMethods[index];
            if (CollectionsKt.contains(candidate.codes, tokenizationCode)) {
                tokenizationMethod = candidate;
                break;
            }
            ++index;
        }
        return new CardDetails(validExpMonth, validExpYear, name, addressLine1, addressLine1Check, addressLine2, addressCity, addressState, addressZip, addressZipCheck, addressCountry, last4, brand, funding, fingerprint, country, currency, customer, cvcCheck, id, tokenizationMethod);
    }

    /**
     * Parses a payment-method JSON object into one of several wallet data classes by its "type"
     * string. An unknown type, or no nested object under that type's key, returns null.
     */
    public static PaymentMethodData parsePaymentMethod(JSONObject object) {
        String type = JsonUtils.optString("type", object);
        int[] walletTypes = AnimationUtils2.enumValues(6);
        int count = walletTypes.length;
        Address shippingAddress = null;
        int walletType = 0;
        int index = 0;
        while (index < count) {
            int candidate = walletTypes[index];
            if (TypeChecks.areEqual(StringUtils.typeCode(candidate), type)) {
                walletType = candidate;
                break;
            }
            ++index;
        }
        // 0 marks that no wallet type's code matched the "type" field.
        if (walletType == 0) {
            return null;
        }
        // The details sit in a nested object named by the same type code, so for the matched type
        // the key equals the "type" value.
        JSONObject walletJson = object.optJSONObject(StringUtils.typeCode(walletType));
        if (walletJson == null) {
            return null;
        }
        String dynamicLast4 = JsonUtils.optString("dynamic_last4", object);
        // The ordinal picks the result: 0 gives Alipay, 1 Bancontact, 2 EPS, 3 wallet data with
        // addresses, 4 Apple Pay, 5 Link data with addresses. Any other ordinal throws
        // UnknownCardTypeException.
        int ordinal = AnimationUtils2.ordinal(walletType);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) throw new UnknownCardTypeException();
                            // The Link branch reads billing and shipping addresses the same way as
                            // the ordinal-3 branch, but also passes dynamicLast4.
                            JSONObject billingJson = walletJson.optJSONObject("billing_address");
                            Address billingAddress;
                            if (billingJson == null) {
                                billingAddress = null;
                            } else {
                                String city = JsonUtils.optString("city", billingJson);
                                String country = JsonUtils.optString("country", billingJson);
                                String line1 = JsonUtils.optString("line1", billingJson);
                                String line2 = JsonUtils.optString("line2", billingJson);
                                String postalCode = JsonUtils.optString("postal_code", billingJson);
                                String state = JsonUtils.optString("state", billingJson);
                                billingAddress = new Address(city, country, line1, line2, postalCode, state);
                            }
                            String email = JsonUtils.optString("email", walletJson);
                            String name = JsonUtils.optString("name", walletJson);
                            JSONObject shippingJson = walletJson.optJSONObject("shipping_address");
                            // Without a shipping object, shippingAddress is still null from its
                            // declaration, so the result carries no shipping address.
                            if (shippingJson == null) return new LinkData(billingAddress, email, name, shippingAddress, dynamicLast4);
                            String city = JsonUtils.optString("city", shippingJson);
                            String country = JsonUtils.optString("country", shippingJson);
                            String line1 = JsonUtils.optString("line1", shippingJson);
                            String line2 = JsonUtils.optString("line2", shippingJson);
                            String postalCode = JsonUtils.optString("postal_code", shippingJson);
                            String state = JsonUtils.optString("state", shippingJson);
                            shippingAddress = new Address(city, country, line1, line2, postalCode, state);
                            return new LinkData(billingAddress, email, name, shippingAddress, dynamicLast4);
                        }
                        return new ApplePayData(dynamicLast4);
                    }
                    // For ordinal 3 each absent address object gives a null Address; the fields
                    // inside a present one are read with the same optional-string helper.
                    JSONObject billingJson = walletJson.optJSONObject("billing_address");
                    Address billingAddress;
                    if (billingJson == null) {
                        billingAddress = null;
                    } else {
                        String city = JsonUtils.optString("city", billingJson);
                        String country = JsonUtils.optString("country", billingJson);
                        String line1 = JsonUtils.optString("line1", billingJson);
                        String line2 = JsonUtils.optString("line2", billingJson);
                        String postalCode = JsonUtils.optString("postal_code", billingJson);
                        String state = JsonUtils.optString("state", billingJson);
                        billingAddress = new Address(city, country, line1, line2, postalCode, state);
                    }
                    String email = JsonUtils.optString("email", walletJson);
                    String name = JsonUtils.optString("name", walletJson);
                    JSONObject shippingJson = walletJson.optJSONObject("shipping_address");
                    // This result carries no dynamicLast4, unlike the other wallet types.
                    if (shippingJson == null) return new WalletData(billingAddress, email, name, shippingAddress);
                    String city = JsonUtils.optString("city", shippingJson);
                    String country = JsonUtils.optString("country", shippingJson);
                    String line1 = JsonUtils.optString("line1", shippingJson);
                    String line2 = JsonUtils.optString("line2", shippingJson);
                    String postalCode = JsonUtils.optString("postal_code", shippingJson);
                    String state = JsonUtils.optString("state", shippingJson);
                    shippingAddress = new Address(city, country, line1, line2, postalCode, state);
                    return new WalletData(billingAddress, email, name, shippingAddress);
                }
                return new EpsData(dynamicLast4);
            }
            return new BancontactData(dynamicLast4);
        }
        return new AlipayData(dynamicLast4);
    }

    /**
     * Creates one AnimationRegistry per composition slot on first composition and runs it again on
     * every call, so its animations keep ticking for as long as the caller stays composed.
     */
    public static final AnimationRegistry rememberInfiniteTransition(Composer composer) {
        composer.startReplaceableGroup(-840193660);
        composer.startReplaceableGroup(1013651573);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        if (remembered == RetryTimer.EMPTY) {
            remembered = new AnimationRegistry("InfiniteTransition");
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        AnimationRegistry animationRegistry = (AnimationRegistry) remembered;
        animationRegistry.run(8, composer);
        composer.end(false);
        composer.end(false);
        return animationRegistry;
    }

    /**
     * Forwards to the client with an empty list as the third argument.
     */
    public static Object sendRequest(RequestClient requestClient, String string, RequestOptions requestOptions, Continuation continuation) {
        return requestClient.request(string, requestOptions, EmptyList.INSTANCE, continuation);
    }

    /**
     * Returns true only for a non-null Intent whose action is not the direct-boot receive action
     * and whose "google.c.a.e" extra is exactly "1". Every other case gives false.
     */
    public static boolean isFirebaseMessage(Intent intent) {
        boolean isDirectBoot;
        boolean analyticsEnabled = false;
        if (intent == null) {
            return false;
        }
        isDirectBoot = "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction());
        if (isDirectBoot) {
            return false;
        }
        if ("1".equals(intent.getStringExtra("google.c.a.e"))) {
            analyticsEnabled = true;
        }
        return analyticsEnabled;
    }

    /**
     * Copies notification metadata from the Intent's extras into a Bundle and logs it as an event
     * under the "fcm" origin. A present extra whose value is null or empty is left out, and so is
     * one that fails to parse.
     */
    public static void logNotificationEvent(String event, Intent intent) {
        Bundle bundle = new Bundle();
        String composerId = intent.getStringExtra("google.c.a.c_id");
        if (composerId != null) {
            bundle.putString("_nmid", composerId);
        }
        String composerLabel = intent.getStringExtra("google.c.a.c_l");
        if (composerLabel != null) {
            bundle.putString("_nmn", composerLabel);
        }
        String messageLabel = intent.getStringExtra("google.c.a.m_l");
        if (!TextUtils.isEmpty(messageLabel)) {
            bundle.putString("label", messageLabel);
        }
        String messageChannel = intent.getStringExtra("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            bundle.putString("message_channel", messageChannel);
        }
        String topic = intent.getStringExtra("from");
        // Only a sender starting with "/topics/" counts as a topic; any other sender is dropped.
        if (topic == null || !topic.startsWith("/topics/")) {
            topic = null;
        }
        if (topic != null) {
            bundle.putString("_nt", topic);
        }
        // An extra that is present but not an integer, such as "12a", is logged as a warning and
        // skipped, and the event is still sent.
        if (intent.hasExtra("google.c.a.ts")) {
            try {
                bundle.putInt("_nmt", Integer.parseInt(intent.getStringExtra("google.c.a.ts")));
            }
            catch (NumberFormatException numberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", numberFormatException);
            }
        }
        if (intent.hasExtra("google.c.a.udt")) {
            try {
                bundle.putInt("_ndt", Integer.parseInt(intent.getStringExtra("google.c.a.udt")));
            }
            catch (NumberFormatException numberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", numberFormatException);
            }
        }
        // Only these two event names get a message type. It is "display" when the "gcm.n.e" extra
        // is "1" or a "gcm.n.icon" extra exists, and "data" otherwise, including when the Intent
        // has no extras.
        if ("_nr".equals(event) || "_nf".equals(event)) {
            String messageType;
            if (intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                if ("1".equals(NotificationExtras.getString("gcm.n.e", extras)) || NotificationExtras.getString("gcm.n.icon", extras) != null) {
                    messageType = "display";
                } else {
                    messageType = "data";
                }
            } else {
                messageType = "data";
            }
            bundle.putString("_nmc", messageType);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            String params = String.valueOf(bundle);
            // 22 is the length of the fixed text: "Sending event=" has 14 characters and "
            // params=" has 8.
            int capacity = event.length() + 22;
            int totalCapacity = params.length() + capacity;
            StringBuilder message = new StringBuilder(totalCapacity);
            message.append("Sending event=");
            message.append(event);
            message.append(" params=");
            message.append(params);
            Log.d("FirebaseMessaging", message.toString());
        }
        AppInstance appInstance = AppInstance.getInstance();
        // This fails if the app instance was deleted, before any component lookup is tried.
        appInstance.checkNotDeleted();
        AnalyticsComponent analytics = (AnalyticsComponent) IterableUtils.consume(appInstance.components.getProvider(AnalyticsComponent.class));
        // Without an analytics component the event is not sent; only a warning is logged.
        if (analytics != null) {
            analytics.logEvent("fcm", event, bundle);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }
}
