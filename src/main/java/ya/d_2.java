package ya;

/**
 * A time offset.
 */
public interface d_2 {
}
