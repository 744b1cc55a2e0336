/*
 * A one-argument Kotlin lambda used as the success handler of the age segments request. invoke
 * replaces the repository's segments with the received list and only then runs next, so next
 * always sees the new segments. The argument must be an ArrayList, or the cast fails before next
 * runs.
 */
package app.api;

import app.api2.PassengerRepository;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success of the age segments request: the segments become the passenger repository's, then the
 * next step runs.
 */
public final class AgeSegmentsCallback extends Lambda implements Function1 {
    public final PassengerRepository repository;
    public final Function0 next;

    public AgeSegmentsCallback(PassengerRepository repository, int kind, Function0 next) {
        super(1);
        this.repository = repository;
        this.next = next;
    }

    @Override
    public Object invoke(Object segments) {
        repository.segments = (ArrayList) segments;
        next.invoke();
        return Unit.INSTANCE;
    }
}
