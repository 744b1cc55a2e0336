/*
 * Stores a kind number and acts as a ValueExtractor that reads a document's countryCode. Its two
 * statics build payment sheet event names by plain string joining. l adds a prefix and the mode to
 * the event name, and k names the chosen payment option.
 */
package io.sentry.hints;

import app.payment.SavedPaymentOption;

import app.syvotro.ValueExtractor;

import com.stripe.android.paymentsheet.analytics.EventReporter;

/**
 * One of the app's multi-purpose companion objects; kind says which one it stands for (1: the
 * image format lookup of app.imagecache.ImageFormat; 11: the key a phone metadata container files
 * an entry under, its country calling code). Its statics are the payment sheet events' naming
 * rules.
 */
public final class j implements h_2, ValueExtractor {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }

    @Override
    public Object extract(I8.h_2 doc) {
        // The country code is returned whatever kind is set, so every instance extracts the same
        // field.
        return doc.countryCode;
    }

    /** The full name of a payment sheet event: "mc_", the mode's code, then the event's name. */
    public static String l(EventReporter.Mode mode, String eventName) {
        // The mode goes in through its toString. A mode printing as custom with event name init
        // gives mc_custom_init.
        return "mc_" + mode + "_" + eventName;
    }

    /** The name a chosen payment option goes by in events. */
    public static String k(P7.l_2 selection) {
        // A null selection fails instanceof and so also gives unknown.
        return selection instanceof SavedPaymentOption ? "savedpm" : "unknown";
    }
}
