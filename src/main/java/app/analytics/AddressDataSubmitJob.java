/*
 * Carries an AnalyticsContext and one f_2 object so that their submission can run later. C and b
 * make a fresh instance for each run, and j finishes without suspending, returning the unit value
 * x_2.a.
 */
package app.analytics;

import Db.x_2;

import Hb.d_2;

import I5.f_2;

import Jb.j;

import Qb.e_2;

import cc.C_2;

public final class AddressDataSubmitJob extends j implements e_2 {
    public final AnalyticsContext analyticsContext;
    public final f_2 request;

    public AddressDataSubmitJob(AnalyticsContext analyticsContext, f_2 request, d_2 continuation) {
        super(2, continuation);
        this.analyticsContext = analyticsContext;
        this.request = request;
    }

    @Override
    public final d_2 b(d_2 continuation, Object obj) {
        return new AddressDataSubmitJob(this.analyticsContext, this.request, continuation);
    }

    /**
     * Runs j on a copy that b builds around the second argument, not on this instance, and returns
     * the unit value whatever j yields.
     */
    @Override
    public final Object C(Object obj, Object obj2) {
        C_2 scope = (C_2) obj;
        AddressDataSubmitJob job = (AddressDataSubmitJob) b((d_2) obj2, scope);
        x_2 unit = x_2.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        Ib.a_2 suspended = Ib.a_2.COROUTINE_SUSPENDED;
        a3.a_2.R(obj);
        // Builds the request from the event's parameters and hands it to the executor.
        this.analyticsContext.executor.a(this.analyticsContext.requestFactory.a(this.request, this.request.H()));
        return x_2.a;
    }
}
