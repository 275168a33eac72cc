// Stand-in for a Crisp chat SDK type (im.crisp.client.internal.h0.a_2), which is not served.
package im.crisp.client.internal.h0;

public final class a_2 {
}
