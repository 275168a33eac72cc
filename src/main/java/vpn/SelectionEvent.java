package vpn;

import jd.b_2;
import app.encoders.ka_2;

@SuppressWarnings("unused")
public enum SelectionEvent {
  /**
   * Each constant carries its camel-case name as an annotation value.
   */
  @b_2("acceptSelected")
  ACCEPT_SELECTED,

  @b_2("rejectSelected")
  REJECT_SELECTED;

  static private final gg.a_2 entries = ka_2.a(values());
}
