/*
 * Unchecked error whose message comes from code.describe() and which keeps the code for callers.
 */
package vpn;

public final class VpnException extends IllegalStateException {
  public final ServiceErrorCode code;

  public VpnException(ServiceErrorCode code, Throwable cause) {
    super(code.describe(), cause);
    this.code = code;
  }
}
