package app.cache;

import app.split.SplitStrategy;

/**
 * A memo of at most size entries, made by the strategy.
 */
public final class Memo {
    public final int size;
    public final SplitStrategy strategy;

    public Memo(int size, SplitStrategy strategy) {
        this.size = size;
        this.strategy = strategy;
    }

    public static Memo of(int size, SplitStrategy strategy) {
        return new Memo(size, strategy);
    }
}
