/*
 * Packs seven captured values and a switchId into one callback whose body is picked by switchId.
 * Case 0 turns a response body string into a JsonResponseTask and passes it to DialogOwner.execute
 * together with the ReservationInfo held in arg1. Any other id treats its input as a ResultState.
 * It copies that Boolean into the loading state held in arg2. On true it activates the
 * PaymentSheetHolder from arg0 and launches a LaunchBlock in the scope from arg1. On false it
 * deactivates the holder kept in arg3 and launches a LaunchFailureBlock in that scope.
 */
package network.callbacks;

import core.Unit;

import app.places.flow.Session;

import app.scroll.PaymentSheetHolder;

import config.ClientConfig;

import app.core.ComposeFrame;

import function.ListCallback1;
import function.SuspendFunction3;

import runtime.Lambda;
import runtime.TypeChecks;

import app.reservation.HttpMethod;

import result.ResultState;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.ReservationInfo;

import client.DialogOwner;

import java.util.Map;

import launch.LaunchBlock;
import launch.LaunchFailureBlock;

public final class ActionLambda extends Lambda implements ListCallback1 {
    /**
     * Chooses the branch in invoke: 0 selects the request path and every other value the
     * ResultState path, so what arg0 to arg6 must hold depends on it.
     */
    public final int switchId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    public ActionLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int switchId) {
        super(1);
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0: {
                String body = (String) obj;
                TypeChecks.checkNotNull(body, "it");
                DialogOwner client = (DialogOwner) this.arg0;
                HttpMethod requestType = (HttpMethod) this.arg2;
                String eventName = (String) this.arg3;
                Map params = (Map) this.arg4;
                ListCallback1 onSuccess = (ListCallback1) this.arg5;
                SuspendFunction3 onError = (SuspendFunction3) this.arg6;
                JsonResponseTask task = new JsonResponseTask(client, requestType, eventName, params, body, onSuccess, onError);
                DialogOwner.execute(client, (ReservationInfo) this.arg1, task);
                return Unit.INSTANCE;
            }
            default: {
                ResultState value = (ResultState) obj;
                TypeChecks.checkNotNull(value, "it");
                Boolean current = value.value();
                ComposeFrame loadingState = (ComposeFrame) this.arg2;
                // The loading state is written before the test below reads it back, so the branch
                // follows the value just received.
                loadingState.setValue(current);
                ComposeFrame holderState = (ComposeFrame) this.arg3;
                if (((Boolean) loadingState.getValue()).booleanValue()) {
                    PaymentSheetHolder holder = (PaymentSheetHolder) this.arg0;
                    if (holder != null) {
                        holder.activate();
                    } else {
                        holder = null;
                    }
                    // The holder slot gets the activated holder, or null when arg0 is null, so a
                    // later false value has something to deactivate.
                    holderState.setValue(holder);
                    BuildersKt.launch((CoroutineScope) this.arg1, null, 0, new LaunchBlock((ComposeFrame) this.arg4, (Session) this.arg5, (ClientConfig) this.arg6, null), 3);
                } else {
                    // Deactivates whatever holder an earlier true value stored, then clears the
                    // slot so a repeated false does not deactivate it again.
                    PaymentSheetHolder previous = (PaymentSheetHolder) holderState.getValue();
                    if (previous != null) {
                        previous.deactivate();
                    }
                    holderState.setValue(null);
                    BuildersKt.launch((CoroutineScope) this.arg1, null, 0, new LaunchFailureBlock((Session) this.arg5, null, (ComposeFrame) this.arg4), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
