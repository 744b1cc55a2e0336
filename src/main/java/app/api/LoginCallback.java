package app.api;

import app.ui.binding.ServerBinding;

import io.ralbetia.padamvx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import serversettings.ServerViewHolder;

/**
 * Success callback of a request, told apart by kind: 14 marks a server row's health check as
 * passed (its test button reads OK, in the success colour).
 */
public final class LoginCallback implements Function1 {
    public final int kind;
    public final Object target;

    public LoginCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object response) {
        if (kind == 14) {
            ServerViewHolder holder = (ServerViewHolder) target;
            ServerBinding binding = holder.binding;
            holder.testButton.setText("OK");
            holder.testButton.setBackgroundTintList(a1.a_2.c(binding.root.getContext(), R.color.server_test_ok));
        }
        return Unit.INSTANCE;
    }
}
