package app.net;

/**
 * An HTTP call's response.
 */
public class Response {
}
