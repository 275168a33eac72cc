/*
 * One mutable field holding a Context, set after construction.
 */
package app.context;

import android.content.Context;

/**
 * Holds the context a component was created with.
 */
public final class ContextHolder {
    public Context context;
}
