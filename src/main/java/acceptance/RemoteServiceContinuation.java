/*
 * Continuation frame for RemoteService.sendAndAwait. On resume, m stores the result, sets the sign
 * bit of label, and re-enters sendAndAwait with this frame.
 */
package acceptance;

import com.welvato.client.service.RemoteService;

public final class RemoteServiceContinuation extends fg.c_2 {

    public Object result;
    public int label;
    public final RemoteService service;

    public RemoteServiceContinuation(RemoteService remoteService, fg.c_2 continuation) {
        super(continuation);
        this.service = remoteService;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.sendAndAwait(null, false, 0L, this);
    }
}
