package timeoffsets;

/**
 * A time offset.
 */
public interface d_2 {
}
