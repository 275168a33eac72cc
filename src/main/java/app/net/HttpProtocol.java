/*
 * Two constants in declared order, so HTTP_1_0 has ordinal 0.
 */
package app.net;

/**
 * The HTTP protocol of a response.
 */
public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1
}
