/*
 * Re-exposes Kotlin's single suspension marker, so an identity check against it matches what
 * suspend calls return.
 */
package eg;

/** kotlin's suspension marker under the name the Java continuation frames compare with. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
