/*
 * Holds an int kind and an owner object, both fixed at construction, for code that picks its
 * behaviour by kind.
 */
package app.split;

/**
 * R8 merged small lambdas here, chosen by kind; owner is what they work for.
 */
public final class SplitStrategy {
    public final int kind;
    public final Object owner;

    public SplitStrategy(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
