/*
 * Gives the data screen one switch field, whose value reads and writes the optIn flag as text.
 */
package form;

import android.content.Context;

import Ja.DiscountObservable;

import app.ui.margin.FormField;
import app.ui.margin.FormRequest;
import app.ui.margin.ItemsProvider;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;

/**
 * The data screen's form: one switch, whether the user takes marketing news and offers, bound to
 * optIn (off at first).
 */
public final class UserOptInMarketForm implements ItemsProvider {
    public final ArrayList items = new ArrayList();
    public boolean optIn;

    public UserOptInMarketForm(Context context) {
        // Bridges the flag to the form's text values: get gives "true" or "false", and set turns
        // only "true", in any letter case, into true, while null or any other text clears the
        // flag.
        DiscountObservable value = new DiscountObservable() {
            @Override
            public String get() {
                return String.valueOf(optIn);
            }

            @Override
            public void set(String text) {
                optIn = Boolean.parseBoolean(text);
            }
        };
        items.add(new FormField(FormRequest.SWITCH, null, context.getString(R.string.opt_in_market_label), null, value, null, 96));
    }

    @Override
    public final ArrayList getItems() {
        return items;
    }
}
