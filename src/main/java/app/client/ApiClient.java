/*
 * getRemoteService takes an account accessor and a set of scopes.
 */
package app.client;

import java.util.Set;

import app.common.AccountAccessor;

/** Thin declaration of a Play services API client. */
public interface ApiClient {
    void getRemoteService(AccountAccessor accessor, Set scopes);
}
