/*
 * Links an effect to its operation through Info. Both references are public and null until set.
 */
package androidx.fragment.app;

/**
 * A fragment transition effect; c carries the operation it belongs to, whose a completes it.
 */
public class e_2 {
    public Info c;

    public static class Info {
        public Operation a;
    }

    public interface Operation {
        void c(e_2 effect);
    }
}
