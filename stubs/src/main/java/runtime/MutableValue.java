// Stand-in for Compose's MutableState: a value composables read and write; a write that the policy
// finds equivalent to the current value keeps the current one.
package runtime;

import app.core.ComposeFrame;

public class MutableValue implements ComposeFrame {
    private final RuntimeMarker policy;
    private Object value;

    public MutableValue(Object value, RuntimeMarker policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object next) {
        if (policy == null || !policy.equivalent(value, next)) {
            value = next;
        }
    }
}
