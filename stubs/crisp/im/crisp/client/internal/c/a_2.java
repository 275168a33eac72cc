// Stand-in for the Crisp chat SDK's channel types (im.crisp.client.internal.c.a_2 and its channel a_3), which are not served.
package im.crisp.client.internal.c;

public final class a_2 {

    public static final class a_3 {
    }
}
