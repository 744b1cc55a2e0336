/*
 * Mutable holder for one session's scope plus its store, state, config, name and collections. Only
 * the scope is set on construction; the rest stay null until assigned.
 */
package app.di2;

import app.di.Scope;
import config.SessionConfig;
import session.SessionState;
import store.Store;

import java.util.Map;
import java.util.Set;

public final class SessionHolder {
    public final Scope component;
    public Map lookup;
    public SessionState state;
    public Store store;
    public SessionConfig session;
    public String name;
    public Set entries;
    public Map cache;

    public SessionHolder(Scope scope) {
        this.component = scope;
    }
}
