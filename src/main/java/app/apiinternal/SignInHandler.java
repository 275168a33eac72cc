/*
 * Holds the callback, client and scopes a sign-in needs; the client only has to support
 * disconnect.
 */
package app.apiinternal;

import java.util.Set;

import app.apiclient.ClientCallback;

/** Thin declaration of Play services' sign-in coordinator. */
public abstract class SignInHandler {
    public ClientCallback callback;
    public Client client;
    public Set scopes;

    public interface Client {
        void disconnect();
    }
}
