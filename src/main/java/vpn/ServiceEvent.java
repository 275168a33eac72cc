package vpn;

import app.encoders.ka_2;

/**
 *  Describes service event types.
 *
 */

public enum ServiceEvent {
  SERVICE_CREATED,
  SERVICE_DESTROYED;

  /**
   * values() returns every constant in declaration order, read once at class load.
   */
  static private final gg.a_2 entries = ka_2.a(values());
}
