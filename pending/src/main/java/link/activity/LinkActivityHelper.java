/*
 * Keeps what a link activity flow needs: the supported type set, taken at class load from
 * TouchListener.TYPES, a contract object passed in, and an events holder built from the given
 * factory. The launcher is not set by the constructor and stays null until assigned.
 */
package link.activity;

import java.util.Set;

import runtime.TypeChecks;

import app.di2.ModelFactory;

import link.events.LinkEventsHolder;

import listeners.TouchListener;

public final class LinkActivityHelper {
    public static final Set SUPPORTED_TYPES;

    public androidx.activity.result.d_2 launcher;

    public final ViewClickListener linkActivityContract;

    public final LinkEventsHolder linkEvents;

    static {
        SUPPORTED_TYPES = TouchListener.TYPES;
    }

    public LinkActivityHelper(ModelFactory linkAnalyticsComponentBuilder, ViewClickListener linkActivityContract) {
        // Both arguments are checked before anything is built, so a null factory fails before
        // create() runs.
        TypeChecks.checkNotNull(linkAnalyticsComponentBuilder, "linkAnalyticsComponentBuilder");
        TypeChecks.checkNotNull(linkActivityContract, "linkActivityContract");
        this.linkActivityContract = linkActivityContract;
        linkEvents = linkAnalyticsComponentBuilder.create().build();
    }
}
