package app.inject;

import inject.Provider;

/**
 * A provider bound in the payment graph; the context it gives is what payment objects are built
 * from.
 */
public interface ContextProvider extends Provider {
}
