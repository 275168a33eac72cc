/*
 * Wraps a WindowInsetsCompat and exposes its system-window insets through short accessors. The
 * wrapped insets never change, so f returns a new wrapper instead of modifying this one.
 */
package androidx.core.view;

/**
 * Thin declaration of window insets with R8's member names, over androidx's WindowInsetsCompat:
 * a.q() whether they are consumed, b/d/c/a() the left, top, right and bottom system-window insets,
 * f() the same insets with those replaced.
 */
public final class WindowInsetsWrapper {
    public final Impl a;
    public final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
        // Impl is an inner class so that q can read the enclosing insets; each wrapper gets its
        // own.
        this.a = new Impl();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper f(int left, int top, int right, int bottom) {
        // For example, f(0, d(), 0, 0) returns a copy that keeps the top inset and zeroes the
        // others, while this wrapper keeps its values.
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public final class Impl {
        public boolean q() {
            return insets.isConsumed();
        }
    }
}
