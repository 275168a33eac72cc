/*
 * Implements the core's tunnel callbacks purely by delegation. protect boxes the socket descriptor
 * for the Kotlin function, and resolverProcess returns the handler's answer unchanged.
 */
package tunnel;

import acceptance.TunHandler;

import com.welvato.client.core.TunInterface;

import kotlin.jvm.functions.Function1;

/**
 * The TunInterface the native core calls while the tunnel runs: socket protection goes to the
 * service, process lookups to the handler.
 */
public final class TunCallbacks implements TunInterface {
    public final Function1 protector;
    public final TunHandler handler;
    public final boolean flag;

    public TunCallbacks(Function1 protector, TunHandler handler, boolean flag) {
        this.protector = protector;
        this.handler = handler;
        this.flag = flag;
    }

    @Override
    public final void protect(int socket) {
        // The int is boxed to an Integer because Function1 is generic, and the function's result
        // is discarded.
        protector.invoke(socket);
    }

    @Override
    public final String resolverProcess(int protocol, String source, String target, int uid) {
        return handler.resolverProcess(protocol, source, target, uid);
    }
}
