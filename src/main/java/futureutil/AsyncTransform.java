package futureutil;

import app.dispatch2.ExecutorFuture;

/** Turns a value into a future of the next value (Guava's AsyncFunction). */
public interface AsyncTransform {
    ExecutorFuture apply(Object input);
}
