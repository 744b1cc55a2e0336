/*
 * Mutable holder pairing a parent Scope with an Application and CountryArgs, both null until
 * assigned.
 */
package app.di2;

import autocomplete.CountryArgs;

import android.app.Application;

import app.di.Scope;

public final class ApplicationHolder {
    public Application application;
    public final Scope component;
    public CountryArgs config;

    public ApplicationHolder(Scope component) {
        this.component = component;
    }
}
