/*
 * Wraps one Function2 delegate and adapts each call by kind. Most kinds take an error string and
 * an int code, reject a null string and forward both unchanged, and kind 11 first refreshes the
 * test manager. Kind 14 acts as a saver's save step: it calls the delegate, checks each value
 * against the scope's registry and returns a copy of the list or null. Kind 17 forwards a reason
 * and a message, while kinds 18 and up drop the int and forward null with the string.
 */
package app.api2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.TypeChecks;

import app.di3.ServiceLocator;

import saveable.SaveScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ErrorCallbackAdapter extends Lambda implements Function2 {
    /**
     * Selects the adaptation in invoke; values 0 to 23 have cases, and any other value uses the
     * default, which behaves like kinds 19 to 23.
     */
    public final int kind;
    /**
     * The callback every case calls; the arguments it receives differ by kind: (String, Integer)
     * for 0 to 16 except 14, (SaveScope, value) for 14, (String, String) for 17 and (null, String)
     * from 18 on.
     */
    public final Function2 delegate;

    public ErrorCallbackAdapter(Function2 errorCallback, int i) {
        super(2);
        this.kind = i;
        this.delegate = errorCallback;
    }

    /**
     * Each case casts both arguments for its kind, so a wrong type fails with ClassCastException
     * before the delegate runs; a null string fails the TypeChecks call, also before the delegate.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function2 errorCallback = this.delegate;
        switch (this.kind) {
            // Kinds 0 to 10, 12, 13, 15 and 16 are identical pass-throughs of the error text and
            // code.
            case 0:
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str, "error");
                errorCallback.invoke(str, Integer.valueOf(intValue));
                return unit;
            case 1:
                String str2 = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str2, "error");
                errorCallback.invoke(str2, Integer.valueOf(intValue2));
                return unit;
            case 2:
                String str3 = (String) obj;
                int intValue3 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str3, "error");
                errorCallback.invoke(str3, Integer.valueOf(intValue3));
                return unit;
            case 3:
                String str4 = (String) obj;
                int intValue4 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str4, "error");
                errorCallback.invoke(str4, Integer.valueOf(intValue4));
                return unit;
            case 4:
                String str5 = (String) obj;
                int intValue5 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str5, "error");
                errorCallback.invoke(str5, Integer.valueOf(intValue5));
                return unit;
            case 5:
                String str6 = (String) obj;
                int intValue6 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str6, "error");
                errorCallback.invoke(str6, Integer.valueOf(intValue6));
                return unit;
            case 6:
                String str7 = (String) obj;
                int intValue7 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str7, "error");
                errorCallback.invoke(str7, Integer.valueOf(intValue7));
                return unit;
            case 7:
                String str8 = (String) obj;
                int intValue8 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str8, "error");
                errorCallback.invoke(str8, Integer.valueOf(intValue8));
                return unit;
            case 8:
                String str9 = (String) obj;
                int intValue9 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str9, "error");
                errorCallback.invoke(str9, Integer.valueOf(intValue9));
                return unit;
            case 9:
                String str10 = (String) obj;
                int intValue10 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str10, "error");
                errorCallback.invoke(str10, Integer.valueOf(intValue10));
                return unit;
            case 10:
                String str11 = (String) obj;
                int intValue11 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str11, "error");
                errorCallback.invoke(str11, Integer.valueOf(intValue11));
                return unit;
            case 11:
                String str12 = (String) obj;
                int intValue12 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str12, "error");
                // The test manager refresh runs before the error is forwarded to the delegate.
                ServiceLocator serviceLocator = ServiceLocator.instance;
                ServiceLocator.getTestManager();
                ServiceLocator.getTestManager().refresh();
                errorCallback.invoke(str12, Integer.valueOf(intValue12));
                return unit;
            case 12:
                String str13 = (String) obj;
                int intValue13 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str13, "error");
                errorCallback.invoke(str13, Integer.valueOf(intValue13));
                return unit;
            case 13:
                String str14 = (String) obj;
                int intValue14 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str14, "error");
                errorCallback.invoke(str14, Integer.valueOf(intValue14));
                return unit;
            case 14:
                // Save step: the delegate turns the value into a list; each non-null entry must
                // pass registry.canBeSaved or an IllegalArgumentException is thrown, while null
                // entries pass unchecked. An empty list yields null; otherwise a new ArrayList
                // copy is returned, so [1, null] comes back as a fresh [1, null] if 1 passes the
                // registry.
                SaveScope saveScope = (SaveScope) obj;
                TypeChecks.checkNotNullParameter(saveScope, "$this$Saver");
                Iterable<Object> iterable = (List) errorCallback.invoke(saveScope, obj2);
                ArrayList arrayList = null;
                for (Object obj3 : iterable) {
                    if (obj3 != null) {
                        if (!saveScope.registry.canBeSaved(obj3)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    }
                }
                if (!((List) iterable).isEmpty()) {
                    arrayList = new ArrayList((Collection) iterable);
                }
                return arrayList;
            case 15:
                String str15 = (String) obj;
                int intValue15 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str15, "error");
                errorCallback.invoke(str15, Integer.valueOf(intValue15));
                return unit;
            case 16:
                String str16 = (String) obj;
                int intValue16 = ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str16, "error");
                errorCallback.invoke(str16, Integer.valueOf(intValue16));
                return unit;
            // Both strings, reason then message, must be non-null and go to the delegate in the
            // same order.
            case 17:
                String str17 = (String) obj;
                String str18 = (String) obj2;
                TypeChecks.checkNotNullParameter(str17, "reason");
                TypeChecks.checkNotNullParameter(str18, "message");
                errorCallback.invoke(str17, str18);
                return unit;
            // The int code is read and discarded; the delegate gets null first and the message
            // second, so it must accept a null first argument.
            case 18:
                String str19 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str19, "msg");
                errorCallback.invoke(null, str19);
                return unit;
            // Kinds 19 to 23 and the default repeat kind 18, with the parameter named error
            // instead of msg.
            case 19:
                String str20 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str20, "error");
                errorCallback.invoke(null, str20);
                return unit;
            case 20:
                String str21 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str21, "error");
                errorCallback.invoke(null, str21);
                return unit;
            case 21:
                String str22 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str22, "error");
                errorCallback.invoke(null, str22);
                return unit;
            case 22:
                String str23 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str23, "error");
                errorCallback.invoke(null, str23);
                return unit;
            case 23:
                String str24 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str24, "error");
                errorCallback.invoke(null, str24);
                return unit;
            default:
                String str25 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkNotNullParameter(str25, "error");
                errorCallback.invoke(null, str25);
                return unit;
        }
    }
}
