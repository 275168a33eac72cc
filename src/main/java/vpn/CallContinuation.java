/*
 * Continuation object for SuspendProvider.provide: resuming stores the result, sets the sign bit
 * of label and calls provide again with this object.
 */
package vpn;

public final class CallContinuation extends fg.c_2 {
  public Object result;
  public int label;
  public final SuspendProvider owner;

  public CallContinuation(SuspendProvider owner, fg.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object m(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    result = this.owner.provide(0L, null, this);
    // The suspension marker passes through unchanged, and any other value is wrapped in
    // kotlinboxes.i_2.
    return result == eg.a_2.COROUTINE_SUSPENDED ? result : new kotlinboxes.i_2(result);
  }
}
