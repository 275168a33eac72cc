package app.dispatch3;

/**
 * The clock that Firebase Installations reads the time from.
 */
public final class a0_2 {
}
