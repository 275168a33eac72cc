package analytics;

/**
 * A measurement client's options.
 */
public class Options {
}
