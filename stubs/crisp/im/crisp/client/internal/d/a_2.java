// Stand-in for a Crisp chat SDK media type (im.crisp.client.internal.d.a_2), which is not served.
package im.crisp.client.internal.d;

public final class a_2 {
}
