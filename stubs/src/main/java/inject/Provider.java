// Stand-in for javax.inject.Provider: supplies an instance of what it is bound to.
package inject;

public interface Provider {
    Object get();
}
