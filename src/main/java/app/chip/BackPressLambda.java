/*
 * A no-argument function whose action depends on mode: mode 2 picks one element and calls its a(),
 * while modes 0, 1 and every other value call c() on dispatcher. Each mode-2 call also sets
 * dispatcher's c field to null.
 */
package app.chip;

import kotlin.Unit;

import androidx.activity.l_2;
import androidx.activity.r;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ListIterator;

public final class BackPressLambda extends Lambda implements Function0 {
    public final int mode;
    public final r dispatcher;

    public BackPressLambda(r rVar, int i) {
        super(0);
        this.mode = i;
        this.dispatcher = rVar;
    }

    @Override
    public final Object invoke() {
        Object next;
        int i = this.mode;
        r rVar = this.dispatcher;
        switch (i) {
            case 0:
                r rVar2 = rVar;
                // Only mode 0 checks for a null dispatcher; mode 1 and the default case would
                // throw NullPointerException.
                if (rVar2 != null) {
                    rVar2.c();
                }
                break;
            case 1:
                rVar.c();
                break;
            case 2:
                // Uses the in-progress callback, or else the last enabled one.
                Object obj = rVar.c;
                if (obj == null) {
                    ArrayDeque callbacks = rVar.b;
                    // Starts past the last element so previous() walks backward; with b holding [x
                    // (a true), y (a false)], y is skipped and x is chosen. An empty b, or one
                    // with no element whose a is true, yields null.
                    ListIterator listIterator = callbacks.listIterator(callbacks.size());
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            next = listIterator.previous();
                            if (((l_2) next).a) {
                                break;
                            }
                        } else {
                            next = null;
                            break;
                        }
                    }
                    obj = next;
                }
                rVar.c = null;
                if (obj != null) {
                    ((l_2) obj).a();
                    break;
                }
                break;
            default:
                rVar.c();
                break;
        }
        return Unit.INSTANCE;
    }
}
