// Stand-in for the Crisp chat SDK's session error (im.crisp.client.internal.f.b_2), which is not served: the cause, with the action that tries again.
package im.crisp.client.internal.f;

public final class b_2 extends Exception {

    private final Runnable retry;

    public b_2(Throwable cause, Runnable retry) {
        super(cause.getMessage(), cause);
        this.retry = retry;
    }

    /**
     * Tries again.
     */
    public Runnable a() {
        return retry;
    }
}
