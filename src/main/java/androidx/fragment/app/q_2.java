/*
 * Holds one mutable flag, which is false for a new record.
 */
package androidx.fragment.app;

/**
 * A fragment transaction record; o says whether it is a pop.
 */
public class q_2 {
    public boolean o;
}
