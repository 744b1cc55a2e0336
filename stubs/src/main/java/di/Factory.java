// Stand-in for Dagger's internal Factory: a Provider that Dagger's generated graph builds.
package di;

import inject.Provider;

public interface Factory extends Provider {
}
