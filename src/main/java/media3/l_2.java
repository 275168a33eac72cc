/*
 * Mutable per-listener record; only the listener is final, and Flags collects event codes in a
 * sparse boolean array.
 */
package media3;

/**
 * Thin declaration of media3's ListenerSet holder: the listener (a), the flags of the events it
 * got (b), whether it needs the iteration-finished call (c), and whether it was released (d).
 */
public final class l_2 {
    public final Object a;
    public final Flags b = new Flags();
    public boolean c;
    public boolean d;

    public l_2(Object a) {
        this.a = a;
    }

    public static final class Flags {
        private final android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();

        /** Adds the flag. */
        public void b(int flag) {
            // A repeated flag stays true, and append also accepts keys out of order.
            flags.append(flag, true);
        }
    }
}
