// Stand-in for Firebase components' ComponentFactory: builds a component's instance from the
// container that holds what it depends on.
package components;

public interface Component {
    Object create(ComponentContainer container);
}
