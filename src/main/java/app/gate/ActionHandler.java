/*
 * Flow collector that routes each emitted value to one of nine handlers, chosen by the kind given
 * at construction; the target object is cast to match that kind. The handlers forward chat
 * messages, route socket commands, publish camera state, restart a camera session, sync a
 * quick-settings tile, turn a binder into a proxy, report run state over a method channel, update
 * a foreground notification and set the core's suspended state. Every path returns Unit unless a
 * suspending call it makes returns COROUTINE_SUSPENDED, which is then passed back so the coroutine
 * machinery can resume later.
 */
package app.gate;

import android.os.IBinder;
import android.os.PowerManager;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import io.flutter.plugin.common.MethodChannel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.foreground.ForegroundController;
import app.foreground.ForegroundParams;
import app.foreground.ServiceHolder;

import app.camerasession.CameraDeviceHandle;
import app.camerasession.CameraState;
import app.camerasession.CameraStateClosed;
import app.camerasession.CameraStateStore;
import app.camerasession.ClosedSession;
import app.camerasession.UnixSocket;

import app.vpn.RunStatePlugin;
import app.vpn.service.ServiceState;

import chat.ChatMessage;
import chat.ChatProcessor;
import chat.MessageKind;

import com.welvato.client.core.Core;
import com.welvato.client.core.CoreLibraryVerifier;

import commands.AwaitCommand;
import commands.Command;
import commands.SendCommand;
import commands.StreamCommand;

import consumers.Sink;

import controller.CameraController;
import controller.SessionStartedEvent;

import vpn.ServiceBinding;
import vpn.VpnHelper;

/**
 * Collector whose behaviour is selected by {@code kind}; each kind handles a different collected value.
 */
public final class ActionHandler implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        // i3 starts at 1 on every call. Kind 5 uses it as the tile state, where 1 is
        // Tile.STATE_INACTIVE and is kept for STOP. The default kind uses it as the idle flag.
        int i3 = 1;
        switch (this.kind) {
            case 0:
                ((Sink) this.target).accept(obj);
                return result;
            case 1: {
                ChatMessage chatMessage = (ChatMessage) obj;
                ChatProcessor chatProcessor = (ChatProcessor) this.target;
                // The message is saved as the processor's last message before its content is
                // pumped as a GENERAL message.
                chatProcessor.lastMessage = chatMessage;
                Object pumped = ChatProcessor.messagePump(chatProcessor, chatMessage.body.content, MessageKind.GENERAL, continuation);
                return pumped != CoroutineSingletons.COROUTINE_SUSPENDED ? result : pumped;
            }
            case 2: {
                Command command = (Command) obj;
                UnixSocket unixSocket = (UnixSocket) this.target;
                MutableStateFlow stateFlow = unixSocket.flow;
                Object outcome = result;
                // Send and stream commands are pushed into the socket's state flow, await commands
                // invoke the handler with Unit, and any other command is ignored.
                if (command instanceof SendCommand) {
                    stateFlow.emit(command, continuation);
                } else if (command instanceof StreamCommand) {
                    stateFlow.emit(command, continuation);
                } else if (command instanceof AwaitCommand) {
                    Object handled = unixSocket.handler.invoke(result, continuation);
                    if (handled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        outcome = handled;
                    }
                }
                return outcome;
            }
            case 3: {
                CameraState cameraState = (CameraState) obj;
                CameraStateStore cameraStateStore = (CameraStateStore) this.target;
                // A closed state is re-wrapped under the store's lock: a new ClosedSession around
                // its device is stored on the store and published inside a fresh
                // CameraStateClosed. All other states are published unchanged.
                synchronized (cameraStateStore.lock) {
                    if (cameraState instanceof CameraStateClosed) {
                        ClosedSession closedSession = cameraStateStore.session = new ClosedSession((CameraDeviceHandle) ((CameraStateClosed) cameraState).device);
                        cameraStateStore.publish(new CameraStateClosed(closedSession));
                    } else {
                        cameraStateStore.publish(cameraState);
                    }
                }
                return result;
            }
            case 4: {
                Unit unit = (Unit) obj;
                CameraController cameraController = (CameraController) this.target;
                // Each emitted Unit triggers a restart with true, unless the session's current
                // event is already a SessionStartedEvent. Suspension from the restart is passed
                // on.
                return ((cameraController.session.current() instanceof SessionStartedEvent) || CameraController.restart(cameraController, true, continuation) != CoroutineSingletons.COROUTINE_SUSPENDED) ? result : CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 5: {
                ServiceState serviceState = (ServiceState) obj;
                TileService tileService = (com.welvato.client.TileService) this.target;
                // With no tile bound, the state change is dropped.
                if (tileService.getQsTile() == null) {
                    return result;
                }
                Tile qsTile = tileService.getQsTile();
                // START maps to STATE_ACTIVE and PENDING to STATE_UNAVAILABLE. STOP keeps the
                // initial 1, which is STATE_INACTIVE.
                switch (serviceState) {
                    case START:
                        i3 = Tile.STATE_ACTIVE;
                        break;
                    case PENDING:
                        i3 = Tile.STATE_UNAVAILABLE;
                        break;
                    case STOP:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                qsTile.setState(i3);
                tileService.getQsTile().updateTile();
                return result;
            }
            case 6: {
                Pair pair = (Pair) obj;
                ServiceBinding serviceBinding = (ServiceBinding) this.target;
                MutableStateFlow stateFlow2 = serviceBinding.flow;
                Object second = pair.getSecond();
                IBinder iBinder = (IBinder) pair.getFirst();
                // A non-null binder is turned into a proxy and paired with the second value. A
                // null binder publishes a null proxy, releases the binding, notifies the optional
                // callback with the second value and clears the connecting flag so another
                // connection can start.
                if (iBinder != null) {
                    stateFlow2.setValue(new Pair(serviceBinding.proxyFactory.invoke(iBinder), second));
                } else {
                    stateFlow2.setValue(new Pair(null, second));
                    serviceBinding.release();
                    Function1 listener = serviceBinding.callback;
                    if (listener != null) {
                        listener.invoke(second);
                    }
                    serviceBinding.connecting.set(false);
                }
                return result;
            }
            case 7: {
                ServiceState serviceState2 = (ServiceState) obj;
                MethodChannel rpcClient = ((RunStatePlugin) this.target).channel;
                // The channel must be initialised before run states arrive. If
                // throwUninitializedPropertyAccessException returns, throw null still ends the call with a NullPointerException.
                if (rpcClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                // The state's enum name, for example "START", is the argument of the "runState"
                // call.
                rpcClient.invokeMethod("runState", serviceState2.name());
                return result;
            }
            case 8: {
                ForegroundParams foregroundParams = (ForegroundParams) ((Pair) obj).getFirst();
                ForegroundController foregroundController = (ForegroundController) this.target;
                // The first element of the pair must be non-null. The second element is not used
                // here.
                Intrinsics.checkNotNull(foregroundParams);
                foregroundController.updateNotification(foregroundParams);
                return result;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                CoreLibraryVerifier coreLibraryVerifier = CoreLibraryVerifier.INSTANCE;
                // true lifts the suspension. false suspends the core only while the device is in
                // idle mode. Both paths log and skip the core call when the library verifier
                // reports the core is not ready.
                if (booleanValue) {
                    if (!coreLibraryVerifier.isGoCoreOk()) {
                        VpnHelper.log("GatedCore: core not ready, rejecting suspended");
                    } else {
                        Core.INSTANCE.suspended(false);
                    }
                } else {
                    PowerManager powerManager = serviceHolder.context.getSystemService(PowerManager.class);
                    // Without a PowerManager the device is treated as idle.
                    if (powerManager != null) {
                        i3 = powerManager.isDeviceIdleMode() ? 1 : 0;
                    }
                    if (!coreLibraryVerifier.isGoCoreOk()) {
                        VpnHelper.log("GatedCore: core not ready, rejecting suspended");
                    } else {
                        Core.INSTANCE.suspended(i3 != 0);
                    }
                }
                return result;
            }
        }
    }
}
