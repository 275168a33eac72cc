/*
 * Static holder whose release always throws UnsupportedOperationException. The private constructor
 * prevents instances.
 */
package app.coroutines;

/** Thin declaration of an R8-merged helper; its body is not in the app. */
public final class PackageResults {
    private PackageResults() {
    }

    /** Releases what the owner holds. */
    public static void release(CoroutineScopeOwner owner) {
        throw new UnsupportedOperationException("PackageResults.release is not in the app");
    }
}
