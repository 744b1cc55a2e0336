/*
 * Gives form code a get and set pair over one public String field, which is found by reflection
 * once, at construction.
 */
package app.properties;

import Ja.DiscountObservable;

import java.lang.reflect.Field;

/**
 * A reference to a String property of one object (Kotlin's this::property), which a form field
 * reads and writes as its text.
 */
public final class FieldAccessor extends DiscountObservable {
    public final Object receiver;
    public final Field field;

    /**
     * Only owner, receiver and name pick the field; signature serves only as the message of the
     * failure.
     */
    public FieldAccessor(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        try {
            // getField sees only public fields, inherited ones included; any other field throws at
            // construction.
            this.field = owner.getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(signature, e);
        }
    }

    @Override
    public String get() {
        try {
            // The field must hold a String or null; any other type throws a ClassCastException.
            return (String) field.get(receiver);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void set(String value) {
        try {
            field.set(receiver, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
