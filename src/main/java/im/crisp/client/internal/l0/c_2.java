/*
 * An abstract type with a static a that takes an instance, an int index and a value of the empty
 * nested class c_3.
 */
package im.crisp.client.internal.l0;

/** Thin declaration of a Crisp SDK listener and the incoming value it takes (c_3); the SDK's body is not in the app. */
public abstract class c_2 {
    public static void a(c_2 listener, int index, c_3 incoming) {
        throw new UnsupportedOperationException("Crisp SDK part not in the app");
    }

    public static final class c_3 {
    }
}
