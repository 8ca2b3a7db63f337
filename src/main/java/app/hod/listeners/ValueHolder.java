/*
 * Wraps one object of any type in an immutable field.
 */
package app.hod.listeners;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {

        this.value = value;
    }
}
