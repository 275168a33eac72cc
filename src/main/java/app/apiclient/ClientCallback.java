/*
 * Declares a callback whose fields hold the account accessor, the scopes, a connection flag and
 * the client, with a failure hook that receives the status.
 */
package app.apiclient;

import java.util.Set;

import app.common.AccountAccessor;
import app.status.ConnectionStatus;

/** Thin declaration of a Play services API client's sign-in callback: the account access it got. */
public abstract class ClientCallback {
    public AccountAccessor accessor;
    public Set scopes;
    public boolean connected;
    public Object client;

    public abstract void onFailure(ConnectionStatus status);
}
