/*
 * Four VPN commands, with entries listing them in declaration order.
 */
package vpn;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VpnAction {
  STOP,
  START,
  TOGGLE,
  PREPARE_VPN;

  static private final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
