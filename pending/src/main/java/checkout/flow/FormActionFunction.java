/*
 * Routes one callback entry point to one of nine behaviours picked by the mode field, each acting
 * on the inherited field m cast to the type that mode expects. Modes 0 and 1 work as a pair on
 * CheckoutState. Mode 0 turns a primary-button press into a single external launch guarded by the
 * has_launched entry. Mode 1 consumes the launch result, clears that entry and either moves the
 * screen to a new state or reports an error. Modes 2 to 7 forward form events to a Z7.n_2 owner,
 * and any other mode forwards a search query to a g0_2 controller.
 */
package checkout.flow;

import T6.L1_2;
import T6.M0;
import T6.q0_2;

import X7.a0_2;

import androidx.lifecycle.d0_2;

import fc.L_2;
import fc.e0_2;

import t7.e2_2;

import app.ticker.g0_2;
import app.ticker.r0_2;

public final class FormActionFunction extends Rb.i_2 implements Qb.c_2 {

    /**
     * Fixed at construction, so one instance always runs the same branch of H.
     */
    public final int mode;

    /**
     * The other six arguments go straight to the superclass; FormStateEffect passes arity 1, the
     * receiver, its class, and the handler's name and signature.
     */
    public FormActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    /**
     * Every branch returns the unit value; a mode outside 0 to 7 falls into the default branch
     * rather than failing.
     */
    @Override // Qb.c_2
    public final Object H(Object obj) {
        Db.x_2 unit = Db.x_2.a;
        switch (this.mode) {
            case 0:
                v_2 screenState = (v_2) obj;
                Rb.k_2.f(screenState, "p0");
                CheckoutState checkoutState = (CheckoutState) this.m;
                checkoutState.getClass();
                // Only the billing-details state can trigger a launch; the s_2, u_2 and t_2 states
                // hand an identifier and two labels to h, and any other state is ignored.
                if (screenState instanceof BillingDetailsErrorState) {
                    PaymentArguments paymentArguments = checkoutState.d;
                    String clientSecret = paymentArguments.e;
                    d0_2 savedState = checkoutState.g;
                    Object hasLaunched = savedState.b("has_launched");
                    Boolean launched = Boolean.TRUE;
                    // has_launched is set to true before anything is launched and is cleared only
                    // by mode 1, so repeated presses while a launch is pending do nothing. It is
                    // set even when no launch follows, for example when both the client secret and
                    // the session id are null or when launcher z is null.
                    if (!Rb.k_2.b(hasLaunched, launched)) {
                        savedState.d(launched, "has_launched");
                        L_2 emailFlow = checkoutState.l;
                        L_2 nameFlow = checkoutState.j;
                        boolean isPaymentMode = paymentArguments.c;
                        Cb.a_2 configProvider = checkoutState.f;
                        // A client secret takes precedence over a session id; paymentArguments.c
                        // then picks B7.c_2 when true and B7.d_2 when false, both built from the
                        // same key, account id, secret and current name and email.
                        if (clientSecret != null) {
                            if (isPaymentMode) {
                                S6.i_2 launcher = checkoutState.z;
                                if (launcher != null) {
                                    // configProvider is read once per field, and name and email
                                    // are the values the two flows hold at the moment of the
                                    // press.
                                    String publishableKey = ((f6.u_2) configProvider.get()).l;
                                    String accountId = ((f6.u_2) configProvider.get()).m;
                                    String name = (String) nameFlow.l.getValue();
                                    String email = (String) emailFlow.l.getValue();
                                    y7.a_2 billingInfo = new y7.a_2(name, email);
                                    Rb.k_2.f(publishableKey, "publishableKey");
                                    B7.c_2 configuration = new B7.c_2(publishableKey, accountId, clientSecret, billingInfo, true);
                                    launcher.a.a(configuration, null);
                                }
                            } else {
                                S6.i_2 launcher = checkoutState.z;
                                if (launcher != null) {
                                    String publishableKey = ((f6.u_2) configProvider.get()).l;
                                    String accountId = ((f6.u_2) configProvider.get()).m;
                                    String name = (String) nameFlow.l.getValue();
                                    String email = (String) emailFlow.l.getValue();
                                    y7.a_2 billingInfo = new y7.a_2(name, email);
                                    Rb.k_2.f(publishableKey, "publishableKey");
                                    B7.d_2 configuration = new B7.d_2(publishableKey, accountId, clientSecret, billingInfo, true);
                                    launcher.a.a(configuration, null);
                                }
                            }
                        } else {
                            // Without a client secret the session id path is used, passing
                            // reference id f as well; only the B7.a_2 variant also carries amount
                            // and currency.
                            String sessionId = paymentArguments.d;
                            if (sessionId != null) {
                                if (isPaymentMode) {
                                    S6.i_2 launcher = checkoutState.z;
                                    if (launcher != null) {
                                        String publishableKey = ((f6.u_2) configProvider.get()).l;
                                        String accountId = ((f6.u_2) configProvider.get()).m;
                                        String name = (String) nameFlow.l.getValue();
                                        String email = (String) emailFlow.l.getValue();
                                        y7.a_2 billingInfo = new y7.a_2(name, email);
                                        R7.a_2 formArguments = paymentArguments.a;
                                        n8.a_2 amountInfo = formArguments.q;
                                        // Amount and currency both come from formArguments.q, so
                                        // they are null together when it is null; the amount is
                                        // cast to int before boxing.
                                        Integer amount = amountInfo != null ? Integer.valueOf((int) amountInfo.l) : null;
                                        n8.a_2 currencyInfo = formArguments.q;
                                        String currency = currencyInfo != null ? currencyInfo.m : null;
                                        Rb.k_2.f(publishableKey, "publishableKey");
                                        String referenceId = paymentArguments.f;
                                        B7.a_2 configuration = new B7.a_2(publishableKey, accountId, billingInfo, sessionId, null, referenceId, amount, currency);
                                        launcher.a.a(configuration, null);
                                    }
                                } else {
                                    S6.i_2 launcher = checkoutState.z;
                                    if (launcher != null) {
                                        String publishableKey = ((f6.u_2) configProvider.get()).l;
                                        String accountId = ((f6.u_2) configProvider.get()).m;
                                        String name = (String) nameFlow.l.getValue();
                                        String email = (String) emailFlow.l.getValue();
                                        y7.a_2 billingInfo = new y7.a_2(name, email);
                                        String referenceId = paymentArguments.f;
                                        Rb.k_2.f(publishableKey, "publishableKey");
                                        B7.b_2 configuration = new B7.b_2(publishableKey, accountId, billingInfo, sessionId, null, referenceId);
                                        launcher.a.a(configuration, null);
                                    }
                                }
                            }
                        }
                    }
                } else if (screenState instanceof s_2) {
                    s_2 accountState = (s_2) screenState;
                    q0_2 account = accountState.m;
                    String accountName = account.o;
                    checkoutState.h(accountState.n, accountName, account.w);
                } else if (screenState instanceof u_2) {
                    u_2 bankState = (u_2) screenState;
                    T6.q_2 bankAccount = bankState.m;
                    String bankName = bankAccount.n;
                    checkoutState.h(bankState.n, bankName, bankAccount.m);
                } else if (screenState instanceof t_2) {
                    t_2 savedAccountState = (t_2) screenState;
                    String savedId = savedAccountState.m;
                    // A saved state with a null identifier is ignored.
                    if (savedId != null) {
                        checkoutState.h(savedId, savedAccountState.o, savedAccountState.p);
                    }
                }
                return unit;
            case 1:
                B7.l_2 launchResult = (B7.l_2) obj;
                Rb.k_2.f(launchResult, "p0");
                CheckoutState resultState = (CheckoutState) this.m;
                resultState.getClass();
                Boolean falseValue = Boolean.FALSE;
                // Clearing has_launched first lets mode 0 launch again, whatever kind of result
                // arrives.
                resultState.g.d(falseValue, "has_launched");
                // B7.j with a bank account yields a u_2 state, with a q0_2 account an s_2 state,
                // and with no account the error id. B7.k_2 also reports the error id, B7.i_2
                // reports null, and any other result only clears the flag.
                boolean completed = launchResult instanceof B7.j;
                Integer errorMessage = 2131887352;
                if (completed) {
                    B7.h_2 response = ((B7.j) launchResult).l;
                    M0 session = response.m;
                    L1_2 paymentAccount = session.q;
                    boolean isBankAccount = paymentAccount instanceof T6.q_2;
                    e0_2 screenStateFlow = resultState.w;
                    e2_2 linkedAccount = response.l;
                    if (isBankAccount) {
                        Object value;
                        T6.q_2 bankAccount;
                        String accountLabel;
                        String email;
                        String name;
                        String sessionId;
                        // Repeats until j accepts the value just read, rebuilding the u_2 state
                        // each pass from the account, session id, linked-account label and current
                        // email and name; the previous state is read but not used to build the new
                        // one.
                        do {
                            value = screenStateFlow.getValue();
                            v_2 currentState = (v_2) value;
                            bankAccount = (T6.q_2) paymentAccount;
                            accountLabel = linkedAccount != null ? linkedAccount.d() : null;
                            email = resultState.e();
                            name = resultState.d();
                            sessionId = session.m;
                        } while (!screenStateFlow.j(value, new u_2(bankAccount, sessionId, accountLabel, email, name)));
                    } else if (paymentAccount instanceof q0_2) {
                        Object value;
                        q0_2 account;
                        String accountLabel;
                        String email;
                        String name;
                        String sessionId;
                        do {
                            value = screenStateFlow.getValue();
                            v_2 currentState = (v_2) value;
                            account = (q0_2) paymentAccount;
                            accountLabel = linkedAccount != null ? linkedAccount.d() : null;
                            email = resultState.e();
                            name = resultState.d();
                            sessionId = session.m;
                        } while (!screenStateFlow.j(value, new s_2(account, sessionId, accountLabel, email, name)));
                    } else if (paymentAccount == null) {
                        resultState.g(errorMessage);
                    }
                } else if (launchResult instanceof B7.k_2) {
                    resultState.g(errorMessage);
                } else if (launchResult instanceof B7.i_2) {
                    resultState.g(null);
                }
                return unit;
            case 2:
                String text = (String) obj;
                Rb.k_2.f(text, "p0");
                Z7.n_2 formViewModel = (Z7.n_2) this.m;
                formViewModel.getClass();
                e2_2 currentAccount = (e2_2) formViewModel.w.getValue();
                // isMissing is true both when there is no current account and when the account's
                // h() is null; it is reported together with the text.
                boolean isMissing = (currentAccount != null ? currentAccount.h() : null) == null;
                L7.b_2 eventReporter = formViewModel.f;
                eventReporter.getClass();
                eventReporter.a(new L7.f_2(text, isMissing));
                return unit;
            // Mode 3 hands the string to P.k, mode 4 the mandate event to k, mode 6 the action to
            // t and mode 7 the string to m, each returning unit.
            case 3:
                ((Z7.n_2) this.m).P.k((String) obj);
                return unit;
            case 4:
                P7.h_2 mandateEvent = (P7.h_2) obj;
                Rb.k_2.f(mandateEvent, "p0");
                ((Z7.n_2) this.m).k(mandateEvent);
                return unit;
            case 5:
                Qb.c_2 transform = (Qb.c_2) obj;
                Rb.k_2.f(transform, "p0");
                Z7.n_2 stateOwner = (Z7.n_2) this.m;
                stateOwner.getClass();
                e0_2 stateFlow;
                Object current;
                // Reads O's value, applies the transform and retries until j accepts the pair, so
                // under contention the transform can run more than once on different values.
                do {
                    stateFlow = stateOwner.O;
                    current = stateFlow.getValue();
                } while (!stateFlow.j(current, transform.H(current)));
                return unit;
            case 6:
                a0_2 action = (a0_2) obj;
                Rb.k_2.f(action, "p0");
                ((Z7.n_2) this.m).t(action);
                return unit;
            case 7:
                ((Z7.n_2) this.m).m((String) obj);
                return unit;
            // Any mode other than 0 to 7 treats the argument as a query: the current r0_2 value of
            // t maps it through f, and the result is passed to o.k on the controller.
            default:
                String query = (String) obj;
                Rb.k_2.f(query, "p0");
                g0_2 controller = (g0_2) this.m;
                controller.getClass();
                controller.o.k(((r0_2) controller.t.getValue()).f(query));
                return unit;
        }
    }
}
