package app.camerasession;

/**
 * Puts the sessions of several cameras in order.
 */
public class SessionHelper {
}
