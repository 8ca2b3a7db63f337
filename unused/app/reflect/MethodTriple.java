/*
 * Immutable holder for three reflected Method references, stored as passed without null checks;
 * MethodHolder's empty instance sets all three to null.
 */
package app.reflect;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method primaryMethod;
    public final Method secondaryMethod;
    public final Method tertiaryMethod;

    public MethodTriple(Method primary, Method secondary, Method tertiary) {
        this.primaryMethod = primary;
        this.secondaryMethod = secondary;
        this.tertiaryMethod = tertiary;
    }
}
