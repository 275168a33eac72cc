/*
 * Packs eleven suspend lambda bodies into one class, chosen by kind: ten numbered cases, 0 to 9,
 * and a default. A caller invokes i with an argument and a continuation. i asks j for a fresh
 * instance of the same kind that holds the argument in arg, then runs m on that copy, so the
 * instance i was called on keeps its own arg. m passes obj to g7_2.b and then evaluates the body
 * for its kind against arg: a state predicate, a logged error, a read from the remote interface,
 * or disposal of the shared CoreRuntime handle.
 */
package app.session;

import acceptance.RemoteInterface;

import android.util.Log;

import app.channel.ChannelHandle;

import app.events.CameraResult;
import app.events.SessionStartedEvent;

import app.camerasession.CameraState;
import app.camerasession.CameraStateError;
import app.camerasession.CameraStateOpening;
import app.camerasession.CameraStateReleased;

import app.vpn.service.CoreRuntime;

import kotlinx.coroutines.flow.SharingCommand;

import p9.g7_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigLambda
    extends fg.g_2
    implements kotlinfunctions.p_2<Object, Object, Object>
{
    /**
     * Filled only by j on the copy it builds. m casts it to the type its kind expects, so an
     * argument of the wrong type fails there with ClassCastException.
     */
    public Object arg;
    /**
     * Selects the branch in i, j and m alike. Values outside 0 to 9 take the default branch, and
     * j's default builds kind 10, which lands in the default branch again.
     */
    public final int kind;

    public RemoteConfigLambda(
        int i,
        Continuation continuation,
        int kind
    ) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2)
    {
        // Each cast here only checks the argument type. The value is handed to j unchanged, and m
        // reads it back from arg.
        switch (kind)
        {
        case 0: {
            SharingCommand it = (SharingCommand) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, it)).m(kotlinboxes.n_2.a);
        }
        case 1: {
            CameraState it = (CameraState) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, it)).m(kotlinboxes.n_2.a);
        }
        case 2: {
            CameraState it = (CameraState) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, it)).m(kotlinboxes.n_2.a);
        }
        case 3: {
            CameraState it = (CameraState) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, it)).m(kotlinboxes.n_2.a);
        }
        case 4: {
            CameraState it = (CameraState) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, it)).m(kotlinboxes.n_2.a);
        }
        case 5: {
            String it = (String) obj;
            // Unlike the other kinds, this branch returns Unit.INSTANCE itself and drops what m
            // returns. For kind 5, m returns the kotlinboxes.n_2.a value it starts from.
            RemoteConfigLambda lambda = (RemoteConfigLambda) j((Continuation) obj2, it);
            Unit unit = Unit.INSTANCE;
            lambda.m(unit);
            return unit;
        }
        case 6: {
            CameraResult it = (CameraResult) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, it)).m(kotlinboxes.n_2.a);
        }
        case 7: {
            RemoteInterface remoteApi = (RemoteInterface) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, remoteApi)).m(kotlinboxes.n_2.a);
        }
        case 8: {
            RemoteInterface remoteApi = (RemoteInterface) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, remoteApi)).m(kotlinboxes.n_2.a);
        }
        case 9: {
            CoroutineScope scope = (CoroutineScope) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, scope)).m(kotlinboxes.n_2.a);
        }
        default: {
            CoroutineScope scope = (CoroutineScope) obj;
            return ((RemoteConfigLambda) j((Continuation) obj2, scope)).m(kotlinboxes.n_2.a);
        }
        }
    }

    @Override
    public final Continuation j(Continuation completion, Object obj)
    {
        // The branches differ only in the kind they pass on; every copy is built with 2 as its
        // first argument and the caller's completion.
        switch (kind)
        {
        case 0: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 0);
            r.arg = obj;
            return r;
        }
        case 1: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 1);
            r.arg = obj;
            return r;
        }
        case 2: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 2);
            r.arg = obj;
            return r;
        }
        case 3: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 3);
            r.arg = obj;
            return r;
        }
        case 4: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 4);
            r.arg = obj;
            return r;
        }
        case 5: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 5);
            r.arg = obj;
            return r;
        }
        case 6: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 6);
            r.arg = obj;
            return r;
        }
        case 7: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 7);
            r.arg = obj;
            return r;
        }
        case 8: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 8);
            r.arg = obj;
            return r;
        }
        case 9: {
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 9);
            r.arg = obj;
            return r;
        }
        default: {
            // Uses 10 whatever this.kind holds, so a copy made from any out-of-range kind still
            // runs the default body.
            RemoteConfigLambda r = new RemoteConfigLambda(2, completion, 10);
            r.arg = obj;
            return r;
        }
        }
    }

    /**
     * Runs the body chosen by kind against arg. Cases 0 to 4 and 6 return a Boolean, 7 and 8
     * return a value read from the remote interface, and 9 and the default wrap their outcome in
     * kotlinboxes.i_2.
     */
    @Override
    public final Object m(Object obj)
    {
        // Case 5 returns this value unchanged. Case 9 and the default wrap it in kotlinboxes.i_2,
        // unless a thrown error has replaced it with g7_2.a(e).
        Object result = kotlinboxes.n_2.a;
        switch (kind)
        {
        case 0: {
            SharingCommand it = (SharingCommand) this.arg;
            g7_2.b(obj);
            // True for every command except START. For example, STOP and
            // STOP_AND_RESET_REPLAY_CACHE both give true.
            return Boolean.valueOf(it != SharingCommand.START);
        }
        case 1: {
            g7_2.b(obj);
            CameraState it = (CameraState) this.arg;
            // True when the camera is opening or has failed; any other state gives false.
            return Boolean.valueOf(it instanceof CameraStateOpening || it instanceof CameraStateError);
        }
        case 2: {
            g7_2.b(obj);
            return Boolean.valueOf((CameraState) this.arg instanceof CameraStateError);
        }
        case 3: {
            g7_2.b(obj);
            // Compares by type, so any CameraStateReleased instance counts; case 4 instead
            // compares with the INSTANCE value through Intrinsics.areEqual.
            return Boolean.valueOf(!((CameraState) this.arg instanceof CameraStateReleased));
        }
        case 4: {
            g7_2.b(obj);
            return Boolean.valueOf(!Intrinsics.areEqual((CameraState) this.arg, CameraStateReleased.INSTANCE));
        }
        case 5: {
            g7_2.b(obj);
            String it = (String) this.arg;
            Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + it);
            return result;
        }
        case 6: {
            g7_2.b(obj);
            // True for any result that is not a SessionStartedEvent instance, subclasses included.
            return Boolean.valueOf(!((CameraResult) this.arg instanceof SessionStartedEvent));
        }
        case 7: {
            RemoteInterface remoteApi = (RemoteInterface) this.arg;
            g7_2.b(obj);
            // Boxed as Long so that m can return it as an Object.
            return Long.valueOf(remoteApi.getStartTime());
        }
        case 8: {
            RemoteInterface remoteApi = (RemoteInterface) this.arg;
            g7_2.b(obj);
            return Integer.valueOf(remoteApi.currentCoreVariant());
        }
        case 9: {
            CoroutineScope scope = (CoroutineScope) this.arg;
            g7_2.b(obj);
            try {
                // Disposes the shared handle if one is set, then clears the field, so a second run
                // finds null and skips dispose. If dispose throws, the assignment to null is
                // skipped and the field keeps the handle.
                ChannelHandle h = CoreRuntime.disposable;
                if (h != null) {
                    h.dispose();
                }
                CoreRuntime.disposable = null;
            } catch (Throwable e) {
                // The throwable is not rethrown. It is turned into the result through g7_2.a and
                // returned inside kotlinboxes.i_2.
                result = g7_2.a(e);
            }
            return new kotlinboxes.i_2(result);
        }
        default: {
            CoroutineScope scope = (CoroutineScope) this.arg;
            g7_2.b(obj);
            try {
                ChannelHandle h = CoreRuntime.disposable;
                if (h != null) {
                    h.dispose();
                }
                CoreRuntime.disposable = null;
                // Only this branch also marks the runtime as not running. If dispose throws,
                // running keeps its earlier value.
                CoreRuntime.running = false;
            } catch (Throwable e) {
                result = g7_2.a(e);
            }
            return new kotlinboxes.i_2(result);
        }
        }
    }
}
