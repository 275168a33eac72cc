/*
 * One shared instance compared by identity; the private constructor allows no other.
 */
package app.serialjson;

/**
 * Marks a JSON path level that holds no element yet.
 */
public final class PathSentinel {
    public static final PathSentinel VALUE = new PathSentinel();

    private PathSentinel() {
    }
}
