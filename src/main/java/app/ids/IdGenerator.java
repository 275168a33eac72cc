package app.ids;

/**
 * Hands out stream and output ids.
 */
public final class IdGenerator {
}
