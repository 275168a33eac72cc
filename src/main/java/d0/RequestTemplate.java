/*
 * Wraps one camera2 request-template number, fixed at construction.
 */
package d0;

/**
 * A capture request template as camera2 numbers it (3 = RECORD, 4 = VIDEO_SNAPSHOT).
 */
public final class RequestTemplate {
    public final int a;

    public RequestTemplate(int value) {
        this.a = value;
    }
}
