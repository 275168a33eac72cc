/*
 * Callback that receives the completer of a newly created future, so the implementation can finish
 * that future through it.
 */
package futures;

/** Attaches the completer of a new future; returns a label for it (concurrent-futures' Resolver). */
public interface CompleterResolver {
    Object onFutureCompleted(FutureCompleter completer);
}
