// Stand-in for a Crisp chat SDK helpdesk type (im.crisp.client.internal.j.a_2), which is not served; the chat screen ignores its events.
package im.crisp.client.internal.j;

public final class a_2 {
}
