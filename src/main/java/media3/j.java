/*
 * A single-method callback that takes one untyped listener, so Java lambdas fit it.
 */
package media3;

/** Thin declaration of media3's ListenerSet event: b invokes it on one listener. */
public interface j {
    void b(Object listener);
}
