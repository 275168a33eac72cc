/*
 * Passes data.a to the callback's d method for UNREGISTERED, REGISTERED or REGISTER_ERROR entries
 * and declines every other status; failures are never handled and return false.
 */
package app.push;

import installations.b_2;
import installations.d_2;
import gmstasks.k;

public final class UnregisteredTokenHandler implements TokenEventListener {
  public final k callback;

  public UnregisteredTokenHandler(k callback) {
    this.callback = callback;
  }

  @Override
  public boolean onEvent(b_2 data) {
    d_2 status = data.b;
    if (status == d_2.UNREGISTERED
        || status == d_2.REGISTERED
        || status == d_2.REGISTER_ERROR) {
      callback.d(data.a);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFailure(Exception exception) {
    return false;
  }
}
