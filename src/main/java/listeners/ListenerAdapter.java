/*
 * Immutable pair of an int kind and an untyped target, fixed at construction.
 */
package listeners;

/**
 * A listener of kind kind that acts for target.
 */
public final class ListenerAdapter {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
