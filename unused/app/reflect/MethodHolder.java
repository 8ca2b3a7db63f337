/*
 * Static slots: a shared MethodTriple whose three methods are null, and a mutable field that
 * starts null.
 */
package app.reflect;

public abstract class MethodHolder {

    public static final MethodTriple empty = new MethodTriple(null, null, null);

    public static MethodTriple cached;
}
