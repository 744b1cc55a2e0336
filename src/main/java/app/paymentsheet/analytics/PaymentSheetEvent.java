/*
 * Builds payment sheet analytics events that carry a name, a parameter map and whether a link
 * option was available. The first constructor names a sheet-shown event from the mode and fills
 * link_enabled and currency. The second names a payment option selection from the mode and the
 * option, with currency as its only parameter. a, getParams and isLinkAvailable return what the
 * constructors stored.
 */
package app.paymentsheet.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import runtime.TypeChecks;
import com.stripe.android.paymentsheet.analytics.EventReporter.Mode;

import java.util.Map;

public final class PaymentSheetEvent extends AnalyticsEvent {
    public final int kind;
    public final boolean linkAvailable;
    public final String eventName;
    public final Map params;

    public PaymentSheetEvent(Mode eventReportingMode, boolean enabled, String currency, boolean isLinkAvailable, int kind) {
        this.kind = kind;
        TypeChecks.f(eventReportingMode, "mode");
        this.linkAvailable = isLinkAvailable;
        // kind 2 reports the new payment method screen, any other kind the saved one
        switch (kind) {
            case 2:
                this.eventName = io.sentry.hints.j.l(eventReportingMode, "sheet_newpm_show");
                break;
            default:
                this.eventName = io.sentry.hints.j.l(eventReportingMode, "sheet_savedpm_show");
                break;
        }
        this.params = MapsKt.mapOf(new Pair[]{
                new Pair("link_enabled", Boolean.valueOf(enabled)),
                new Pair("currency", currency)
        });
    }

    public PaymentSheetEvent(Mode eventReportingMode, P7.l_2 paymentOption, String currency, boolean isLinkAvailable) {
        this.kind = 0;
        TypeChecks.f(eventReportingMode, "mode");
        this.linkAvailable = isLinkAvailable;
        // For example, an option for which j.k returns card gives paymentoption_card_select, which
        // is then passed with the mode to j.l.
        this.eventName = io.sentry.hints.j.l(eventReportingMode, "paymentoption_" + io.sentry.hints.j.k(paymentOption) + "_select");
        this.params = m3.c_2.y("currency", currency);
    }

    @Override
    public String a() {
        return eventName;
    }

    @Override
    public Map getParams() {
        return params;
    }

    @Override
    public boolean isLinkAvailable() {
        return linkAvailable;
    }
}
