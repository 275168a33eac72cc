/*
 * Listener pair for installation-entry events and failures; the implementations return true when
 * they acted on the input.
 */
package app.push;

import installations.b_2;

public interface TokenEventListener {
  boolean onEvent(b_2 data);

  boolean onFailure(Exception exception);
}
