/*
 * Immutable pair of a request id and its DelayedResumeAction. Equality and hashing use both fields
 * together.
 */
package vpn;

import app.vpn.DelayedResumeAction;

public final class PendingRequest {
  public final long requestId;
  public final DelayedResumeAction callback;

  public PendingRequest(long requestId, DelayedResumeAction callback) {
    this.requestId = requestId;
    this.callback = callback;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PendingRequest)) {
      return false;
    }
    PendingRequest that = (PendingRequest) other;
    // callback must not be null, or equals and hashCode throw NullPointerException.
    return this.requestId == that.requestId && callback.equals(that.callback);
  }

  @Override
  public int hashCode() {
    // For example, requestId 1 hashes to 31 plus the callback's hash.
    return Long.hashCode(requestId) * 31 + callback.hashCode();
  }

  @Override
  public String toString() {
    return "Pending(" + "requestId=" + requestId + ", callback=" + callback +')';
  }
}
