/*
 * Holds the strategy, splitter and sequence of a split, all final and set by the constructor.
 * hasNext and next both always throw UnsupportedOperationException, so an instance must never be
 * iterated; the parts come from Guava's Splitter instead.
 */
package app.strings;

import app.di.SwitchingProvider;

import app.split.SplitStrategy;

import java.util.Iterator;

/**
 * The parts of a sequence split by a splitter's strategy. Splitting is Guava's own work
 * (Splitter), which the app uses as served.
 */
public final class SplitIterator implements Iterator {
    public final SplitStrategy strategy;
    public final SwitchingProvider splitter;
    public final CharSequence sequence;

    public SplitIterator(SplitStrategy strategy, SwitchingProvider splitter, CharSequence sequence) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("sequences are split by Guava's Splitter");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("sequences are split by Guava's Splitter");
    }
}
