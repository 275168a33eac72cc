/*
 * Two service lifecycle event types, with entries listing both in declaration order.
 */
package vpn;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 *  Describes service event types.
 *
 */

public enum ServiceEvent {
  SERVICE_CREATED,
  SERVICE_DESTROYED;

  static private final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
