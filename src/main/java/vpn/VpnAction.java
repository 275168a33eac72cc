package vpn;

import app.encoders.ka_2;

/**
 * The constant order fixes each ordinal and the order values() returns.
 */
public enum VpnAction {
  STOP,
  START,
  TOGGLE,
  PREPARE_VPN;

  static private final gg.a_2 entries = ka_2.a(values());
}
