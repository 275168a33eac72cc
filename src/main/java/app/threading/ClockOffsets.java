package app.threading;

/**
 * The offsets between the system clocks.
 */
public final class ClockOffsets {
}
