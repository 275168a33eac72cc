/*
 * Two selection outcomes. Gson writes and reads them as "acceptSelected" and "rejectSelected"
 * rather than by their constant names.
 */
package vpn;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SuppressWarnings("unused")
public enum SelectionEvent {
  @SerializedName("acceptSelected")
  ACCEPT_SELECTED,

  @SerializedName("rejectSelected")
  REJECT_SELECTED;

  static private final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
