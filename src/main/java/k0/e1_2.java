/*
 * Abstract type whose only member is the public, mutable, untyped field d.
 */
package k0;

/** Thin declaration of an R8-named holder the app does not otherwise hold: its delegate (d). */
public abstract class e1_2 {
    public Object d;
}
