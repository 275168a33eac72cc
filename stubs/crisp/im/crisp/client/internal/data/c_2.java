// Stand-in for a Crisp chat SDK data type (im.crisp.client.internal.data.c_2), which is not served; the chat screen ignores its events.
package im.crisp.client.internal.data;

public final class c_2 {

    public static final class a_2 {
    }
}
