package app.session2;

/**
 * Puts the sessions of several cameras in order.
 */
public class SessionHelper {
}
