package app.vpn.service;

/**
 * kind sets both the behaviour and the type of target: kind 0 needs a CancellableContinuation, and
 * other kinds cast target to String in notImplemented.
 */
public final class MethodResultHandler implements io.flutter.plugin.common.MethodChannel.Result {
    public final int kind;
    public final Object target;

    public MethodResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignore(Object o) {
    }

    // kind 0 resumes a waiting coroutine; other kinds only build the failure
    @Override
    public final void error(String code, String msg, Object details) {
        // An error still resumes kind 0 with null, so the waiting side cannot tell it from a null
        // success.
        switch (kind) {
            case 0:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(null);
                return;
            default:
                new Exception("MethodChannel error: " + code + " - " + msg);
                return;
        }
    }

    @Override
    public final void notImplemented() {
        switch (kind) {
            case 0:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(null);
                return;
            default:
                String message = "Method not implemented: ".concat((String) this.target);
                new errors.MethodNotImplementedException(message);
                return;
        }
    }

    @Override
    public final void success(Object value) {
        // Only kind 0 uses the value; every other kind drops it.
        switch (kind) {
            case 0:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(value);
                return;
            default:
                return;
        }
    }
}
