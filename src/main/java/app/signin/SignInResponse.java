/*
 * Holds a sign-in reply's ConnectionStatus and AccountResponse as mutable fields, both null until
 * set.
 */
package app.signin;

import app.common.AccountResponse;
import app.status.ConnectionStatus;

/** Thin declaration of Play services' sign-in response: its status and account. */
public abstract class SignInResponse {
    public ConnectionStatus status;
    public AccountResponse account;
}
