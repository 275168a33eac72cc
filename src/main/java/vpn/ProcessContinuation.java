/*
 * Continuation object for ProcessRunner.run: resuming stores the result, sets the sign bit of
 * label and calls run again with this object. The suspension marker passes through, and anything
 * else is wrapped in kotlinboxes.i_2.
 */
package vpn;

import app.encoders.ProcessRunner;

public final class ProcessContinuation extends fg.c_2 {
  public Object result;
  public int label;
  public ProcessState state;
  public int index;
  public long timeMillis;

  @Override
  public final Object m(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object code = ProcessRunner.run(0L, null, null, this);
    return code == eg.a_2.COROUTINE_SUSPENDED ? code : new kotlinboxes.i_2(code);
  }

  public ProcessContinuation(kotlin.coroutines.Continuation<Object> completion) {
    super(completion);
  }
}
