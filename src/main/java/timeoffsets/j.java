package timeoffsets;

/**
 * The offset that stays as it is.
 */
public final class j implements d_2 {
}
