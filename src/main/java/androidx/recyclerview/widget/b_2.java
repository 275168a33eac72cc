/*
 * Declares two public fields of any type for subclasses to share.
 */
package androidx.recyclerview.widget;

/** Thin declaration of an R8-named state holder: its state (f) and the handler it posts to (c). */
public abstract class b_2 {
    public Object f;
    public Object c;
}
