package androidx.core.view;

/**
 * Thin declaration of window insets under R8's names, over androidx's WindowInsetsCompat: a.q()
 * whether they are consumed, b/d/c/a() the left, top, right and bottom system-window insets, f()
 * the same insets with those replaced.
 */
public final class k2_2 {
    public final Impl a;
    public final WindowInsetsCompat insets;

    public k2_2(WindowInsetsCompat insets) {
        this.insets = insets;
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

    public k2_2 f(int left, int top, int right, int bottom) {
        return new k2_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public final class Impl {
        public boolean q() {
            return insets.isConsumed();
        }
    }
}
