package app.results;

/**
 * A request whose result or status a listener is given.
 */
public class RequestInfo {
}
