/*
 * Turns a REGISTERED installation entry whose token TokenValidator still considers fresh into an
 * InstallationTokenResult and hands it to the callback's b method. Any other entry is declined by
 * returning false. Failures are always forwarded to the callback's c method and reported with
 * true.
 */
package app.push;

import com.google.firebase.installations.InstallationTokenResult;
import installations.b_2;
import installations.d_2;
import gmstasks.k;

public final class RegisteredTokenHandler implements TokenEventListener {
  public final TokenValidator registry;
  public final k callback;

  public RegisteredTokenHandler(TokenValidator registry, k callback) {
    this.registry = registry;
    this.callback = callback;
  }

  @Override
  public boolean onEvent(b_2 data) {
    // Because || short-circuits, the registry check runs only for REGISTERED entries.
    if (data.b != d_2.REGISTERED || registry.needsRefresh(data)) {
      return false;
    } else {
      String tokenValue = data.c;
      if (tokenValue == null) {
        throw new NullPointerException("Null token");
      }
      InstallationTokenResult token = InstallationTokenResult.builder().setToken(tokenValue).setTokenExpirationTimestamp(data.e).setTokenCreationTimestamp(data.f).build();
      callback.b(token);
      return true;
    }
  }

  @Override
  public boolean onFailure(Exception exception) {
    callback.c(exception);
    return true;
  }
}
