// Stand-in for the Crisp chat SDK's helpdesk types (im.crisp.client.internal.j.c_2 and its article a_2), which are not served.
package im.crisp.client.internal.j;

public final class c_2 {

    public static final class a_2 {
    }
}
