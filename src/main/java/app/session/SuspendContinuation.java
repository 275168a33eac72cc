package app.session;

import app.session.SuspendStepOwner;

public final class SuspendContinuation
    extends fg.c_2
{
    public int label;
    public Object result;
    public int savedLabel;
    public Object savedArg;
    public final SuspendStepOwner owner;

    public SuspendContinuation(final SuspendStepOwner owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(final Object result) {
        this.result = result;
        // Sets the top bit of savedLabel, then re-enters owner.step with this continuation to resume
        // it.
        this.savedLabel |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
