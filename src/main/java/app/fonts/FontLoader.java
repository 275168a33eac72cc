/*
 * Abstract loader whose subclasses implement load and report through a LoadCallbackAdapter. lock
 * is a final monitor for the mutable executor.
 */
package app.fonts;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads a font; executor, set under lock, is where it works.
 */
public abstract class FontLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public abstract void load(LoadCallbackAdapter callback);
}
