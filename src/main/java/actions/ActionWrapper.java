/*
 * Adapts a Kotlin one-argument function to the core's result interface. Each result string is
 * passed on unchanged.
 */
package actions;

import com.welvato.client.core.InvokeInterface;

import kotlin.jvm.functions.Function1;

/**
 * Hands each result the native core reports to the callback; the core may report more than once.
 */
public final class ActionWrapper implements InvokeInterface {
    public final int kind;
    public final Function1 callback;

    public ActionWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResult(String result) {
        // The callback's return value is discarded; each report triggers its own invocation.
        callback.invoke(result);
    }
}
