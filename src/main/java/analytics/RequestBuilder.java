/*
 * Holds a request's payload in one public field of any type.
 */
package analytics;

/**
 * A measurement request being built: its payload.
 */
public class RequestBuilder {
    public Object payload;
}
