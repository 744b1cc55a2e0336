// Stand-in for Google Pay's ButtonOptions: the button's theme (1 dark), its corner radius in pixels
// and the payment methods it offers, as a JSON array that must name at least one.
package com.google.android.gms.wallet.button;

import org.json.JSONArray;
import org.json.JSONException;

public final class ButtonOptions {
    int buttonTheme;
    int cornerRadius;
    String allowedPaymentMethods;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setButtonTheme(int theme) {
            options.buttonTheme = theme;
            return this;
        }

        // Every type draws the same "Google Pay" label here.
        public Builder setButtonType(int type) {
            return this;
        }

        public Builder setCornerRadius(int radius) {
            options.cornerRadius = radius;
            return this;
        }

        public Builder setAllowedPaymentMethods(String methods) {
            options.allowedPaymentMethods = methods;
            return this;
        }

        public ButtonOptions build() {
            try {
                if (options.allowedPaymentMethods == null || new JSONArray(options.allowedPaymentMethods).length() == 0) {
                    throw new IllegalArgumentException("allowedPaymentMethods must name a payment method");
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException("allowedPaymentMethods is not a JSON array", e);
            }
            return options;
        }
    }
}
