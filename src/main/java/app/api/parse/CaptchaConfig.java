/*
 * Holds fixed settings for a captcha service: a base endpoint, an audio endpoint format that takes
 * one %s argument, and a timeout value of 10000, all set at construction.
 */
package app.api.parse;

import app.session.PaymentSession;

import app.di3.ServiceLocator;

import java.lang.ref.WeakReference;

public final class CaptchaConfig {
    public final String baseUrl;
    public final String audioUrlFormat;
    public final long timeoutMillis;

    public CaptchaConfig() {
        PaymentSession paymentSession = ServiceLocator.sharedState;
        this.baseUrl = "https://captcha-api.service.example/api/v1.0/captcha/";
        this.audioUrlFormat = "https://captcha-api.service.example/api/v1.0/captcha/audio/gtts/%s";
        this.timeoutMillis = 10000L;
        new WeakReference(paymentSession);
    }
}
