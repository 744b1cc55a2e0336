// Stand-in for the popUpTo block the shrinker named c_2.o in Stripe Financial Connections'
// navigation: it makes the pop inclusive.
package com.stripe.android.financialconnections.ui;

import app.nav.NavigationBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static final Function1 o = builder -> {
        ((NavigationBuilder.PopUpToBuilder) builder).inclusive = true;
        return Unit.INSTANCE;
    };

    private c_2() {
    }
}
