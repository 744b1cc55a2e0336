// Stand-in for Google Play services' ObjectWrapper: an object passed across the maps binder as an
// IObjectWrapper, unwrapped on the other side (value).
package dynamic;

import wrappers.ObjectWrapperStub;

public final class WrappedObject extends ObjectWrapperStub {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
